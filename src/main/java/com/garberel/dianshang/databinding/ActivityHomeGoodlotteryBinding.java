/*
 * Holds typed references to the views of the activity_home_goodlottery layout, plus the
 * LotteryGoodDetailVM variable that the layout binds against. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, which picks the concrete subclass for this
 * layout. That subclass locates each view and passes it to the constructor, which stores it in a
 * final field. Callers read those fields directly to drive the screen and hand the view model in
 * through setData, whose implementation schedules a rebind. The two included layouts are held as
 * nested binding objects rather than plain views.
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

public abstract class ActivityHomeGoodlotteryBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is declared non-null, so the layout
   * must contain a view for every one of them. A view removed from the layout needs its field and
   * its constructor parameter removed as well.
   */
  @NonNull
  public final ConstraintLayout XSbootomBannerConsLayout;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerActivityCommon;

  @NonNull
  public final ConstraintLayout bannerTop;

  @NonNull
  public final ConstraintLayout bootomBannerConsLayout;

  @NonNull
  public final TextView bpCkqbTv;

  @NonNull
  public final RelativeLayout bpRal;

  @NonNull
  public final RecyclerView bpRv;

  @NonNull
  public final RelativeLayout bptopRal;

  @NonNull
  public final View bptopline;

  @NonNull
  public final RelativeLayout cjdjsRal;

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

  @NonNull
  public final View goodnameBootomLine;

  /**
   * Nested binding for the included no-network layout rather than a bare view; its own views and
   * its empty-view state are reached through this object.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final ImageView ivAddwish;

  @NonNull
  public final RelativeLayout ivAddwishRal;

  @NonNull
  public final TextView jh;

  @NonNull
  public final TextView jsgsTv;

  @NonNull
  public final RelativeLayout ljcjRal;

  @NonNull
  public final View lotteryBottomBannerBg;

  @NonNull
  public final RelativeLayout lszjRal;

  @NonNull
  public final TextView nowgetBkTv;

  @NonNull
  public final TextView nowgetTv;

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
  public final TextView syTv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included white toolbar layout; the concrete class forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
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
  public final TextView tvXSgoodName;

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
   * Set this through setData rather than by writing the field, because a direct write marks
   * nothing dirty and the views are not refreshed.
   */
  @Bindable
  public LotteryGoodDetailVM mData;

  /**
   * Receives the binding component, the root view and the number of observable slots the subclass
   * tracks, followed by every view in field order. The subclass supplies the views by casting
   * entries of its mapped view array, so this parameter order and those casts must stay in step.
   */
  public ActivityHomeGoodlotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout XSbootomBannerConsLayout, CoordinatorLayout activityMain,
      AppBarLayout appBarLayout, Banner bannerActivityCommon, ConstraintLayout bannerTop,
      ConstraintLayout bootomBannerConsLayout, TextView bpCkqbTv, RelativeLayout bpRal,
      RecyclerView bpRv, RelativeLayout bptopRal, View bptopline, RelativeLayout cjdjsRal,
      RelativeLayout cjhmzdRal, TextView cjjdTv, TextView cjjdTvRight,
      ConstraintLayout clTabLayout, TextView djsDes, RelativeLayout djsRal, RecyclerView djsRv,
      ImageView djsTopsj, TextView dyh, TextView gdsmTv, View goodnameBootomLine,
      LayoutNoNetworkBinding includeUnknownHost, ImageView ivAddwish, RelativeLayout ivAddwishRal,
      TextView jh, TextView jsgsTv, RelativeLayout ljcjRal, View lotteryBottomBannerBg,
      RelativeLayout lszjRal, TextView nowgetBkTv, TextView nowgetTv, TextView pjsTv,
      ProgressBar pro, HorizontalProgressView progressViewHorizontal, TextView qnum, TextView qysTv,
      TextView qzsTv, MySwipeRefreshLayout refresh, TextView smdes, StepsView step, TextView syTv,
      TabLayout tabLayout, BaseToolbarWhiteBinding tb, CollapsingToolbarLayout toolbarLayout,
      TextView tvBuy, TextView tvGoodName, TextView tvGoodPrice, TextView tvQnum,
      TextView tvXSgoodName, ViewPager viewPager, ConstraintLayout xqTopIconBottom, TextView zjhm,
      TextView zjhmTv, RelativeLayout zjhmjsgsRal) {
    // The superclass is initialised first with the root and the slot count; the view fields are
    // then stored one by one and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.XSbootomBannerConsLayout = XSbootomBannerConsLayout;
    this.activityMain = activityMain;
    this.appBarLayout = appBarLayout;
    this.bannerActivityCommon = bannerActivityCommon;
    this.bannerTop = bannerTop;
    this.bootomBannerConsLayout = bootomBannerConsLayout;
    this.bpCkqbTv = bpCkqbTv;
    this.bpRal = bpRal;
    this.bpRv = bpRv;
    this.bptopRal = bptopRal;
    this.bptopline = bptopline;
    this.cjdjsRal = cjdjsRal;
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
    this.goodnameBootomLine = goodnameBootomLine;
    this.includeUnknownHost = includeUnknownHost;
    this.ivAddwish = ivAddwish;
    this.ivAddwishRal = ivAddwishRal;
    this.jh = jh;
    this.jsgsTv = jsgsTv;
    this.ljcjRal = ljcjRal;
    this.lotteryBottomBannerBg = lotteryBottomBannerBg;
    this.lszjRal = lszjRal;
    this.nowgetBkTv = nowgetBkTv;
    this.nowgetTv = nowgetTv;
    this.pjsTv = pjsTv;
    this.pro = pro;
    this.progressViewHorizontal = progressViewHorizontal;
    this.qnum = qnum;
    this.qysTv = qysTv;
    this.qzsTv = qzsTv;
    this.refresh = refresh;
    this.smdes = smdes;
    this.step = step;
    this.syTv = syTv;
    this.tabLayout = tabLayout;
    this.tb = tb;
    this.toolbarLayout = toolbarLayout;
    this.tvBuy = tvBuy;
    this.tvGoodName = tvGoodName;
    this.tvGoodPrice = tvGoodPrice;
    this.tvQnum = tvQnum;
    this.tvXSgoodName = tvXSgoodName;
    this.viewPager = viewPager;
    this.xqTopIconBottom = xqTopIconBottom;
    this.zjhm = zjhm;
    this.zjhmTv = zjhmTv;
    this.zjhmjsgsRal = zjhmjsgsRal;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated hierarchy is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityHomeGoodlotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGoodlotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the two-argument form below, so all of them produce a
    // binding for the same layout resource.
    return ViewDataBinding.<ActivityHomeGoodlotteryBinding>inflateInternal(inflater, R.layout.activity_home_goodlottery, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent and is not attached, so the caller must add the root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ActivityHomeGoodlotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeGoodlotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, which the
    // one-argument inflate relies on.
    return ViewDataBinding.<ActivityHomeGoodlotteryBinding>inflateInternal(inflater, R.layout.activity_home_goodlottery, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityHomeGoodlotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGoodlotteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeGoodlotteryBinding)bind(component, view, R.layout.activity_home_goodlottery);
  }

  /**
   * Returns the last view model passed to setData, or null before any has been set or after null
   * was passed.
   */
  @Nullable
  public LotteryGoodDetailVM getData() {
    return mData;
  }

  /**
   * The concrete binding stores the view model, marks it dirty and schedules a rebind. Passing
   * null is allowed and hides the no-network empty view on the next pass.
   */
  public abstract void setData(@Nullable LotteryGoodDetailVM data);
}
