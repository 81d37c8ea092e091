/*
 * Declares the view references for the home message fragment layout and the static ways to get a
 * binding for it. inflate builds a new view tree from R.layout.fragment_home_message, and bind
 * wraps an existing one. Each overload without a component argument delegates to one that passes
 * DataBindingUtil.getDefaultComponent(). The views arrive once through the constructor and are
 * final, so a binding instance never points at different views afterwards.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class FragmentHomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final ConstraintLayout clKftv;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final TextView msgTitleTv;

  @NonNull
  public final RecyclerView recyclerHeardView;

  @NonNull
  public final RecyclerView recyclerHeardViewMqtt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewScrx;

  @NonNull
  public final RelativeLayout rightCleanAll;

  @NonNull
  public final ConstraintLayout scrxCons;

  /**
   * Not a view but the nested binding of the included toolbar layout, whose own views are reached
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final ImageView tvScrxTitle;

  @NonNull
  public final ImageView wxtv;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; each remaining
   * argument is stored as given into the public field of the same name.
   */
  public FragmentHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clBar, ConstraintLayout clKftv, ImageView ivClean, RelativeLayout leftBack,
      TextView msgTitleTv, RecyclerView recyclerHeardView, RecyclerView recyclerHeardViewMqtt,
      RecyclerView recyclerView, RecyclerView recyclerViewScrx, RelativeLayout rightCleanAll,
      ConstraintLayout scrxCons, BaseToolbarBinding toolbarLayout, TextView tvClean,
      ImageView tvScrxTitle, ImageView wxtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.clKftv = clKftv;
    this.ivClean = ivClean;
    this.leftBack = leftBack;
    this.msgTitleTv = msgTitleTv;
    this.recyclerHeardView = recyclerHeardView;
    this.recyclerHeardViewMqtt = recyclerHeardViewMqtt;
    this.recyclerView = recyclerView;
    this.recyclerViewScrx = recyclerViewScrx;
    this.rightCleanAll = rightCleanAll;
    this.scrxCons = scrxCons;
    this.toolbarLayout = toolbarLayout;
    this.tvClean = tvClean;
    this.tvScrxTitle = tvScrxTitle;
    this.wxtv = wxtv;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the component overload then uses null and false, so the view is inflated
    // without being attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under the given parent and returns the
    // binding created for that layout.
    return ViewDataBinding.<FragmentHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_home_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeMessageBinding>inflateInternal(inflater, R.layout.fragment_home_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentHomeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout resource id, and its result is cast to this type.
    return (FragmentHomeMessageBinding)bind(component, view, R.layout.fragment_home_message);
  }
}
