/*
 * Gives typed access to fragment_registered. The subclass constructor passes in the get-code
 * button, the phone field, the delete view and the agreement text, which are kept in final fields,
 * and bean is held in mBean. The static inflate and bind overloads either create the binding from
 * the layout or attach one to an inflated root, filling in the default component when none is
 * given. setBean is abstract so that the subclass can flag the change and schedule the rebind that
 * pushes bean.mobileNum into the phone field.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.SigInModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.fragment_registered. The fields are the views with ids that callers read,
 * set once in the constructor. Variable: bean.
 */
public abstract class FragmentRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivLoginDelete;

  @NonNull
  public final TextView tvRegistrationAgreement;

  /**
   * Null until setBean is called; while it is null, edits to the phone field are not written
   * anywhere.
   */
  @Bindable
  protected SigInModel mBean;

  /**
   * The subclass passes the views from slots 1 to 4 of its mapped array, in this parameter order.
   */
  public FragmentRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetCode, EditText etPhone, View ivLoginDelete,
      TextView tvRegistrationAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.ivLoginDelete = ivLoginDelete;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, which is how the
   * phone field comes to show the new model's number.
   */
  public abstract void setBean(@Nullable SigInModel bean);

  @Nullable
  public SigInModel getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_registered into root, attaching only if asked,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentRegisteredBinding>inflateInternal(inflater, R.layout.fragment_registered, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisteredBinding>inflateInternal(inflater, R.layout.fragment_registered, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_registered layout.
   */
  public static FragmentRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_registered layout.
    return (FragmentRegisteredBinding)bind(component, view, R.layout.fragment_registered);
  }
}
