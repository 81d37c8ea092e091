/*
 * Declares the typed view handles of the activity_balance screen and the static ways to obtain
 * one. The inflate overloads fill in the default component and then inflate
 * R.layout.activity_balance through the base class. The bind overloads attach to a view tree that
 * already exists. Both routes build the concrete binding, which passes the mapped views into the
 * constructor below.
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
 * Binding for R.layout.activity_balance. The fields are the views with ids that the balance
 * screen reads, set once in the constructor. tb is the binding of the included base_toolbar layout.
 * The layout has no variables.
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvBalance;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views are stored
   * exactly as passed, and no null check is made here.
   */
  public ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding tb, TextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvBalance = tvBalance;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters when it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the new tree unattached, so the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_balance layout.
   */
  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is activity_balance; a tree from another layout
    // gives a different binding type.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
