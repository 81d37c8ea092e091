/*
 * Gives typed access to the progress bar and the list of the fragment_quan_tab_goods layout; it
 * declares no model variable and holds views only. Static inflate and bind overloads build an
 * instance from that layout id, using DataBindingUtil's default component when the caller supplies
 * none.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class FragmentQuanTabGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The shown subclass passes 0 for _localFieldCount because nothing here is observed; both views
   * are stored unchanged.
   */
  public FragmentQuanTabGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static FragmentQuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuanTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_quan_tab_goods, root, attachToRoot, component);
  }

  /**
   * Always inflates without a parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentQuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuanTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_quan_tab_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_quan_tab_goods instead of inflating a new one.
   */
  public static FragmentQuanTabGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuanTabGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuanTabGoodsBinding)bind(component, view, R.layout.fragment_quan_tab_goods);
  }
}
