/*
 * Abstract data-binding class for the activity_overlay_permission layout, holding an ImageView and
 * an AppCompatButton. Every static factory ends in ViewDataBinding: inflate overloads go through
 * inflateInternal with this layout id, and bind goes through bind(Object, View, int). Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The returned object is the
 * concrete subclass the data-binding mapper creates for this layout, cast to this type.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallerel.weeklyplanner.R;

public abstract class ActivityOverlayPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatButton permission;

    public static ActivityOverlayPermissionBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the two
     * views; subclasses supply the views.
     */
    public ActivityOverlayPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, AppCompatButton permission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.permission = permission;
    }

    @NonNull
    public static ActivityOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper's binding for activity_overlay_permission extends this
        // class.
        return (ActivityOverlayPermissionBinding) bind(component, view, R.layout.activity_overlay_permission);
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOverlayPermissionBinding>inflateInternal(
                inflater, R.layout.activity_overlay_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and no attaching, like the one-argument overload that calls
        // this.
        return ViewDataBinding.<ActivityOverlayPermissionBinding>inflateInternal(
                inflater, R.layout.activity_overlay_permission, null, false, component);
    }
}
