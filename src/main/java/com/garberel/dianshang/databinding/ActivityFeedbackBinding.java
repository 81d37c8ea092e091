/*
 * Typed access to the activity_feedback layout. Callers get the content EditText, the
 * MaterialButton and the nested toolbar binding as final fields instead of looking views up.
 * Static inflate and bind methods create the instance. The public overloads add the default
 * binding component and forward to the deprecated ones, which pass the layout id to
 * inflateInternal or bind. The subclass fills the fields once, so they stay the same for the life
 * of the binding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_feedback. The fields are the views with ids that callers read, set
 * once in the constructor. toolbar is the binding of the included base_toolbar layout. The layout
 * has no variables.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final MaterialButton mbClick;

  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * The subclass passes one local field, the slot used for the included toolbar, and takes the
   * three views from the array its constructor maps.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, MaterialButton mbClick, BaseToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.mbClick = mbClick;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on every call, so a component set later on
    // DataBindingUtil still affects new bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a container itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_feedback layout.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library creates or finds for this root, cast to this type, so a root
    // of another layout id fails the cast.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
