/*
 * Gives the pay-password screen typed access to the views of activity_setting_pay_password: two
 * VerificationCodeInputBox widgets, two text views and the included toolbar binding. The concrete
 * binding maps the tree and passes them to the constructor, which stores each one once. The
 * inflate and bind overloads add the default component where none is given and end in
 * ViewDataBinding calls with this layout's id.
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

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

/**
 * Binding for R.layout.activity_setting_pay_password. The fields are the views with ids that the
 * screen reads, set once in the constructor. tb is the binding of the included base_toolbar layout.
 * The layout has no variables.
 */
public abstract class ActivitySettingPayPasswordBinding extends ViewDataBinding {
  /**
   * First of the two VerificationCodeInputBox views.
   */
  @NonNull
  public final VerificationCodeInputBox mInputBox;

  /**
   * Second VerificationCodeInputBox; a different view from mInputBox despite the same type.
   */
  @NonNull
  public final VerificationCodeInputBox mInputBoxAgain;

  /**
   * Binding of the included base_toolbar layout; its views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * The order must match the field names. Both boxes, and both text views, share a type, so a swap
   * would compile and wire the wrong view.
   */
  public ActivitySettingPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerificationCodeInputBox mInputBox, VerificationCodeInputBox mInputBoxAgain, BaseToolbarBinding tb, TextView tvHint, TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInputBox = mInputBox;
    this.mInputBoxAgain = mInputBoxAgain;
    this.tb = tb;
    this.tvHint = tvHint;
    this.tvTitleHint = tvTitleHint;
  }

  /**
   * Delegates with DataBindingUtil's default component; attaching to root happens only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it.
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPayPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_pay_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_setting_pay_password layout.
   */
  public static ActivitySettingPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivitySettingPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPayPasswordBinding)bind(component, view, R.layout.activity_setting_pay_password);
  }
}
