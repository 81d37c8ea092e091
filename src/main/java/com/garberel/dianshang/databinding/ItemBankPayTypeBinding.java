/*
 * Provides the inflate and bind entry points for item_bank_pay_type, a layout with no variables
 * and no id views. Each convenience overload adds DataBindingUtil's default component and calls
 * the overload that takes one. That overload hands this layout's id to ViewDataBinding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.item_bank_pay_type. No view of the layout is read through the binding, so
 * it has no view fields. The layout has no variables.
 */
public abstract class ItemBankPayTypeBinding extends ViewDataBinding {
  /**
   * Holds no state of its own; all setup belongs to the ViewDataBinding constructor.
   */
  public ItemBankPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankPayTypeBinding>inflateInternal(inflater, R.layout.item_bank_pay_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBankPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // must add it itself.
    return ViewDataBinding.<ItemBankPayTypeBinding>inflateInternal(inflater, R.layout.item_bank_pay_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_bank_pay_type layout.
   */
  public static ItemBankPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankPayTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create or return for this view.
    return (ItemBankPayTypeBinding)bind(component, view, R.layout.item_bank_pay_type);
  }
}
