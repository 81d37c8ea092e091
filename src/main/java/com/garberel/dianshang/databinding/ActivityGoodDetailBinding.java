/*
 * Declares the typed view holder for the activity_good_detail layout. Each public final field is a
 * reference into one inflated tree and is assigned once, in the constructor. Instances come from
 * the static inflate and bind factories. These hand R.layout.activity_good_detail to
 * inflateInternal or bind and cast the result to this type, while a concrete subclass locates the
 * views. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that accept one.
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

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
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
   * This holds the binding of an included layout, not a view, so the toolbar's views are reached
   * through this object's own fields.
   */
  @NonNull
  public final BaseToolbarBinding toolbarLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final ViewPager vp;

  /**
   * The class is abstract, so only a subclass calls this, passing views it has already found.
   * _localFieldCount is given to ViewDataBinding to size its table of observed fields.
   */
  public ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayout clBar, ImageView ivCollect, ImageView ivKf,
      ImageView ivToTop, TextView kftv, RelativeLayout left, ImageView leftBack,
      TextView msgTitleTv, ImageView popRight, RecyclerView recyclerView,
      RelativeLayout rightCleanAll, ConstraintLayout scCons, ObservableScrollView scrollRoot,
      TextView sctv, TabLayout tl, BaseToolbarBinding toolbarLayout, TextView tvBuy, ViewPager vp) {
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

  /**
   * Wraps a view already inflated from this layout, with the default binding component.
   */
  public static ActivityGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (ActivityGoodDetailBinding)bind(component, view, R.layout.activity_good_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoodDetailBinding)inflateInternal(inflater, R.layout.activity_good_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the root, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The single-argument inflate depends on this null root and false flag; the returned root is
    // left detached.
    return (ActivityGoodDetailBinding)inflateInternal(inflater, R.layout.activity_good_detail, null, false, component);
  }
}
