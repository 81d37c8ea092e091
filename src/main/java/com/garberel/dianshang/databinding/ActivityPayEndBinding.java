/*
 * Exposes the activity_pay_end layout as two typed fields, a RecyclerView and the binding of the
 * included toolbar layout. The constructor only stores what a concrete binding passes it, in the
 * order recyclerView then toolbar. The static inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, and then call inflateInternal
 * with R.layout.activity_pay_end. The bind overloads follow the same pattern for a root view that
 * already exists.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.activity_pay_end. The fields are the views with ids that callers read, set
 * once in the constructor. toolbar is the binding of the included base_toolbar layout. The layout
 * has no variables.
 */
public abstract class ActivityPayEndBinding extends ViewDataBinding {
  /**
   * Only the view is exposed; this binding sets no adapter on it, so callers must supply one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding, not a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * The argument order must match the fields: recyclerView first, then toolbar.
   */
  public ActivityPayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayEndBinding>inflateInternal(inflater, R.layout.activity_pay_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes resolve against nothing until
    // the caller attaches it.
    return ViewDataBinding.<ActivityPayEndBinding>inflateInternal(inflater, R.layout.activity_pay_end, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pay_end layout.
   */
  public static ActivityPayEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_pay_end; the layout id is passed to the lookup.
    return (ActivityPayEndBinding)bind(component, view, R.layout.activity_pay_end);
  }
}
