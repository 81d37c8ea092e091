/*
 * Declares the fields for the goods list item layout and a GoodsVoListBean data slot, plus
 * factories for R.layout.item_home_module_list_goods. Unlike the other list item bindings, it
 * holds a ConstraintLayout named topCons and an extra tvSkuIntegral text view, and has no
 * tvContent. The convenience inflate and bind methods supply the default component and delegate to
 * deprecated overloads that call ViewDataBinding; setData is abstract.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;

public abstract class ItemHomeModuleListGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout topCons;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvSkuIntegral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQuan;

  /**
   * Bean set through setData; it may be null.
   */
  @Bindable
  public GoodsVoListBean mData;

  /**
   * The subclass passes _localFieldCount and the views; each view is stored in the field of the
   * same name.
   */
  public ItemHomeModuleListGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ConstraintLayout topCons, TextView tvNext,
      TextView tvSalePrice, TextView tvSkuIntegral, TextView tvTitle, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.topCons = topCons;
    this.tvNext = tvNext;
    this.tvSalePrice = tvSalePrice;
    this.tvSkuIntegral = tvSkuIntegral;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  public abstract void setData(@Nullable GoodsVoListBean data);

  @Nullable
  public GoodsVoListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeModuleListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the item to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeModuleListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static ItemHomeModuleListGoodsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component; the result is annotated
    // nullable.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding class the library registers
    // for it.
    return ViewDataBinding.<ItemHomeModuleListGoodsBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeModuleListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and no attachment.
    return ViewDataBinding.<ItemHomeModuleListGoodsBinding>inflateInternal(inflater, R.layout.item_home_module_list_goods, null, false, component);
  }

  @Nullable
  @Deprecated
  public static ItemHomeModuleListGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is what makes the cast to this type hold.
    return (ItemHomeModuleListGoodsBinding)bind(component, view, R.layout.item_home_module_list_goods);
  }
}
