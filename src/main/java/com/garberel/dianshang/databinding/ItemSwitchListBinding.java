/*
 * Inflates or attaches R.layout.item_switch_list and returns a binding for its root. Every inflate
 * path ends in ViewDataBinding.inflateInternal with this layout id, and every bind path ends in
 * the static bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object a caller gets back
 * is the subclass that the layout id selects.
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
 * Binding for R.layout.item_switch_list. No view of the layout is read through the binding, so it
 * has no view fields. The layout has no variables.
 */
public abstract class ItemSwitchListBinding extends ViewDataBinding {
  /**
   * Receives the observable slot count from the subclass; ItemSwitchListBindingImpl passes 0
   * because nothing in the layout is observed.
   */
  public ItemSwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchListBinding>inflateInternal(inflater, R.layout.item_switch_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so layout params declared on the layout's root are not applied; use
    // the overload with a parent and attachToRoot false when they matter.
    return ViewDataBinding.<ItemSwitchListBinding>inflateInternal(inflater, R.layout.item_switch_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_switch_list layout.
   */
  public static ItemSwitchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchListBinding)bind(component, view, R.layout.item_switch_list);
  }
}
