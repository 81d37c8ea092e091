/*
 * Holds the list screen's view fields and the ways to create its binding. The inflate overloads
 * resolve to inflateInternal with R.layout.activity_xrecyclerview, and the bind overloads to the
 * base bind with that id, with the default component used where none is passed. The subclass
 * constructor supplies the RecyclerView and the included toolbar binding, which then stay fixed.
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
 * Binding for R.layout.activity_xrecyclerview, the app's plain list screen: a toolbar over one
 * list. tb is the binding of the included base_toolbar layout. The layout has no variables.
 */
public abstract class ActivityXrecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * Takes the views in the order recyclerView, then tb. The Impl passes a _localFieldCount of 1,
   * which is tb.
   */
  public ActivityXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tb = tb;
  }

  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the form that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.activity_xrecyclerview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityXrecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return ViewDataBinding.<ActivityXrecyclerviewBinding>inflateInternal(inflater, R.layout.activity_xrecyclerview, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_xrecyclerview layout.
   */
  public static ActivityXrecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXrecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for the view under the activity_xrecyclerview id, then casts it
    // to this type.
    return (ActivityXrecyclerviewBinding)bind(component, view, R.layout.activity_xrecyclerview);
  }
}
