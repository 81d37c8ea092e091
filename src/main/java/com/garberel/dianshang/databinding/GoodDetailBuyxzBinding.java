/*
 * Typed handle onto the good_detail_buyxz layout, whose single exposed view is the RecyclerView
 * jlRecycler. The inflate overloads build the tree from R.layout.good_detail_buyxz, and bind
 * attaches to a tree that already exists, both through ViewDataBinding. Variants without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class GoodDetailBuyxzBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jlRecycler;

  /**
   * Only jlRecycler becomes a field; the layout's root view stays reachable through getRoot().
   */
  public GoodDetailBuyxzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jlRecycler = jlRecycler;
  }

  @NonNull
  public static GoodDetailBuyxzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the rest unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodDetailBuyxzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<GoodDetailBuyxzBinding>inflateInternal(inflater, R.layout.good_detail_buyxz, root, attachToRoot, component);
  }

  @NonNull
  public static GoodDetailBuyxzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodDetailBuyxzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to place the returned view.
    return ViewDataBinding.<GoodDetailBuyxzBinding>inflateInternal(inflater, R.layout.good_detail_buyxz, null, false, component);
  }

  public static GoodDetailBuyxzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailBuyxzBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a good_detail_buyxz tree, otherwise the cast cannot
    // hold.
    return (GoodDetailBuyxzBinding)bind(component, view, R.layout.good_detail_buyxz);
  }
}
