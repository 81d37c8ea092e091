/*
 * Abstract binding for the empty_wish layout that holds one boolean, showEmptyView. The
 * implementation overrides the setter to mark the value dirty and rebind. Every inflate overload
 * ends in inflateInternal with R.layout.empty_wish. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and bind follows the same pattern for a view that is
 * already inflated.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.empty_wish. No view of the layout is read through the binding, so it has no
 * view fields. Variable: showEmptyView.
 */
public abstract class EmptyWishBinding extends ViewDataBinding {
  @Bindable
  protected boolean mShowEmptyView;

  public EmptyWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowEmptyView(boolean showEmptyView);

  /**
   * Returns the stored value, not the view's visibility. The two can differ between a set and the
   * next bind pass.
   */
  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  @NonNull
  public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params for the root, and attachToRoot decides whether the root is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyWishBinding>inflateInternal(inflater, R.layout.empty_wish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<EmptyWishBinding>inflateInternal(inflater, R.layout.empty_wish, null, false, component);
  }

  /**
   * The view must be the root of an inflated empty_wish layout.
   */
  public static EmptyWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding helper with the empty_wish id. The cast assumes the
    // view came from that layout.
    return (EmptyWishBinding)bind(component, view, R.layout.empty_wish);
  }
}
