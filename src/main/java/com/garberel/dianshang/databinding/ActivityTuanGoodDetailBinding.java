/*
 * Declares the typed view references for the tuan goods-detail layout and the static entry points
 * that inflate it or attach it to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with layout activity_tuan_good_detail, and each bind overload
 * ends in ViewDataBinding.bind. Both cast the binding they return to this type. The final fields
 * are set once by the constructor, which a concrete subclass calls with views taken from the
 * inflated tree.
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
import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import com.garberel.dianshang.utils.ObservableScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTuanGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout clBar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final TextView kftv;

  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final TextView msgTitleTv;

  @NonNull
  public final ImageView popRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rightCleanAll;

  @NonNull
  public final ConstraintLayout scCons;

  @NonNull
  public final ObservableScrollView scrollRoot;

  @NonNull
  public final TextView sctv;

  @NonNull
  public final TabLayout tl;

  /**
   * Binding of the included base_toolbar layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final BaseToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed objects; the
   * subclass passes 1, for the toolbar binding.
   */
  public ActivityTuanGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayout clBar, ImageView ivCollect, ImageView ivKf,
      ImageView ivToTop, TextView kftv, RelativeLayout left, ImageView leftBack, TextView msgTitleTv,
      ImageView popRight, RecyclerView recyclerView, RelativeLayout rightCleanAll,
      ConstraintLayout scCons, ObservableScrollView scrollRoot, TextView sctv, TabLayout tl,
      BaseToolbarBinding toolbarLayout, TextView tvBuy, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clBar = clBar;
    this.ivCollect = ivCollect;
    this.ivKf = ivKf;
    this.ivToTop = ivToTop;
    this.kftv = kftv;
    this.left = left;
    this.leftBack = leftBack;
    this.msgTitleTv = msgTitleTv;
    this.popRight = popRight;
    this.recyclerView = recyclerView;
    this.rightCleanAll = rightCleanAll;
    this.scCons = scCons;
    this.scrollRoot = scrollRoot;
    this.sctv = sctv;
    this.tl = tl;
    this.toolbarLayout = toolbarLayout;
    this.tvBuy = tvBuy;
    this.vp = vp;
  }

  @NonNull
  public static ActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way root supplies the
    // layout params.
    return ViewDataBinding.<ActivityTuanGoodDetailBinding>inflateInternal(inflater, R.layout.activity_tuan_good_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes out detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTuanGoodDetailBinding>inflateInternal(inflater, R.layout.activity_tuan_good_detail, null, false, component);
  }

  public static ActivityTuanGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTuanGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_tuan_good_detail layout; the cast assumes the
    // binding found for that layout is of this type.
    return (ActivityTuanGoodDetailBinding)bind(component, view, R.layout.activity_tuan_good_detail);
  }
}
