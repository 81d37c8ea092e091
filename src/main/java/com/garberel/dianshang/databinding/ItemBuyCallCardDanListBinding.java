/*
 * Exposes the item_buy_call_card_dan_list layout: five id views as final fields and one bindable
 * ClassCouponBean held in mData. The static inflate and bind methods obtain an instance through
 * ViewDataBinding using this layout's id, falling back to DataBindingUtil's default component. The
 * concrete subclass implements setData, which stores the bean and drives the views' contents.
 * getData simply returns what was last stored.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;

/**
 * Binding for R.layout.item_buy_call_card_dan_list. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: data.
 */
public abstract class ItemBuyCallCardDanListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSkuIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQuan;

  /**
   * Written only through setData; null until setData is first called.
   */
  @Bindable
  protected ClassCouponBean mData;

  /**
   * The subclass passes the views cast from its slot array, so the parameter order must line up
   * with that array's slot order.
   */
  public ItemBuyCallCardDanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvSalePrice, TextView tvSkuIntegral, TextView tvTitle,
      TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSalePrice = tvSalePrice;
    this.tvSkuIntegral = tvSkuIntegral;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  /**
   * Abstract so the subclass can mark the data dirty and schedule a rebind when it is set.
   */
  public abstract void setData(@Nullable ClassCouponBean data);

  @Nullable
  public ClassCouponBean getData() {
    // Returns the stored reference, not a copy. Changes made to the bean reach the views only
    // after another setData or invalidateAll.
    return mData;
  }

  @NonNull
  public static ItemBuyCallCardDanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyCallCardDanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyCallCardDanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyCallCardDanListBinding>inflateInternal(inflater, R.layout.item_buy_call_card_dan_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBuyCallCardDanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemBuyCallCardDanListBinding>inflateInternal(inflater, R.layout.item_buy_call_card_dan_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_buy_call_card_dan_list layout.
   */
  public static ItemBuyCallCardDanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyCallCardDanListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyCallCardDanListBinding)bind(component, view, R.layout.item_buy_call_card_dan_list);
  }
}
