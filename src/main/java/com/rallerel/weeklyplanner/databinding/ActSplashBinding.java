/*
 * Abstract data-binding class for the act_splash layout, holding an ImageView and an
 * AppCompatButton. The static bind and inflate overloads delegate to ViewDataBinding, which
 * inflates or binds act_splash and lets the data-binding mapper create the concrete subclass. The
 * result is returned cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActSplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatButton permission;

    public static ActSplashBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses pass in the views they mapped. This constructor forwards the component, root and
     * local field count to ViewDataBinding and stores the two views.
     */
    public ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, AppCompatButton permission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.permission = permission;
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(Object, View, int) asks the data-binding mapper for the binding registered for
        // act_splash on this view. The cast assumes that binding extends this class.
        return (ActSplashBinding) bind(component, view, R.layout.act_splash);
    }

    @NonNull
    @Deprecated
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActSplashBinding>inflateInternal(
                inflater, R.layout.act_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        return ViewDataBinding.<ActSplashBinding>inflateInternal(
                inflater, R.layout.act_splash, null, false, component);
    }
}
