/*
 * Binding entry points for R.layout.item_xuanshi: inflate from a LayoutInflater, optionally into a
 * parent, or bind a root inflated elsewhere. The overloads without a component add
 * DataBindingUtil.getDefaultComponent(). All paths end in ViewDataBinding.inflateInternal or the
 * static bind keyed by this layout id. No views or variables are exposed.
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
 * Binding for R.layout.item_xuanshi. No view of the layout is read through the binding, so it has
 * no view fields. The layout has no variables.
 */
public abstract class ItemXuanshiBinding extends ViewDataBinding {
  /**
   * Passes the subclass's local field count straight through; for this layout it is 0.
   */
  public ItemXuanshiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemXuanshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemXuanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemXuanshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent at once; false only borrows the parent's
    // layout params.
    return ViewDataBinding.<ItemXuanshiBinding>inflateInternal(inflater, R.layout.item_xuanshi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemXuanshiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemXuanshiBinding>inflateInternal(inflater, R.layout.item_xuanshi, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_xuanshi layout.
   */
  public static ItemXuanshiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXuanshiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXuanshiBinding)bind(component, view, R.layout.item_xuanshi);
  }
}
