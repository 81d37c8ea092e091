/*
 * Holds the typed views of the fragment_home_goods layout, which has no bound variables. A
 * subclass resolves each view and hands it to the constructor, which stores it in a public final
 * field. The static inflate and bind overloads all pass R.layout.fragment_home_goods to
 * ViewDataBinding.inflateInternal or bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.MyTabLayout;
import com.youth.banner.Banner;

/**
 * Declares no variable or setter, so nothing in this binding changes after inflation unless
 * callers set the views themselves.
 */
public abstract class FragmentHomeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View ReBag;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView dsTv;

  @NonNull
  public final ImageView ivTopType;

  @NonNull
  public final LinearLayout kjmsLayout;

  @NonNull
  public final LinearLayout kjmsTopLayout;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout leftBackRel;

  @NonNull
  public final LinearLayout llRightClick;

  @NonNull
  public final TextView rmTv;

  @NonNull
  public final RecyclerView ryClassOne;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final ImageView tivRightClick;

  @NonNull
  public final MyTabLayout tl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView xsTv;

  /**
   * Parameters are matched by position; several share a type (five TextView-like or LinearLayout
   * arguments), so their order must match the subclass call exactly.
   */
  public FragmentHomeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ReBag, ConstraintLayout clTop, TextView dsTv, ImageView ivTopType,
      LinearLayout kjmsLayout, LinearLayout kjmsTopLayout, LinearLayout laySearch,
      RelativeLayout leftBackRel, LinearLayout llRightClick, TextView rmTv,
      RecyclerView ryClassOne, Banner searchBanner, Toolbar tbb, ImageView tivRightClick,
      MyTabLayout tl, TextView tvTitle, ViewPager2 viewPager2, TextView xsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReBag = ReBag;
    this.clTop = clTop;
    this.dsTv = dsTv;
    this.ivTopType = ivTopType;
    this.kjmsLayout = kjmsLayout;
    this.kjmsTopLayout = kjmsTopLayout;
    this.laySearch = laySearch;
    this.leftBackRel = leftBackRel;
    this.llRightClick = llRightClick;
    this.rmTv = rmTv;
    this.ryClassOne = ryClassOne;
    this.searchBanner = searchBanner;
    this.tbb = tbb;
    this.tivRightClick = tivRightClick;
    this.tl = tl;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
    this.xsTv = xsTv;
  }

  /**
   * Creates the layout without a parent, so it is not attached and no parent layout params are
   * applied.
   */
  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentHomeGoodsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentHomeGoodsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_goods and casts the result to this type.
   */
  public static FragmentHomeGoodsBinding bind(@NonNull View view) {
    return FragmentHomeGoodsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeGoodsBinding)bind(component, view, R.layout.fragment_home_goods);
  }
}
