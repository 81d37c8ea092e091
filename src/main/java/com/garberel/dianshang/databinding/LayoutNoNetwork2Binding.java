/*
 * Inflates or attaches R.layout.layout_no_network_2 and exposes three of its views as final
 * fields, so callers reach the refresh button, the hint text and cl_layout without looking them
 * up. The inflate and bind overloads all funnel into inflateInternal or the static bind with this
 * layout id. Where no component is given, they fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.layout_no_network_2. The fields are the views with ids that callers read,
 * set once in the constructor. The layout has no variables.
 */
public abstract class LayoutNoNetwork2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnRefresh;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * Assigns each field once; the subclass supplies btnRefresh, clLayout and tvHint, in that order,
   * from its mapped slots 1, 2 and 3.
   */
  public LayoutNoNetwork2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRefresh, View clLayout, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.clLayout = clLayout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoNetwork2Binding>inflateInternal(inflater, R.layout.layout_no_network_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetwork2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, and the caller must add
    // it to a container itself.
    return ViewDataBinding.<LayoutNoNetwork2Binding>inflateInternal(inflater, R.layout.layout_no_network_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_no_network_2 layout.
   */
  public static LayoutNoNetwork2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoNetwork2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoNetwork2Binding)bind(component, view, R.layout.layout_no_network_2);
  }
}
