/*
 * Holds typed references to the views of the activity_login layout, including the binding of an
 * included toolbar layout, plus the bindable SigInModel variable. A subclass supplies the views
 * through the constructor and implements setBean, while getBean just returns mBean. The static
 * inflate and bind methods create or attach the binding for activity_login. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.SigInModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * mBean is written by the subclass's setBean and read by getBean, and it stays null until a bean
   * is set.
   */
  @Bindable
  public SigInModel mBean;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Group inviteCodeGroup;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final ImageView ivLoginDelete;

  @NonNull
  public final ImageView ivRegistrationAgreement;

  /**
   * toolbar is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final BaseToolbarWhiteBinding toolbar;

  @NonNull
  public final RelativeLayout topLogin;

  @NonNull
  public final ConstraintLayout topTopLogin;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegistrationAgreement;

  @NonNull
  public final TextView tvTopHint;

  @NonNull
  public final View vCode;

  @NonNull
  public final View vInviteCode;

  @NonNull
  public final View vPhone;

  /**
   * The view arguments are stored in parameter order, and _localFieldCount tells the parent how
   * many observed fields the subclass registers.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, EditText etCode, EditText etInviteCode, EditText etPhone,
      Group inviteCodeGroup, ImageView ivCodeDelete, ImageView ivLoginDelete,
      ImageView ivRegistrationAgreement, BaseToolbarWhiteBinding toolbar, RelativeLayout topLogin,
      ConstraintLayout topTopLogin, TextView tvCodeHint, TextView tvGetCode,
      TextView tvRegistrationAgreement, TextView tvTopHint, View vCode, View vInviteCode,
      View vPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etInviteCode = etInviteCode;
    this.etPhone = etPhone;
    this.inviteCodeGroup = inviteCodeGroup;
    this.ivCodeDelete = ivCodeDelete;
    this.ivLoginDelete = ivLoginDelete;
    this.ivRegistrationAgreement = ivRegistrationAgreement;
    this.toolbar = toolbar;
    this.topLogin = topLogin;
    this.topTopLogin = topTopLogin;
    this.tvCodeHint = tvCodeHint;
    this.tvGetCode = tvGetCode;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.tvTopHint = tvTopHint;
    this.vCode = vCode;
    this.vInviteCode = vInviteCode;
    this.vPhone = vPhone;
  }

  /**
   * The subclass decides how a new bean marks bindings dirty and triggers a rebind.
   */
  public abstract void setBean(@Nullable SigInModel bean);

  @Nullable
  public SigInModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates activity_login into or beside root according
    // to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent's bind returning a binding for activity_login, the layout id
    // passed here.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
