/*
 * Holds the views of the item_tab_goods_fragment layout as final fields plus a nullable
 * TabGoodsBean slot, with static factories that inflate the layout or attach to an existing root.
 * Overloads without a component look up DataBindingUtil's default and forward to the
 * component-taking overload, which passes the layout id to ViewDataBinding. What setData does with
 * the bean is left to the subclass.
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

public abstract class ItemTabGoodsFragmentBinding extends ViewDataBinding {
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
   * Returned by getData; it changes only when a subclass's setData, or other code, assigns it.
   */
  @Bindable
  public TabGoodsBean mData;

  /**
   * The eight views arrive already resolved from the inflated layout and stay fixed for the
   * binding's lifetime.
   */
  public ItemTabGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivType, TextView tvContent, TextView tvOne,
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

  public abstract void setData(@Nullable TabGoodsBean Data);

  @Nullable
  public TabGoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the root; attachToParent decides whether the
    // root is also added to it.
    return ViewDataBinding.<ItemTabGoodsFragmentBinding>inflateInternal(inflater, R.layout.item_tab_goods_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root has no container layout params yet.
    return ViewDataBinding.<ItemTabGoodsFragmentBinding>inflateInternal(inflater, R.layout.item_tab_goods_fragment, null, false, component);
  }

  public static ItemTabGoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding.bind with this layout id; the view is expected to be the root of
    // item_tab_goods_fragment.
    return (ItemTabGoodsFragmentBinding)bind(component, view, R.layout.item_tab_goods_fragment);
  }
}
