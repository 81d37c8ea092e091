/*
 * Declares the binding type for the empty order list layout: a refresh view and a hint TextView,
 * held as final fields that the subclass constructor sets. Static inflate overloads create the
 * layout, and bind overloads wrap a root that is already inflated. Each short overload adds
 * DataBindingUtil's default component. The deprecated forms pass the layout id to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.empty_order_list. The fields are the views with ids that callers read, set
 * once in the constructor. The layout has no variables.
 */
public abstract class EmptyOrderListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout can use any view class for btn_refresh, and callers can
   * only use View methods such as setting a click listener.
   */
  @NonNull
  public final View btnRefresh;

  @NonNull
  public final TextView tvHint;

  /**
   * Stores the views after super() has taken the root and the observable field count; the subclass
   * supplies both views already cast.
   */
  public EmptyOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.tvHint = tvHint;
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyOrderListBinding>inflateInternal(inflater, R.layout.empty_order_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with no parent, so the root carries no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<EmptyOrderListBinding>inflateInternal(inflater, R.layout.empty_order_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated empty_order_list layout.
   */
  public static EmptyOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyOrderListBinding)bind(component, view, R.layout.empty_order_list);
  }
}
