/*
 * Holds the version screen's view fields and the ways to create its binding. The inflate overloads
 * resolve to inflateInternal with R.layout.activity_version, and the bind overloads to the base
 * bind with that id, with the default component filled in when none is given. The subclass
 * constructor supplies the toolbar binding and the version text view, and these stay fixed for the
 * binding's life.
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

/**
 * Binding for R.layout.activity_version. The fields are the views with ids that callers read, set
 * once in the constructor. toolbar is the binding of the included base_toolbar layout. The layout
 * has no variables.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Takes the views in the order toolbar, then tvAppVersion. The Impl passes a _localFieldCount of
   * 1, which is the toolbar.
   */
  public ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding toolbar, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned without being added to any
    // view group.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_version layout.
   */
  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for the view under the activity_version id, then casts it to
    // this type.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
