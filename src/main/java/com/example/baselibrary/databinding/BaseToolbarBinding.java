/*
 * Typed binding for the base_toolbar layout. It exposes the toolbar, the right icon, the right
 * text and the title as final fields, which the implementing class passes in. The static inflate
 * and bind methods are the entry points, and every overload ends at inflateInternal or bind with
 * R.layout.base_toolbar.
 */
package com.example.baselibrary.databinding;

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

import com.example.baselibrary.R;

/**
 * Binding for R.layout.base_toolbar. The fields are the views with ids that callers read, set once
 * in the constructor. The layout has no variables.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  public BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonTitleTb, ImageView ivRight, TextView tvRight, TextView tvTitle) {
    // The view fields are assigned after the parent constructor has set up the root, and they are
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleTb = commonTitleTb;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root is added to root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must add getRoot to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which picks the implementing class from
    // the layout id.
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseToolbarBinding>inflateInternal(inflater, R.layout.base_toolbar, null, false, component);
  }

  /**
   * The view must be the root of an inflated base_toolbar layout.
   */
  public static BaseToolbarBinding bind(@NonNull View view) {
    // Uses the default component, so any custom component given to DataBindingUtil applies here
    // too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, which is why the result can
    // be cast.
    return (BaseToolbarBinding)bind(component, view, R.layout.base_toolbar);
  }
}
