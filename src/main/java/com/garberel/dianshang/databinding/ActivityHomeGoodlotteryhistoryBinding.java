/*
 * Declares the binding for the activity_home_goodlotteryhistory layout. It holds public final
 * references to that layout's views, the included toolbar and no-network bindings, and the
 * LotteryGoodDetailVM model in mData. Among the views are a Banner, a TabLayout beside a
 * ViewPager, two StepsView instances, a HorizontalProgressView and a MySwipeRefreshLayout, all
 * inside a CoordinatorLayout with an AppBarLayout. Callers obtain an instance through inflate or
 * bind. The overloads that take no component call the ones that pass
 * DataBindingUtil.getDefaultComponent(), and those pass the fixed layout id to ViewDataBinding so
 * it creates the concrete subclass. setData is abstract, so which views the model drives is left
 * to the subclass.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodDetailVM;
import com.garberel.dianshang.ui.lottery.fragment.good.util.step.step.StepsView;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.moos.library.HorizontalProgressView;
import com.youth.banner.Banner;

public abstract class ActivityHomeGoodlotteryhistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout StepRal;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerActivityCommon;

  @NonNull
  public final ConstraintLayout bannerTop;

  @NonNull
  public final ConstraintLayout bootomLay;

  @NonNull
  public final RelativeLayout cjhmzdRal;

  @NonNull
  public final TextView cjjdTv;

  @NonNull
  public final TextView cjjdTvRight;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final TextView djsDes;

  @NonNull
  public final RelativeLayout djsRal;

  @NonNull
  public final RecyclerView djsRv;

  @NonNull
  public final ImageView djsTopsj;

  @NonNull
  public final TextView dyh;

  @NonNull
  public final TextView gdsmTv;

  /**
   * Binding of an included layout with its own fields and pending state, not a plain view.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final TextView jh;

  @NonNull
  public final TextView jsgsTv;

  @NonNull
  public final TextView pjsTv;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final HorizontalProgressView progressViewHorizontal;

  @NonNull
  public final TextView qnum;

  @NonNull
  public final TextView qysTv;

  @NonNull
  public final TextView qzsTv;

  @NonNull
  public final MySwipeRefreshLayout refresh;

  @NonNull
  public final TextView smdes;

  @NonNull
  public final StepsView step;

  @NonNull
  public final StepsView step1;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Also an included-layout binding, held next to the plain views.
   */
  @NonNull
  public final BaseToolbarWhiteBinding tb;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvQnum;

  @NonNull
  public final TextView tvQnumhr;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout xqTopIconBottom;

  @NonNull
  public final TextView zjhm;

  @NonNull
  public final TextView zjhmTv;

  @NonNull
  public final RelativeLayout zjhmjsgsRal;

  /**
   * Assigning this field directly bypasses whatever notification and rebind the subclass's setData
   * performs.
   */
  @Bindable
  public LotteryGoodDetailVM mData;

  /**
   * The parameter list is positional and repeats types often: many TextView, two StepsView,
   * several ConstraintLayout and RelativeLayout. A subclass that casts its slots in the wrong
   * order still compiles but points fields at the wrong views.
   */
  public ActivityHomeGoodlotteryhistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout StepRal, CoordinatorLayout activityMain,
      AppBarLayout appBarLayout, Banner bannerActivityCommon, ConstraintLayout bannerTop,
      ConstraintLayout bootomLay, RelativeLayout cjhmzdRal, TextView cjjdTv, TextView cjjdTvRight,
      ConstraintLayout clTabLayout, TextView djsDes, RelativeLayout djsRal, RecyclerView djsRv,
      ImageView djsTopsj, TextView dyh, TextView gdsmTv, LayoutNoNetworkBinding includeUnknownHost,
      TextView jh, TextView jsgsTv, TextView pjsTv, ProgressBar pro,
      HorizontalProgressView progressViewHorizontal, TextView qnum, TextView qysTv, TextView qzsTv,
      MySwipeRefreshLayout refresh, TextView smdes, StepsView step, StepsView step1,
      TabLayout tabLayout, BaseToolbarWhiteBinding tb, CollapsingToolbarLayout toolbarLayout,
      TextView tvBuy, TextView tvGoodName, TextView tvGoodPrice, TextView tvQnum, TextView tvQnumhr,
      ViewPager viewPager, ConstraintLayout xqTopIconBottom, TextView zjhm, TextView zjhmTv,
      RelativeLayout zjhmjsgsRal) {
    // _localFieldCount tells the superclass how many observable slots the subclass will track. The
    // fields below are assigned once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.StepRal = StepRal;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.bannerActivityCommon = bannerActivityCommon;
    this.bannerTop = bannerTop;
    this.bootomLay = bootomLay;
    this.cjhmzdRal = cjhmzdRal;
    this.cjjdTv = cjjdTv;
    this.cjjdTvRight = cjjdTvRight;
    this.clTabLayout = clTabLayout;
    this.djsDes = djsDes;
    this.djsRal = djsRal;
    this.djsRv = djsRv;
    this.djsTopsj = djsTopsj;
    this.dyh = dyh;
    this.gdsmTv = gdsmTv;
    this.includeUnknownHost = includeUnknownHost;
    this.jh = jh;
    this.jsgsTv = jsgsTv;
    this.pjsTv = pjsTv;
    this.pro = pro;
    this.progressViewHorizontal = progressViewHorizontal;
    this.qnum = qnum;
    this.qysTv = qysTv;
    this.qzsTv = qzsTv;
    this.refresh = refresh;
    this.smdes = smdes;
    this.step = step;
    this.step1 = step1;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.toolbarLayout = toolbarLayout;
    this.tvBuy = tvBuy;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvQnum = tvQnum;
    this.tvQnumhr = tvQnumhr;
    this.viewPager = viewPager;
    this.xqTopIconBottom = xqTopIconBottom;
    this.zjhm = zjhm;
    this.zjhmTv = zjhmTv;
    this.zjhmjsgsRal = zjhmjsgsRal;
  }

  /**
   * The subclass decides what storing a new model does; null is allowed by the annotation.
   */
  public abstract void setData(@Nullable LotteryGoodDetailVM Data);

  @Nullable
  public LotteryGoodDetailVM getData() {
    // Returns the current mData, which is null until a model is set.
    return mData;
  }

  @NonNull
  public static ActivityHomeGoodlotteryhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; ViewDataBinding accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeGoodlotteryhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGoodlotteryhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always this binding type, whatever root is
    // passed.
    return ViewDataBinding.<ActivityHomeGoodlotteryhistoryBinding>inflateInternal(inflater, R.layout.activity_home_goodlotteryhistory, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGoodlotteryhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied during
    // inflation.
    return ViewDataBinding.<ActivityHomeGoodlotteryhistoryBinding>inflateInternal(inflater, R.layout.activity_home_goodlotteryhistory, null, false, component);
  }

  public static ActivityHomeGoodlotteryhistoryBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the lookup is keyed by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGoodlotteryhistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this type.
    return (ActivityHomeGoodlotteryhistoryBinding)bind(component, view, R.layout.activity_home_goodlotteryhistory);
  }
}
