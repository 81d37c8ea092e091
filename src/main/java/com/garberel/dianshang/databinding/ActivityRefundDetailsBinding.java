/*
 * Exposes the views of the activity_refund_details layout and its bean variable as typed fields
 * for the screen's code. The concrete binding maps the view tree and passes each view into the
 * constructor, which stores it once. The toolbar include arrives already wrapped as its own
 * BaseToolbarBinding. The bean lives in mBean, which subclasses fill through setBean, and every
 * inflate and bind overload funnels into ViewDataBinding with this layout's id.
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
import com.garberel.dianshang.bean.RefundDetailsBean;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_refund_details. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: bean.
 */
public abstract class ActivityRefundDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A binding rather than a view: the included base_toolbar layout's views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvGoodsStyle;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStyle;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected RefundDetailsBean mBean;

  /**
   * Each argument is the already-mapped view for the field of the same name. Swapping two
   * arguments of the same type, such as two TextViews, would compile and silently wire the wrong
   * views.
   */
  public ActivityRefundDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, ConstraintLayout clGoods, ConstraintLayout clOrder, ImageView ivIcon,
      BaseToolbarBinding toolbar, TextView tvCopy, TextView tvGoodsNumber, TextView tvGoodsStyle,
      TextView tvGoodsTitle, TextView tvLegend, TextView tvOrderHint, TextView tvOrderNumber,
      TextView tvOrderStyle, TextView tvOrderTitle, TextView tvRefundMoney, TextView tvRefundReason,
      TextView tvTime) {
    // The base class must be set up before the fields are assigned, since Java requires the super
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.clGoods = clGoods;
    this.clOrder = clOrder;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsStyle = tvGoodsStyle;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLegend = tvLegend;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStyle = tvOrderStyle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundReason = tvRefundReason;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the concrete binding; that is where a new bean reaches mBean and from there the
   * views.
   */
  public abstract void setBean(@Nullable RefundDetailsBean bean);

  @Nullable
  public RefundDetailsBean getBean() {
    return mBean;
  }

  /**
   * Uses the default component. The layout joins root only when attachToRoot is true; otherwise
   * root may still be given as the parent.
   */
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for that layout.
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRefundDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailsBinding>inflateInternal(inflater, R.layout.activity_refund_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_refund_details layout.
   */
  public static ActivityRefundDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed through as Object, and the ViewDataBinding returned for this layout
    // id is cast to this type.
    return (ActivityRefundDetailsBinding)bind(component, view, R.layout.activity_refund_details);
  }
}
