/*
 * Declares the binding type for R.layout.menu_popup_window with no view fields, plus static
 * factories. The inflate overloads converge on ViewDataBinding.inflateInternal with the layout id,
 * and the bind overloads converge on ViewDataBinding.bind. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent. MenuPopupWindowBindingImpl supplies the constructor
 * arguments and the rebind logic.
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
 * Binding for R.layout.menu_popup_window. No view of the layout is read through the binding, so it
 * has no view fields. The layout has no variables.
 */
public abstract class MenuPopupWindowBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observables the subclass watches;
   * MenuPopupWindowBindingImpl passes 0.
   */
  public MenuPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so layout_ attributes on the layout's root
    // element are not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuPopupWindowBinding>inflateInternal(inflater, R.layout.menu_popup_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MenuPopupWindowBinding>inflateInternal(inflater, R.layout.menu_popup_window, null, false, component);
  }

  /**
   * The view must be the root of an inflated menu_popup_window layout.
   */
  public static MenuPopupWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the given view is this layout's root, as bind(View) requires.
    return (MenuPopupWindowBinding)bind(component, view, R.layout.menu_popup_window);
  }
}
