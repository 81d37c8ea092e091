/*
 * Exposes the twelve views of the item_ms_tab_goods_activity layout, among them a
 * HorizontalProgressView and two RelativeLayout containers, and offers static factories to inflate
 * that layout or bind an existing view. Each short factory forwards to a deprecated overload with
 * DataBindingUtil's default component. That overload calls ViewDataBinding's bind or
 * inflateInternal and casts the result to this type. The class declares no bindable variable, so
 * callers fill the views directly through the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.moos.library.HorizontalProgressView;

public abstract class ItemMsTabGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView jdtCenTv;

  @NonNull
  public final RelativeLayout jdtRel;

  @NonNull
  public final TextView msj;

  @NonNull
  public final RelativeLayout msjRel;

  @NonNull
  public final TextView msjType;

  @NonNull
  public final TextView numsy;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceZjj;

  /**
   * Comes from an external library. The layout's view with this id must be of that class, or the
   * cast in the subclass fails.
   */
  @NonNull
  public final HorizontalProgressView progressViewHorizontal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches field order, and the subclass relies on it when passing array slots.
   */
  public ItemMsTabGoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivType, TextView jdtCenTv,
      RelativeLayout jdtRel, TextView msj, RelativeLayout msjRel, TextView msjType,
      TextView numsy, TextView price, TextView priceZjj,
      HorizontalProgressView progressViewHorizontal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.jdtCenTv = jdtCenTv;
    this.jdtRel = jdtRel;
    this.msj = msj;
    this.msjRel = msjRel;
    this.msjType = msjType;
    this.numsy = numsy;
    this.price = price;
    this.priceZjj = priceZjj;
    this.progressViewHorizontal = progressViewHorizontal;
    this.tvTitle = tvTitle;
  }

  public static ItemMsTabGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMsTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsTabGoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view. The cast assumes the view was
    // inflated from item_ms_tab_goods_activity.
    return (ItemMsTabGoodsActivityBinding)bind(component, view, R.layout.item_ms_tab_goods_activity);
  }

  @Deprecated
  @NonNull
  public static ItemMsTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMsTabGoodsActivityBinding)inflateInternal(inflater, R.layout.item_ms_tab_goods_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsTabGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root still has to be added to a
    // hierarchy.
    return (ItemMsTabGoodsActivityBinding)inflateInternal(inflater, R.layout.item_ms_tab_goods_activity, null, false, component);
  }
}
