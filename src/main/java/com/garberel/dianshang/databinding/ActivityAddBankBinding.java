/*
 * Typed view holder for the add-bank screen. The constructor stores eleven views and the toolbar
 * binding that ActivityAddBankBindingImpl picks out of the inflated layout, and the static inflate
 * and bind overloads create that binding for R.layout.activity_add_bank. The bank variable is
 * declared as Object, so any value can be set, but only a BankCardInfoBean fills or receives the
 * text fields. setBank is left to the subclass, which stores the value, marks it dirty and queues
 * a rebind.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.activity_add_bank. The fields are the views with ids that callers read, set
 * once in the constructor. tb is the binding of the included base_toolbar layout. Variable: bank.
 */
public abstract class ActivityAddBankBinding extends ViewDataBinding {
  @NonNull
  public final View btnNext;

  @NonNull
  public final View codeCons;

  @NonNull
  public final EditText edCardNumber;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edIdCardNo;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ImageView ivHint;

  /**
   * A nested binding rather than a view: the subclass forwards invalidation, pending checks, the
   * lifecycle owner and each binding pass to it.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final View tvHint;

  @Bindable
  protected Object mBank;

  public ActivityAddBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnNext, View codeCons, EditText edCardNumber, EditText edCode, EditText edIdCardNo,
      EditText edName, EditText edPhone, ImageView ivHint, BaseToolbarBinding tb,
      TextView tvBankType, TextView tvGetCode, View tvHint) {
    // The fields are final and set once here, so they point at the same views for the binding's
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.codeCons = codeCons;
    this.edCardNumber = edCardNumber;
    this.edCode = edCode;
    this.edIdCardNo = edIdCardNo;
    this.edName = edName;
    this.edPhone = edPhone;
    this.ivHint = ivHint;
    this.tb = tb;
    this.tvBankType = tvBankType;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
  }

  /**
   * Accepts null; a null value or a value that is not a BankCardInfoBean leaves the text fields as
   * they were.
   */
  public abstract void setBank(@Nullable Object bank);

  @Nullable
  public Object getBank() {
    // Returns the last value given to setBank, or null if setBank was never called.
    return mBank;
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding through inflateInternal with this layout id and casts it to this type.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAddBankBinding>inflateInternal(inflater, R.layout.activity_add_bank, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_bank layout.
   */
  public static ActivityAddBankBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to create for the view.
    return (ActivityAddBankBinding)bind(component, view, R.layout.activity_add_bank);
  }
}
