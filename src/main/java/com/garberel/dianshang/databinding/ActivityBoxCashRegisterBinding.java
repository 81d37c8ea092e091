/*
 * Declares the typed view handles of the activity_box_cash_register screen: two lists, four text
 * views and the toolbar binding. The static methods create a binding for
 * R.layout.activity_box_cash_register. inflate creates a new tree and bind wraps one that already
 * exists. The overloads without a component use the default one, and every path ends in the base
 * class, which builds the concrete binding and hands the mapped views to the constructor.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.activity_box_cash_register. The fields are the views with ids that the
 * cash register reads, set once in the constructor. tb is the binding of the included base_toolbar
 * layout. The layout has no variables.
 */
public abstract class ActivityBoxCashRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final RecyclerView rvPayStyle;

  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvAddBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoreBank;

  @NonNull
  public final TextView tvPay;

  /**
   * The order of the parameters must match the order in which the concrete binding passes its
   * mapped slots. Two views of the same type are told apart only by their position.
   */
  public ActivityBoxCashRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBank, RecyclerView rvPayStyle, BaseToolbarBinding tb, TextView tvAddBank, TextView tvMoney, TextView tvMoreBank, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBank = rvBank;
    this.rvPayStyle = rvPayStyle;
    this.tb = tb;
    this.tvAddBank = tvAddBank;
    this.tvMoney = tvMoney;
    this.tvMoreBank = tvMoreBank;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root, if non-null, only shapes
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoxCashRegisterBinding>inflateInternal(inflater, R.layout.activity_box_cash_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBoxCashRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false yields a tree that is not attached anywhere. The caller must place
    // getRoot() into a parent.
    return ViewDataBinding.<ActivityBoxCashRegisterBinding>inflateInternal(inflater, R.layout.activity_box_cash_register, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_box_cash_register layout.
   */
  public static ActivityBoxCashRegisterBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxCashRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_box_cash_register.
    return (ActivityBoxCashRegisterBinding)bind(component, view, R.layout.activity_box_cash_register);
  }
}
