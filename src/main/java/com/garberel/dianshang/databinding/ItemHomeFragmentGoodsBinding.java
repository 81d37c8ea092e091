/*
 * Holds the thirteen id views of item_home_fragment_goods and a WishListBean data variable. A
 * subclass finds the views and hands them to the constructor, which keeps them in final fields so
 * callers can reach each view directly. setData is abstract, and getData only returns the data
 * field, which this class never assigns. The inflate and bind overloads supply DataBindingUtil's
 * default component when none is given and cast the result of inflateInternal or the base class
 * bind to this type.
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
import com.garberel.dianshang.bean.WishListBean;
import com.moos.library.HorizontalProgressView;

/**
 * Binding for R.layout.item_home_fragment_goods. The fields are the views with ids, set once in
 * the constructor. The data variable is a WishListBean; HomeFragmentGoodsAdapter passes its
 * LotteryHomeFragmentGoodsBean items here, so that bean is a WishListBean.
 */
public abstract class ItemHomeFragmentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ljcj;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricexs;

  @NonNull
  public final HorizontalProgressView progressViewHorizontal;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvContentTypexs;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorthKey;

  @NonNull
  public final TextView tvWorthKeyxs;

  @Bindable
  protected WishListBean data;

  /**
   * A subclass must pass the views in this order. Two ImageViews and ten TextViews share types, so
   * swapped arguments would still compile and bind the wrong views.
   */
  public ItemHomeFragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivIcon, TextView ljcj, TextView price, TextView pricexs,
      HorizontalProgressView progressViewHorizontal, TextView tvAllNumber, TextView tvContentType,
      TextView tvContentTypexs, TextView tvTime, TextView tvTitle, TextView tvWorthKey,
      TextView tvWorthKeyxs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ljcj = ljcj;
    this.price = price;
    this.pricexs = pricexs;
    this.progressViewHorizontal = progressViewHorizontal;
    this.tvAllNumber = tvAllNumber;
    this.tvContentType = tvContentType;
    this.tvContentTypexs = tvContentTypexs;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWorthKey = tvWorthKey;
    this.tvWorthKeyxs = tvWorthKeyxs;
  }

  /**
   * Declared here so callers can set the bean through this type; the concrete binding decides how
   * the change reaches the views.
   */
  public abstract void setData(@Nullable WishListBean data);

  @Nullable
  public WishListBean getData() {
    return data;
  }

  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ parameters are ignored until
   * the caller adds the view to a container.
   */
  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentGoodsBinding>inflateInternal(inflater, R.layout.item_home_fragment_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentGoodsBinding>inflateInternal(inflater, R.layout.item_home_fragment_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_fragment_goods layout.
   */
  public static ItemHomeFragmentGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFragmentGoodsBinding)bind(component, view, R.layout.item_home_fragment_goods);
  }
}
