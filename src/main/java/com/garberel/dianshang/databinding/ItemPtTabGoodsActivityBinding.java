/*
 * Declares the five typed view handles for item_pt_tab_goods_activity, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. The layout carries no
 * variables, so instances expose views only. Each shorter overload fills in DataBindingUtil's
 * default component. Where no parent is given, it also passes a null parent with attachToRoot
 * false. It then delegates to the overload that names the layout id.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemPtTabGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView ctj;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is ctj, ivIcon, ivType, price, tvTitle. The subclass casts slots 4, 1, 2, 5, 3
   * into these positions, so both lists must change together.
   */
  public ItemPtTabGoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ctj, ImageView ivIcon, ImageView ivType, TextView price,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctj = ctj;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.price = price;
    this.tvTitle = tvTitle;
  }

  public static ItemPtTabGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPtTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPtTabGoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result for item_pt_tab_goods_activity. The component argument may be
    // null.
    return (ItemPtTabGoodsActivityBinding)bind(component, view, R.layout.item_pt_tab_goods_activity);
  }

  @Deprecated
  @NonNull
  public static ItemPtTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPtTabGoodsActivityBinding)inflateInternal(inflater, R.layout.item_pt_tab_goods_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPtTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPtTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and LayoutInflater ignores its root layout
    // parameters.
    return (ItemPtTabGoodsActivityBinding)inflateInternal(inflater, R.layout.item_pt_tab_goods_activity, null, false, component);
  }
}
