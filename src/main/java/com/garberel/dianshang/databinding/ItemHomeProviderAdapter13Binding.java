/*
 * Gives typed ways to inflate or bind item_home_provider_adapter_1_3 with data binding. The
 * shorter inflate overloads add DataBindingUtil.getDefaultComponent and forward to the
 * component-taking versions. Those versions call ViewDataBinding.inflateInternal with this
 * layout's id. bind does the same for a view that is already inflated, via ViewDataBinding.bind.
 * The layout exposes no views and no variables, so this type carries no fields of its own beyond
 * what ViewDataBinding keeps.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.item_home_provider_adapter_1_3. No view of the layout is read through the
 * binding, so it has no view fields. The layout has no variables.
 */
public abstract class ItemHomeProviderAdapter13Binding extends ViewDataBinding {
  /**
   * The local field count is passed through unchanged; the Impl supplies 0 since nothing is
   * observed.
   */
  public ItemHomeProviderAdapter13Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeProviderAdapter13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent as the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProviderAdapter13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeProviderAdapter13Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the returned view is not
    // added to it.
    return ViewDataBinding.<ItemHomeProviderAdapter13Binding>inflateInternal(inflater, R.layout.item_home_provider_adapter_1_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeProviderAdapter13Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent yields a detached root with no container layout parameters.
    return ViewDataBinding.<ItemHomeProviderAdapter13Binding>inflateInternal(inflater, R.layout.item_home_provider_adapter_1_3, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_provider_adapter_1_3 layout.
   */
  public static ItemHomeProviderAdapter13Binding bind(@NonNull View view) {
    // Adds the default component and requires the view to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProviderAdapter13Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from item_home_provider_adapter_1_3.
    return (ItemHomeProviderAdapter13Binding)bind(component, view, R.layout.item_home_provider_adapter_1_3);
  }
}
