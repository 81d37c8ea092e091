/*
 * Declares typed access to the item_class_maygoodsmall layout: an ImageView, four TextViews
 * (tvContent, tvPrice, tvTitle, tvUseQuan) and a bindable GoodsVoListBean held in mData. setData
 * is abstract, so storing the bean and scheduling the rebind are up to the concrete subclass;
 * getData only returns the field. Every inflate and bind overload routes to ViewDataBinding with
 * R.layout.item_class_maygoodsmall, passing the default binding component when none is given.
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
import com.garberel.dianshang.bean.GoodsVoListBean;

@SuppressWarnings("unused")
public abstract class ItemClassMaygoodsmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseQuan;

  /**
   * Set it through setData; a direct write raises no dirty flag, so the views are not refreshed.
   */
  @Bindable
  public GoodsVoListBean mData;

  /**
   * Views arrive in this parameter order, which the subclass must match when it passes its mapped
   * slots.
   */
  public ItemClassMaygoodsmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvContent, TextView tvPrice, TextView tvTitle, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  /**
   * Null is accepted; what the views then show is decided by the subclass.
   */
  public abstract void setData(@Nullable GoodsVoListBean Data);

  @Nullable
  public GoodsVoListBean getData() {
    // Returns the last stored bean, null until setData runs.
    return mData;
  }

  @NonNull
  public static ItemClassMaygoodsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassMaygoodsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassMaygoodsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the view that parent's layout params without
    // attaching it.
    return ViewDataBinding.<ItemClassMaygoodsmallBinding>inflateInternal(inflater, R.layout.item_class_maygoodsmall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassMaygoodsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the layout's root element are ignored.
    return ViewDataBinding.<ItemClassMaygoodsmallBinding>inflateInternal(inflater, R.layout.item_class_maygoodsmall, null, false, component);
  }

  public static ItemClassMaygoodsmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassMaygoodsmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one.
    return (ItemClassMaygoodsmallBinding)bind(component, view, R.layout.item_class_maygoodsmall);
  }
}
