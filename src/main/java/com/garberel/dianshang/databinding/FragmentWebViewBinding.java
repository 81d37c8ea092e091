/*
 * Exposes the views of the fragment_web_view layout, the binding of its included no-network layout
 * and a viewModel variable. It creates the concrete binding either by inflating the layout or by
 * binding a root that is already inflated. Overloads without a component fall back to
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.fragment_web_view, which picks the implementation. The view model is held here but is
 * written only by a subclass through setViewModel; getViewModel returns whatever was last set, or
 * null before that.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.WebViewFragmentVM;

/**
 * Binding for R.layout.fragment_web_view. The fields are the views with ids that callers read, set
 * once in the constructor. includeUnknownHost is the binding of the included layout_no_network
 * layout. Variable: viewModel.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final View clTop;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View groupLoading;

  /**
   * Unlike the other fields, this is a nested binding and not a View; its own views and setters
   * are reached through it.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final View ivLeftClick;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivRightClick;

  @NonNull
  public final View llRightClick;

  @NonNull
  public final ImageView popRight;

  @NonNull
  public final View rightPop;

  @NonNull
  public final TextView tivRightClick;

  @NonNull
  public final TextView tvRightClick;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WebViewFragmentVM mViewModel;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clTop, FrameLayout fl, View groupLoading, LayoutNoNetworkBinding includeUnknownHost,
      View ivLeftClick, ImageView ivLoading, ImageView ivRightClick, View llRightClick,
      ImageView popRight, View rightPop, TextView tivRightClick, TextView tvRightClick,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.fl = fl;
    this.groupLoading = groupLoading;
    this.includeUnknownHost = includeUnknownHost;
    this.ivLeftClick = ivLeftClick;
    this.ivLoading = ivLoading;
    this.ivRightClick = ivRightClick;
    this.llRightClick = llRightClick;
    this.popRight = popRight;
    this.rightPop = rightPop;
    this.tivRightClick = tivRightClick;
    this.tvRightClick = tvRightClick;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; a null model leaves the
   * no-network flag false on the next pass.
   */
  public abstract void setViewModel(@Nullable WebViewFragmentVM viewModel);

  @Nullable
  public WebViewFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload that takes a component is deprecated, so this is the form to call when the view
    // must go into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no parent: the view is inflated unattached and the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_web_view layout.
   */
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
