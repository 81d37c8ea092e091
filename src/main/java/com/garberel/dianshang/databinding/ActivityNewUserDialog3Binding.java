/*
 * Gives typed entry points to the activity_new_user_dialog3 layout on top of ViewDataBinding. The
 * short inflate overloads fill in DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated forms, which pass R.layout.activity_new_user_dialog3 to inflateInternal. The bind
 * overloads follow the same pattern for a root view that has already been inflated. The binding
 * holds no view fields and no variables, so everything it offers is the root.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.activity_new_user_dialog3. No view of the layout is read through the
 * binding, so it has no view fields. The layout has no variables.
 */
public abstract class ActivityNewUserDialog3Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the concrete binding tracks;
   * ActivityNewUserDialog3BindingImpl passes 0.
   */
  public ActivityNewUserDialog3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Standard LayoutInflater rules apply: with attachToRoot true the inflated view is added to
    // root, and with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserDialog3Binding>inflateInternal(inflater, R.layout.activity_new_user_dialog3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // and the caller must supply params when adding it.
    return ViewDataBinding.<ActivityNewUserDialog3Binding>inflateInternal(inflater, R.layout.activity_new_user_dialog3, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_user_dialog3 layout.
   */
  public static ActivityNewUserDialog3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserDialog3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, whose id is passed to the
    // lookup.
    return (ActivityNewUserDialog3Binding)bind(component, view, R.layout.activity_new_user_dialog3);
  }
}
