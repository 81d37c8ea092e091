/*
 * Exposes the activity_new_user_dialog layout through typed fields for nine views with ids, so
 * callers can reach them without findViewById. The constructor only stores the views it is handed;
 * ActivityNewUserDialogBindingImpl looks them up and passes them in a fixed order that must match
 * the parameter list. The static inflate and bind overloads are the ways to obtain an instance.
 * Overloads without a component take DataBindingUtil.getDefaultComponent(), and all of them lead
 * to inflateInternal or bind with R.layout.activity_new_user_dialog.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.activity_new_user_dialog. The fields are the views with ids that callers
 * read, set once in the constructor. The layout has no variables.
 */
public abstract class ActivityNewUserDialogBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so callers have only View methods, such as click listeners, unless
   * they cast.
   */
  @NonNull
  public final View btnLeft;

  @NonNull
  public final View btnRight;

  @NonNull
  public final TextView goodNmaeTv;

  /**
   * ImageView rather than View, so image setters are available directly.
   */
  @NonNull
  public final ImageView heardIv;

  /**
   * Like btnLeft and btnRight, typed only as View.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is the contract with the concrete binding, which passes bindings[1] to
   * bindings[9] in exactly this sequence; swapping two same-typed parameters would silently swap
   * the fields.
   */
  public ActivityNewUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLeft, View btnRight, TextView goodNmaeTv, ImageView heardIv, View ivClose,
      TextView tvContent, TextView tvContent1, TextView tvNumberValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.goodNmaeTv = goodNmaeTv;
    this.heardIv = heardIv;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewUserDialogBinding>inflateInternal(inflater, R.layout.activity_new_user_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewUserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent-derived layout params.
    return ViewDataBinding.<ActivityNewUserDialogBinding>inflateInternal(inflater, R.layout.activity_new_user_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_user_dialog layout.
   */
  public static ActivityNewUserDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewUserDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is activity_new_user_dialog, matching the id
    // passed.
    return (ActivityNewUserDialogBinding)bind(component, view, R.layout.activity_new_user_dialog);
  }
}
