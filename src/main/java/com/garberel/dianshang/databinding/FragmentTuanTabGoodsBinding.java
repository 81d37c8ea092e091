/*
 * Gives typed access to the loading view and the RecyclerView of the fragment_tuan_tab_goods
 * layout, either by inflating that layout or by wrapping a root that was inflated elsewhere. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * base bind, both with R.layout.fragment_tuan_tab_goods, so the concrete subclass is picked from
 * that layout id and not by this class.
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

/**
 * Binding for R.layout.fragment_tuan_tab_goods. The fields are the views with ids that callers
 * read, set once in the constructor. The layout has no variables.
 */
public abstract class FragmentTuanTabGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentTuanTabGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View pbLoading, RecyclerView recyclerView) {
    // The subclass passes 0 as the local field count, since this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the deprecated four-argument overload is
    // the only way to pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent and attachToRoot false, so the returned root
    // has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with a null
    // root, attachToRoot has no effect.
    return ViewDataBinding.<FragmentTuanTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_tuan_tab_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTuanTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTuanTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_tuan_tab_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tuan_tab_goods layout.
   */
  public static FragmentTuanTabGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTuanTabGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_tuan_tab_goods layout.
    return (FragmentTuanTabGoodsBinding)bind(component, view, R.layout.fragment_tuan_tab_goods);
  }
}
