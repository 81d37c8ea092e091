/*
 * Typed entry point to the xrecyclerview_lay layout. The inflate overloads without a component,
 * and the one-argument bind, forward to their component-taking forms with the default component.
 * Those forms hand the fixed layout id to inflateInternal or to the inherited bind. The binding
 * carries no state of its own, so what callers get from it is mainly its root view.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Binding for R.layout.xrecyclerview_lay. No view of the layout is read through the binding, so it
 * has no view fields. The layout has no variables.
 */
public abstract class XrecyclerviewLayBinding extends ViewDataBinding {
  /**
   * No views or variables to store, so only the base class is set up.
   */
  public XrecyclerviewLayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in this call or the one below, with the layout id fixed here.
    return ViewDataBinding.<XrecyclerviewLayBinding>inflateInternal(inflater, R.layout.xrecyclerview_lay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static XrecyclerviewLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<XrecyclerviewLayBinding>inflateInternal(inflater, R.layout.xrecyclerview_lay, null, false, component);
  }

  /**
   * The view must be the root of an inflated xrecyclerview_lay layout.
   */
  public static XrecyclerviewLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XrecyclerviewLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (XrecyclerviewLayBinding)bind(component, view, R.layout.xrecyclerview_lay);
  }
}
