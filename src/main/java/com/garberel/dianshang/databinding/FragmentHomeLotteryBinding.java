/*
 * Holds typed references to the views of the fragment_home_lottery layout and a bindable
 * HomeFragmentLotteryViewModel, and leaves setData to a concrete subclass. It follows the same
 * pattern as the other home bindings: the static bind and inflate factories resolve
 * R.layout.fragment_home_lottery through ViewDataBinding and cast the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The constructor stores
 * every view once, so code elsewhere reads them as final fields.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentLotteryViewModel;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.garberel.dianshang.ui.view.MyTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeLotteryBinding extends ViewDataBinding {
  @NonNull
  public final TextView TypeBootom;

  @NonNull
  public final TextView TypeCenter;

  @NonNull
  public final TextView TypeTop;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout centerRe;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Toolbar commonTitleTb;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting this
   * one affects several views together.
   */
  @NonNull
  public final Group group;

  /**
   * Despite its name, this field holds a ConstraintLayout, not a Group.
   */
  @NonNull
  public final ConstraintLayout groupType;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  /**
   * This is the included layout's binding object, not a View; its views and variables are reached
   * through it.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  /**
   * This field holds a TextView, not an ImageView, so text APIs apply to it.
   */
  @NonNull
  public final TextView ivClass;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivGoType;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RelativeLayout llRightClick;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final MyTabLayout2 tabLayout;

  @NonNull
  public final TextView tivRightClick;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMsgValue;

  @NonNull
  public final View vDelete;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Writing this public field directly bypasses setData, so no rebind is scheduled.
   */
  @Bindable
  public HomeFragmentLotteryViewModel mData;

  /**
   * Parameters follow the field order. Six TextViews, three ConstraintLayouts, three
   * RelativeLayouts and two ImageViews share types, so a subclass that passes them out of order
   * still compiles but wires the wrong views.
   */
  public FragmentHomeLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TypeBootom, TextView TypeCenter, TextView TypeTop, CoordinatorLayout activityMain,
      AppBarLayout appBarLayout, RelativeLayout centerRe, ConstraintLayout clTabLayout,
      ConstraintLayout clTop, Toolbar commonTitleTb, Group group, ConstraintLayout groupType,
      MySwipeRefreshLayout homeRefresh, LayoutNoNetworkBinding includeUnknownHost, TextView ivClass,
      ImageView ivGo, ImageView ivGoType, LinearLayout laySearch, RelativeLayout leftBack,
      RelativeLayout llRightClick, ProgressBar pro, RecyclerView recyclerView, Banner searchBanner,
      MyTabLayout2 tabLayout, TextView tivRightClick, CollapsingToolbarLayout toolbarLayout,
      TextView tvMsgValue, View vDelete, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeBootom = TypeBootom;
    this.TypeCenter = TypeCenter;
    this.TypeTop = TypeTop;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.centerRe = centerRe;
    this.clTabLayout = clTabLayout;
    this.clTop = clTop;
    this.commonTitleTb = commonTitleTb;
    this.group = group;
    this.groupType = groupType;
    this.homeRefresh = homeRefresh;
    this.includeUnknownHost = includeUnknownHost;
    this.ivClass = ivClass;
    this.ivGo = ivGo;
    this.ivGoType = ivGoType;
    this.laySearch = laySearch;
    this.leftBack = leftBack;
    this.llRightClick = llRightClick;
    this.pro = pro;
    this.recyclerView = recyclerView;
    this.searchBanner = searchBanner;
    this.tabLayout = tabLayout;
    this.tivRightClick = tivRightClick;
    this.toolbarLayout = toolbarLayout;
    this.tvMsgValue = tvMsgValue;
    this.vDelete = vDelete;
    this.viewPager = viewPager;
  }

  /**
   * The concrete subclass decides how a new model is stored and when it is rebound; null is
   * allowed by the annotation.
   */
  public abstract void setData(@Nullable HomeFragmentLotteryViewModel data);

  @Nullable
  public HomeFragmentLotteryViewModel getData() {
    return mData;
  }

  /**
   * Binds to an already inflated view, which must be the root of a fragment_home_lottery layout
   * for the cast below to hold.
   */
  public static FragmentHomeLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (FragmentHomeLotteryBinding)bind(component, view, R.layout.fragment_home_lottery);
  }

  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leads to the overload with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeLotteryBinding)inflateInternal(inflater, R.layout.fragment_home_lottery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view detached, with no parent
    // layout params applied.
    return (FragmentHomeLotteryBinding)inflateInternal(inflater, R.layout.fragment_home_lottery, null, false, component);
  }
}
