/*
 * Holds the views of the item_tuan_tab_goods_fragment layout as nineteen final fields, with static
 * factories that inflate that layout or attach to an existing root. It declares no bindable
 * variable and no setData, so it serves only as a typed set of view references. Overloads without
 * a component argument obtain DataBindingUtil's default and forward to the overload that takes
 * one, which passes the layout id to ViewDataBinding. A subclass must supply the views in the
 * order of the constructor parameters.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemTuanTabGoodsFragmentBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout field; the others are RelativeLayout groups, TextViews and
   * ImageViews.
   */
  @NonNull
  public final ConstraintLayout TuanConsGoods;

  @NonNull
  public final TextView djtgBqBt;

  @NonNull
  public final TextView djtgBqTuan;

  @NonNull
  public final TextView djtgBqXpss;

  @NonNull
  public final ImageView djtgBsdjIv;

  @NonNull
  public final TextView djtgBtn;

  @NonNull
  public final TextView djtgDjTv;

  @NonNull
  public final TextView djtgDjold;

  @NonNull
  public final TextView djtgItemBtjg;

  @NonNull
  public final RelativeLayout djtgItemDsjRal;

  @NonNull
  public final TextView djtgItemDsjTv;

  @NonNull
  public final ImageView djtgItemIv;

  @NonNull
  public final ImageView djtgItemIvBj;

  @NonNull
  public final RelativeLayout djtgItemIvRal;

  @NonNull
  public final RelativeLayout djtgItemLeftRal;

  @NonNull
  public final TextView djtgItemTitle;

  @NonNull
  public final RelativeLayout djtgItemTypeRal;

  @NonNull
  public final RelativeLayout djtgQwzdjRal;

  @NonNull
  public final RelativeLayout titleRal;

  /**
   * Each parameter is stored once in its matching final field, so the views cannot be swapped
   * after construction; passing them out of order would bind the wrong view of the same type
   * without any error.
   */
  public ItemTuanTabGoodsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout TuanConsGoods, TextView djtgBqBt, TextView djtgBqTuan,
      TextView djtgBqXpss, ImageView djtgBsdjIv, TextView djtgBtn, TextView djtgDjTv,
      TextView djtgDjold, TextView djtgItemBtjg, RelativeLayout djtgItemDsjRal,
      TextView djtgItemDsjTv, ImageView djtgItemIv, ImageView djtgItemIvBj,
      RelativeLayout djtgItemIvRal, RelativeLayout djtgItemLeftRal, TextView djtgItemTitle,
      RelativeLayout djtgItemTypeRal, RelativeLayout djtgQwzdjRal, RelativeLayout titleRal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TuanConsGoods = TuanConsGoods;
    this.djtgBqBt = djtgBqBt;
    this.djtgBqTuan = djtgBqTuan;
    this.djtgBqXpss = djtgBqXpss;
    this.djtgBsdjIv = djtgBsdjIv;
    this.djtgBtn = djtgBtn;
    this.djtgDjTv = djtgDjTv;
    this.djtgDjold = djtgDjold;
    this.djtgItemBtjg = djtgItemBtjg;
    this.djtgItemDsjRal = djtgItemDsjRal;
    this.djtgItemDsjTv = djtgItemDsjTv;
    this.djtgItemIv = djtgItemIv;
    this.djtgItemIvBj = djtgItemIvBj;
    this.djtgItemIvRal = djtgItemIvRal;
    this.djtgItemLeftRal = djtgItemLeftRal;
    this.djtgItemTitle = djtgItemTitle;
    this.djtgItemTypeRal = djtgItemTypeRal;
    this.djtgQwzdjRal = djtgQwzdjRal;
    this.titleRal = titleRal;
  }

  @NonNull
  public static ItemTuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lends its layout params to the root; the root is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ItemTuanTabGoodsFragmentBinding>inflateInternal(inflater, R.layout.item_tuan_tab_goods_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the item detached from any parent, for callers that attach the root themselves later.
    return ViewDataBinding.<ItemTuanTabGoodsFragmentBinding>inflateInternal(inflater, R.layout.item_tuan_tab_goods_fragment, null, false, component);
  }

  public static ItemTuanTabGoodsFragmentBinding bind(@NonNull View view) {
    // Uses the default component, the same route the non-deprecated inflate overloads take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTuanTabGoodsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of item_tuan_tab_goods_fragment, matching the layout
    // id passed to ViewDataBinding.bind.
    return (ItemTuanTabGoodsFragmentBinding)bind(component, view, R.layout.item_tuan_tab_goods_fragment);
  }
}
