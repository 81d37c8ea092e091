/*
 * Declares the typed view handles of the activity_bank_list screen: its list, the add-card text
 * and the toolbar binding. The static methods create one of these bindings. inflate builds a new
 * tree from R.layout.activity_bank_list, while bind wraps a tree that was already inflated. The
 * overloads without a component fill in the default one, and every path ends in the base class.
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
 * Binding for R.layout.activity_bank_list. The fields are the views with ids that the card list
 * reads, set once in the constructor. tb is the binding of the included base_toolbar layout. The
 * layout has no variables.
 */
public abstract class ActivityBankListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvAddBank;

  /**
   * The base class keeps _localFieldCount to size its table of observed fields. The views are
   * stored exactly as passed.
   */
  public ActivityBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding tb, TextView tvAddBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvAddBank = tvAddBank;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root. With false, root, if non-null, only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Using no parent and false returns a detached tree, which the caller then attaches, for
    // example through setContentView(getRoot()).
    return ViewDataBinding.<ActivityBankListBinding>inflateInternal(inflater, R.layout.activity_bank_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bank_list layout.
   */
  public static ActivityBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only when the view's layout resolves to activity_bank_list; any other layout
    // gives a different binding type.
    return (ActivityBankListBinding)bind(component, view, R.layout.activity_bank_list);
  }
}
