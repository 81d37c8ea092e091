/*
 * Gives typed access to the RecyclerView in item_home_provider_4_banner_adapter through data
 * binding. The Impl subclass takes that view from the array mapBindings fills and passes it to the
 * constructor, which stores it in the final recyclerView field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload in
 * ViewDataBinding.bind. Both use the default DataBindingComponent when none is supplied. The
 * library creates the matching concrete class from the layout id.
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
 * Binding for R.layout.item_home_provider_4_banner_adapter. The fields are the views with ids that
 * callers read, set once in the constructor. The layout has no variables.
 */
public abstract class ItemHomeProvider4BannerAdapterBinding extends ViewDataBinding {
  /**
   * Set from bindings[1], where the Impl maps R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl passes 0 for the local field count and the cast bindings[1] as the RecyclerView.
   */
  public ItemHomeProvider4BannerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemHomeProvider4BannerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProvider4BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeProvider4BannerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only and the new view stays
    // unattached.
    return ViewDataBinding.<ItemHomeProvider4BannerAdapterBinding>inflateInternal(inflater, R.layout.item_home_provider_4_banner_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeProvider4BannerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached and without container layout parameters.
    return ViewDataBinding.<ItemHomeProvider4BannerAdapterBinding>inflateInternal(inflater, R.layout.item_home_provider_4_banner_adapter, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_provider_4_banner_adapter layout.
   */
  public static ItemHomeProvider4BannerAdapterBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProvider4BannerAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from item_home_provider_4_banner_adapter.
    return (ItemHomeProvider4BannerAdapterBinding)bind(component, view, R.layout.item_home_provider_4_banner_adapter);
  }
}
