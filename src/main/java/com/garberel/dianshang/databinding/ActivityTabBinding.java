/*
 * Gives tab screens typed access to the activity_tab layout's TabLayout, ViewPager and included
 * toolbar binding. The concrete binding maps the tree and passes these to the constructor, which
 * stores each once. The inflate and bind overloads fill in DataBindingUtil's default component
 * where none is given and end in ViewDataBinding calls with this layout's id.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.activity_tab. The fields are the views with ids that callers read, set once
 * in the constructor. toolbar is the binding of the included base_toolbar layout. The layout has
 * no variables.
 */
public abstract class ActivityTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tl;

  /**
   * Binding of the included base_toolbar layout, not a view; its views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  /**
   * Each argument is stored in the field of the same name; the types differ, so an order mistake
   * would not compile.
   */
  public ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tl, BaseToolbarBinding toolbar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl = tl;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * Delegates with the default component; root is the parent, and the layout is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tab and returns the binding built for it.
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBinding>inflateInternal(inflater, R.layout.activity_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_tab layout.
   */
  public static ActivityTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that bind returns for this layout id to this type.
   */
  @Deprecated
  public static ActivityTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTabBinding)bind(component, view, R.layout.activity_tab);
  }
}
