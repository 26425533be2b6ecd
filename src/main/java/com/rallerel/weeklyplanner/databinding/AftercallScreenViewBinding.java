/*
 * Declares the binding type for the aftercall_screen_view layout and exposes its btnPlanning image
 * view. Each overload without a component argument fetches DataBindingUtil.getDefaultComponent()
 * and hands it to the matching deprecated overload. Those overloads do the real work through
 * ViewDataBinding, either by inflating R.layout.aftercall_screen_view or by binding a view that
 * already exists.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rallerel.weeklyplanner.R;

public abstract class AftercallScreenViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlanning;

  /**
   * Receives the button already picked out of the inflated tree by the concrete subclass and
   * passes the local field count straight to ViewDataBinding.
   */
  public AftercallScreenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlanning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlanning = btnPlanning;
  }

  @NonNull
  public static AftercallScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AftercallScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the parent lets the inflater size the new view from the parent's layout params,
    // whether or not attachToRoot adds it.
    return ViewDataBinding.<AftercallScreenViewBinding>inflateInternal(inflater, R.layout.aftercall_screen_view, root, attachToRoot, component);
  }

  @NonNull
  public static AftercallScreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AftercallScreenViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<AftercallScreenViewBinding>inflateInternal(inflater, R.layout.aftercall_screen_view, null, false, component);
  }

  public static AftercallScreenViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AftercallScreenViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding runtime which layout this existing view belongs to; the
    // result is then narrowed to this type.
    return (AftercallScreenViewBinding)bind(component, view, R.layout.aftercall_screen_view);
  }
}
