/*
 * Typed entry point for the acitivity_common_good layout. Every static inflate or bind overload
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, and the subclass
 * AcitivityCommonGoodBindingImpl supplies the dirty-flag bookkeeping. The overloads without a
 * component argument pass DataBindingUtil's default component, so binding adapters are looked up
 * from one place. Callers hold this abstract type and never name the subclass.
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
 * Binding for R.layout.acitivity_common_good. No view of the layout is read through the binding,
 * so it has no view fields. The layout has no variables.
 */
public abstract class AcitivityCommonGoodBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * AcitivityCommonGoodBindingImpl passes 0 because it observes nothing.
   */
  public AcitivityCommonGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcitivityCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot true adds the inflated view to root, while false
    // only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcitivityCommonGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcitivityCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitivityCommonGoodBinding>inflateInternal(inflater, R.layout.acitivity_common_good, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcitivityCommonGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<AcitivityCommonGoodBinding>inflateInternal(inflater, R.layout.acitivity_common_good, null, false, component);
  }

  /**
   * The view must be the root of an inflated acitivity_common_good layout.
   */
  public static AcitivityCommonGoodBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivityCommonGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout's binding to create for the view; the
    // result is cast to this type.
    return (AcitivityCommonGoodBinding)bind(component, view, R.layout.acitivity_common_good);
  }
}
