/*
 * Holds the views of the goods-area list item and a GoodsAreaBean slot, and provides static
 * factories for R.layout.item_home_module_list_goods_area. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind through ViewDataBinding. The subclass implements setData to store the bean and trigger a
 * view update.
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
import com.garberel.dianshang.bean.GoodsAreaBean;

public abstract class ItemHomeModuleListGoodsAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQuan;

  /**
   * Last bean given to setData; it is null until set or after setData(null).
   */
  @Bindable
  public GoodsAreaBean mData;

  /**
   * Fields are assigned in parameter order; the subclass passes views out of its mapped slot
   * array.
   */
  public ItemHomeModuleListGoodsAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvContent, TextView tvNext,
      TextView tvSalePrice, TextView tvTitle, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvSalePrice = tvSalePrice;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  public abstract void setData(@Nullable GoodsAreaBean data);

  @Nullable
  public GoodsAreaBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeModuleListGoodsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root or only takes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeModuleListGoodsAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemHomeModuleListGoodsAreaBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleListGoodsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library creates.
    return ViewDataBinding.<ItemHomeModuleListGoodsAreaBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleListGoodsAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeModuleListGoodsAreaBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods_area, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemHomeModuleListGoodsAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by layout id, so the cast matches views of item_home_module_list_goods_area.
    return (ItemHomeModuleListGoodsAreaBinding)bind(component, view, R.layout.item_home_module_list_goods_area);
  }
}
