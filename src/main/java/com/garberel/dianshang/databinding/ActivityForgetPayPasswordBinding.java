/*
 * Typed access to the activity_forget_pay_password layout. The code input box, three text views
 * and the nested toolbar binding are exposed as final fields, and one bindable variable, data,
 * holds a ForgetPayPasswordViewModel. The subclass sets the fields once in its constructor and
 * implements setData, which stores the model and schedules a rebind. Static inflate and bind
 * methods create the instance, and the public overloads add the default binding component before
 * forwarding.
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
import com.garberel.dianshang.model.ForgetPayPasswordViewModel;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

/**
 * Binding for R.layout.activity_forget_pay_password. The fields are the views with ids that
 * callers read, set once in the constructor. tb is the binding of the included base_toolbar
 * layout. Variable: data.
 */
public abstract class ActivityForgetPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final VerificationCodeInputBox mInputBox;

  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  /**
   * Null until setData is called; the subclass reads it on each pass, and a null model gives
   * tvHint a null text.
   */
  @Bindable
  protected ForgetPayPasswordViewModel mData;

  /**
   * The local field count from the subclass is two, one slot for the toolbar and one for the
   * observed hint field of the model.
   */
  public ActivityForgetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeInputBox mInputBox, BaseToolbarBinding tb, TextView tv1,
      TextView tvGetCode, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputBox = mInputBox;
    this.tb = tb;
    this.tv1 = tv1;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the model in mData, mark it dirty and request a rebind; null is accepted
   * and clears the model.
   */
  public abstract void setData(@Nullable ForgetPayPasswordViewModel data);

  @Nullable
  public ForgetPayPasswordViewModel getData() {
    // Returns the last value given to setData, so it may be null.
    return mData;
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent for layout params; attachToRoot decides whether the root is
    // also added to it.
    return ViewDataBinding.<ActivityForgetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_pay_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_pay_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_forget_pay_password layout.
   */
  public static ActivityForgetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root of this layout id yields a binding of this type, so the cast fails for any other
    // root.
    return (ActivityForgetPayPasswordBinding)bind(component, view, R.layout.activity_forget_pay_password);
  }
}
