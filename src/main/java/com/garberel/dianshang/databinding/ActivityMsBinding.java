/*
 * Holds typed, non-null references to the views of the activity_ms layout and offers the ways to
 * obtain them. The bind overloads attach to an existing view tree and the inflate overloads create
 * one. Every overload ends in ViewDataBinding's bind or inflateInternal with R.layout.activity_ms
 * and casts the result. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.youth.banner.Banner;

public abstract class ActivityMsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final Banner topIv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are stored once in final fields. The subclass passes them in this parameter
   * order, so adding a view means changing both this list and the subclass call.
   */
  public ActivityMsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, ConstraintLayout clBar, ConstraintLayout clTop,
      LinearLayout llRightClick, RecyclerView recyclerView, RecyclerView recyclerViewTab,
      Toolbar tbb, Banner topIv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.clBar = clBar;
    this.clTop = clTop;
    this.llRightClick = llRightClick;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.tbb = tbb;
    this.topIv = topIv;
    this.tvTitle = tvTitle;
  }

  public static ActivityMsBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsBinding)bind(component, view, R.layout.activity_ms);
  }

  @Deprecated
  @NonNull
  public static ActivityMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMsBinding)inflateInternal(inflater, R.layout.activity_ms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Parent layout parameters are therefore not
    // applied, and the caller must add the root view itself.
    return (ActivityMsBinding)inflateInternal(inflater, R.layout.activity_ms, null, false, component);
  }
}
