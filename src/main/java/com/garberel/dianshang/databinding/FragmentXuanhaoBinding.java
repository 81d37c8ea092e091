/*
 * Gives typed access to the refresh layout, back view, loading view and RecyclerView of
 * fragment_xuanhao, built either by inflating that layout or by wrapping a root inflated
 * elsewhere. The plain inflate and bind calls add DataBindingUtil's default component and pass on
 * to the deprecated overloads. Those hand R.layout.fragment_xuanhao to ViewDataBinding so it can
 * create the matching implementation.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;

/**
 * Binding for R.layout.fragment_xuanhao. The fields are the views with ids that callers read, set
 * once in the constructor. The layout has no variables.
 */
public abstract class FragmentXuanhaoBinding extends ViewDataBinding {
  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final View leftBack;

  @NonNull
  public final View pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentXuanhaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwipeRefreshLayout homeRefresh, View leftBack, View pbLoading, RecyclerView recyclerView) {
    // The subclass passes 0 as the local field count, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRefresh = homeRefresh;
    this.leftBack = leftBack;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentXuanhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view joins root; with a null root, the view is returned
    // unattached either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXuanhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXuanhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXuanhaoBinding>inflateInternal(inflater, R.layout.fragment_xuanhao, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentXuanhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentXuanhaoBinding>inflateInternal(inflater, R.layout.fragment_xuanhao, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_xuanhao layout.
   */
  public static FragmentXuanhaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXuanhaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_xuanhao layout.
    return (FragmentXuanhaoBinding)bind(component, view, R.layout.fragment_xuanhao);
  }
}
