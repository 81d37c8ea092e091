/*
 * Gives typed access to the head_pay_end layout. The static inflate and bind methods create or
 * look up a binding through the ViewDataBinding base class. A subclass constructor hands in the
 * eight id views, which end up in the final fields. All inflate overloads lead to the
 * four-argument form, and both bind overloads lead to ViewDataBinding.bind with this layout's id;
 * each uses DataBindingUtil's default component when none is passed. Callers then read the views
 * directly, since the layout defines no variables to set.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.head_pay_end. The fields are the views with ids that callers read, set once
 * in the constructor. The layout has no variables.
 */
public abstract class HeadPayEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for tv1.
   */
  @NonNull
  public final View groupPay1;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final View tv1;

  @NonNull
  public final TextView tvGiveAwayContent;

  @NonNull
  public final TextView tvPayEndContent;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvSValue;

  /**
   * The subclass passes the views already cast. Argument order must match the parameter order:
   * several parameters share the TextView type, so a swap would compile yet point fields at the
   * wrong views.
   */
  public HeadPayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, View groupPay1, ImageView ivPayIcon, View tv1, TextView tvGiveAwayContent,
      TextView tvPayEndContent, TextView tvPayStyle, TextView tvSValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.groupPay1 = groupPay1;
    this.ivPayIcon = ivPayIcon;
    this.tv1 = tv1;
    this.tvGiveAwayContent = tvGiveAwayContent;
    this.tvPayEndContent = tvPayEndContent;
    this.tvPayStyle = tvPayStyle;
    this.tvSValue = tvSValue;
  }

  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadPayEndBinding>inflateInternal(inflater, R.layout.head_pay_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<HeadPayEndBinding>inflateInternal(inflater, R.layout.head_pay_end, null, false, component);
  }

  /**
   * The view must be the root of an inflated head_pay_end layout.
   */
  public static HeadPayEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadPayEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadPayEndBinding)bind(component, view, R.layout.head_pay_end);
  }
}
