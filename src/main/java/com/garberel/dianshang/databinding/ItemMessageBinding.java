/*
 * Gives callers typed ways to get a binding for the item_message layout. inflate creates a new
 * view tree with its binding, and bind wraps a tree that already exists. The short overloads add
 * DataBindingUtil's default component and pass on. The long ones give R.layout.item_message to
 * ViewDataBinding, which returns an ItemMessageBindingImpl.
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
 * Binding for R.layout.item_message. No view of the layout is read through the binding, so it has
 * no view fields. The layout has no variables.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on. The Impl gives a local field count of 0 because it watches no
   * observables.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces the same binding class.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_message layout.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_message, because the binding class is
    // looked up by this layout id.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
