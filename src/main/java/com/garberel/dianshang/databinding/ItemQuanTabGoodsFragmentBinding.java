/*
 * Declares the eight typed view handles and the bindable TabGoodsBean variable for
 * item_quan_tab_goods_fragment, with static bind and inflate factories keyed to that layout id.
 * The runtime hands in the views once through the constructor, and the fields are final. data
 * changes through the abstract setData and is read back through getData. Each short factory
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload calls bind or inflateInternal and casts the result to this type.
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
import com.garberel.dianshang.bean.TabGoodsBean;

public abstract class ItemQuanTabGoodsFragmentBinding extends ViewDataBinding {
  /**
   * Public and nullable. It stays null until a value is assigned, and getData returns the same
   * reference.
   */
  @Bindable
  public TabGoodsBean data;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseJifen;

  /**
   * Takes views in alphabetical field order, from ivIcon to tvUseJifen, which any subclass must
   * follow when casting its mapped slots.
   */
  public ItemQuanTabGoodsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivType, TextView tvContent, TextView tvOne,
      TextView tvOriginalPrice, TextView tvPrice, TextView tvTitle, TextView tvUseJifen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvOne = tvOne;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUseJifen = tvUseJifen;
  }

  /**
   * Body lives in the concrete subclass; the base class only declares the contract.
   */
  public abstract void setData(@Nullable TabGoodsBean data);

  @Nullable
  public TabGoodsBean getData() {
    return data;
  }

  public static ItemQuanTabGoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuanTabGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for item_quan_tab_goods_fragment. The
    // component argument may be null.
    return (ItemQuanTabGoodsFragmentBinding)bind(component, view, R.layout.item_quan_tab_goods_fragment);
  }

  @Deprecated
  @NonNull
  public static ItemQuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root during inflation, and the
    // returned binding still points at the layout's own root.
    return (ItemQuanTabGoodsFragmentBinding)inflateInternal(inflater, R.layout.item_quan_tab_goods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuanTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller receives a detached root and must add
    // it to a parent itself.
    return (ItemQuanTabGoodsFragmentBinding)inflateInternal(inflater, R.layout.item_quan_tab_goods_fragment, null, false, component);
  }
}
