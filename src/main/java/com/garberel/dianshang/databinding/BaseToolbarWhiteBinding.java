/*
 * Declares the binding type for the white toolbar layout: four final view references that the
 * subclass constructor fills, plus static factories that inflate the layout or attach to a root
 * that is already inflated. Each short overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. That overload hands the layout id to ViewDataBinding, so the
 * library builds the concrete binding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.base_toolbar_white. The fields are the views with ids that callers read,
 * set once in the constructor. The layout has no variables.
 */
public abstract class BaseToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0
   * because the layout has none.
   */
  public BaseToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonTitleTb, ImageView ivRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTb = commonTitleTb;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarWhiteBinding>inflateInternal(inflater, R.layout.base_toolbar_white, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarWhiteBinding>inflateInternal(inflater, R.layout.base_toolbar_white, null, false, component);
  }

  /**
   * The view must be the root of an inflated base_toolbar_white layout.
   */
  public static BaseToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from base_toolbar_white, because the library picks
    // the binding class from the layout id passed here.
    return (BaseToolbarWhiteBinding)bind(component, view, R.layout.base_toolbar_white);
  }
}
