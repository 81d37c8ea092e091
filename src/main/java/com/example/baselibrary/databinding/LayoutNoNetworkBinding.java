/*
 * Gives typed access to the no-network layout. The inflate overloads without a component, and the
 * one-argument bind, pass the default binding component on to the component-taking forms. Those
 * forms end in inflateInternal or the inherited bind, with the layout id fixed. The two view
 * fields are final and fixed at construction. Only mShowEmptyView changes afterwards, through
 * setShowEmptyView in an implementation such as LayoutNoNetworkBindingImpl.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Binding for R.layout.layout_no_network. The fields are the views with ids that callers read, set
 * once in the constructor. Variable: showEmptyView.
 */
public abstract class LayoutNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected boolean mShowEmptyView;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0, since it
   * observes none.
   */
  public LayoutNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.tvHint = tvHint;
  }

  /**
   * Abstract so the implementation can also mark its dirty flag and ask for a rebind whenever the
   * value is set.
   */
  public abstract void setShowEmptyView(boolean showEmptyView);

  public boolean getShowEmptyView() {
    return mShowEmptyView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the deprecated four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_no_network layout.
   */
  public static LayoutNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (LayoutNoNetworkBinding)bind(component, view, R.layout.layout_no_network);
  }
}
