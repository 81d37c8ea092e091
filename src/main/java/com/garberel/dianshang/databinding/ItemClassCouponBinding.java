/*
 * Exposes the item_class_coupon layout: five id views as final fields and a bindable
 * ClassCouponBean in mData. The static inflate overloads and bind methods obtain the binding
 * through ViewDataBinding with this layout's id. They use DataBindingUtil's default component
 * unless one is given. A subclass implements setData to store the bean, and getData returns the
 * last stored bean.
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
 * Binding for R.layout.item_class_coupon. The fields are the views with ids that callers read, set
 * once in the constructor. Variable: data.
 */
public abstract class ItemClassCouponBinding extends ViewDataBinding {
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
   * Protected so the implementing subclass can assign it; null until data is first set.
   */
  @Bindable
  protected ClassCouponBean mData;

  /**
   * The subclass passes the views already cast to their widget types, in the declared parameter
   * order.
   */
  public ItemClassCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvContent, TextView tvPrice, TextView tvTitle, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUseQuan = tvUseQuan;
  }

  /**
   * Left abstract; the subclass decides how storing the bean updates the views.
   */
  public abstract void setData(@Nullable ClassCouponBean data);

  @Nullable
  public ClassCouponBean getData() {
    return mData;
  }

  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when false, root only supplies layout params and
    // the caller adds the view.
    return ViewDataBinding.<ItemClassCouponBinding>inflateInternal(inflater, R.layout.item_class_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemClassCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassCouponBinding>inflateInternal(inflater, R.layout.item_class_coupon, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_class_coupon layout.
   */
  public static ItemClassCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id so the base class returns the binding that belongs to this layout's root.
    return (ItemClassCouponBinding)bind(component, view, R.layout.item_class_coupon);
  }
}
