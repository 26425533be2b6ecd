/*
 * Concrete binding for act_splash, with no variables or expressions. The constructor maps the
 * layout's views into a three-slot array and passes slots 1 and 2 to the parent as icon and
 * permission. It keeps slot 0 as the root LinearLayout, then marks itself dirty and requests a
 * rebind. executeBindings only clears that dirty flag.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallerel.weeklyplanner.R;

public class ActSplashBindingImpl extends ActSplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to array slots for mapBindings: icon goes to slot 1 and permission to slot
        // 2; slot 0 is the root.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.permission, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit, so hasPendingBindings reports true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; the method reports true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
