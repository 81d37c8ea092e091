/*
 * Gives typed access to the fragment_input_code layout. The static inflate and bind methods create
 * or attach a binding through ViewDataBinding. The concrete subclass passes the code input box and
 * the get-code text view into the constructor, which stores them in final fields. The bean
 * variable is held in mBean: it is written only through the abstract setBean, so the subclass can
 * mark itself dirty and schedule a rebind, and it is read back through getBean.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.SigInModel;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

/**
 * Binding for R.layout.fragment_input_code. The fields are the views with ids that callers read,
 * set once in the constructor. Variable: bean.
 */
public abstract class FragmentInputCodeBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped view array, so callers reach the input box without a
   * findViewById lookup.
   */
  @NonNull
  public final VerificationCodeInputBox mInputBox;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected SigInModel mBean;

  public FragmentInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputBox mInputBox, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputBox = mInputBox;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setBean(@Nullable SigInModel bean);

  @Nullable
  public SigInModel getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached and no parent layout
    // params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_input_code into root, attaching only when
    // attachToRoot is true, and returns the binding built for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputCodeBinding>inflateInternal(inflater, R.layout.fragment_input_code, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_input_code layout.
   */
  public static FragmentInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_input_code layout.
    return (FragmentInputCodeBinding)bind(component, view, R.layout.fragment_input_code);
  }
}
