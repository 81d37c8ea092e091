/*
 * Declares the binding type for the image-code dialog layout: an EditText, an ImageView and three
 * TextViews, held as final fields that the subclass constructor sets. The static inflate and bind
 * overloads differ only in what they default. The short ones add DataBindingUtil's default
 * component. The deprecated ones pass the layout id to ViewDataBinding, which creates the concrete
 * binding for that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.dialog_imagev_code2. The fields are the views with ids that the image-code
 * dialog reads, set once in the constructor. The layout has no variables.
 */
public abstract class DialogImagevCode2Binding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOk;

  /**
   * The five views arrive already found and cast by the subclass; the constructor only stores them
   * after super() has registered the root and the field count.
   */
  public DialogImagevCode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, ImageView ivCode, TextView tvCancel, TextView tvHint, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.ivCode = ivCode;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attaching, so the dialog root is inflated detached and
    // without layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImagevCode2Binding>inflateInternal(inflater, R.layout.dialog_imagev_code2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogImagevCode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImagevCode2Binding>inflateInternal(inflater, R.layout.dialog_imagev_code2, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_imagev_code2 layout.
   */
  public static DialogImagevCode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImagevCode2Binding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate; it wraps an existing view tree, and the cast is valid only if that
    // tree came from dialog_imagev_code2.
    return (DialogImagevCode2Binding)bind(component, view, R.layout.dialog_imagev_code2);
  }
}
