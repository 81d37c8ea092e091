/*
 * Holds typed, non-null references to the five views of the activity_pt layout and offers the ways
 * to obtain them. The bind overloads attach to an existing view tree and the inflate overloads
 * create one. Each overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_pt and casts the result. The overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPtBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored once in final fields. The subclass passes them in exactly this order, so any
   * change must be made in both places.
   */
  public ActivityPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LinearLayout llRightClick, RecyclerView recyclerView, Toolbar tbb,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llRightClick = llRightClick;
    this.recyclerView = recyclerView;
    this.tbb = tbb;
    this.tvTitle = tvTitle;
  }

  public static ActivityPtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPtBinding)bind(component, view, R.layout.activity_pt);
  }

  @Deprecated
  @NonNull
  public static ActivityPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPtBinding)inflateInternal(inflater, R.layout.activity_pt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root view itself.
    return (ActivityPtBinding)inflateInternal(inflater, R.layout.activity_pt, null, false, component);
  }
}
