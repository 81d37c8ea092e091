/*
 * Holds typed references to every view of the activity_home_goodlottery_success layout, plus the
 * LotteryGoodSuccessVM model in mData, and gives callers static ways to inflate that layout or
 * bind an existing view to it. Each inflate or bind overload that takes no component calls the
 * overload that takes DataBindingUtil.getDefaultComponent(). That overload passes the fixed layout
 * id to ViewDataBinding, which builds the concrete subclass. setData is left abstract, so only the
 * subclass decides how a new model turns into view updates; getData simply reads mData back.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodSuccessVM;

public abstract class ActivityHomeGoodlotterySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView OpenOrCloseIv;

  @NonNull
  public final RelativeLayout OpenOrCloseRal;

  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final RelativeLayout cjgoodRal;

  @NonNull
  public final TextView cjnumDesTv;

  @NonNull
  public final RecyclerView cjnumQbRecycler;

  @NonNull
  public final RecyclerView cjnumRecycler;

  @NonNull
  public final TextView cjnumTv;

  @NonNull
  public final TextView cynumTv;

  @NonNull
  public final TextView gdTv;

  @NonNull
  public final RecyclerView gdtjRecycler;

  @NonNull
  public final ImageView goodiv;

  @NonNull
  public final TextView goodname;

  /**
   * Binding of an included layout, not a plain view, so it carries its own fields and pending
   * state.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final TextView kjDateTv;

  @NonNull
  public final TextView kjDesTv;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final RelativeLayout ptlistRel;

  @NonNull
  public final RelativeLayout qzDateRal;

  @NonNull
  public final TextView qzDateTv;

  /**
   * Also an included-layout binding; the subclass forwards invalidation, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final BaseToolbarWhiteBinding tb;

  @NonNull
  public final RelativeLayout topgood;

  /**
   * Assigning this field directly skips the dirty flag, property notification and rebind request
   * that the subclass's setData performs. The views keep their old state until something else
   * triggers a rebind.
   */
  @Bindable
  public LotteryGoodSuccessVM mData;

  /**
   * Each argument is stored once in a final field. _localFieldCount goes to the superclass as the
   * number of observable slots it tracks; the subclass passes 3. Several arguments share a type,
   * so a caller that swaps two TextView or RelativeLayout slots still compiles but binds the wrong
   * views.
   */
  public ActivityHomeGoodlotterySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView OpenOrCloseIv, RelativeLayout OpenOrCloseRal,
      CoordinatorLayout activityMain, RelativeLayout cjgoodRal, TextView cjnumDesTv,
      RecyclerView cjnumQbRecycler, RecyclerView cjnumRecycler, TextView cjnumTv, TextView cynumTv,
      TextView gdTv, RecyclerView gdtjRecycler, ImageView goodiv, TextView goodname,
      LayoutNoNetworkBinding includeUnknownHost, TextView kjDateTv, TextView kjDesTv, View line,
      ProgressBar pro, RelativeLayout ptlistRel, RelativeLayout qzDateRal, TextView qzDateTv,
      BaseToolbarWhiteBinding tb, RelativeLayout topgood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OpenOrCloseIv = OpenOrCloseIv;
    this.OpenOrCloseRal = OpenOrCloseRal;
    this.activityMain = activityMain;
    this.cjgoodRal = cjgoodRal;
    this.cjnumDesTv = cjnumDesTv;
    this.cjnumQbRecycler = cjnumQbRecycler;
    this.cjnumRecycler = cjnumRecycler;
    this.cjnumTv = cjnumTv;
    this.cynumTv = cynumTv;
    this.gdTv = gdTv;
    this.gdtjRecycler = gdtjRecycler;
    this.goodiv = goodiv;
    this.goodname = goodname;
    this.includeUnknownHost = includeUnknownHost;
    this.kjDateTv = kjDateTv;
    this.kjDesTv = kjDesTv;
    this.line = line;
    this.pro = pro;
    this.ptlistRel = ptlistRel;
    this.qzDateRal = qzDateRal;
    this.qzDateTv = qzDateTv;
    this.tb = tb;
    this.topgood = topgood;
  }

  /**
   * Must store the model and schedule a rebind; null is accepted, and the subclass then binds its
   * expressions from default values.
   */
  public abstract void setData(@Nullable LotteryGoodSuccessVM Data);

  @Nullable
  public LotteryGoodSuccessVM getData() {
    // Returns whatever mData currently holds, which is null until a model is set.
    return mData;
  }

  @NonNull
  public static ActivityHomeGoodlotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; ViewDataBinding accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeGoodlotterySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result; the caller adds getRoot() to its own
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGoodlotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses this layout's id, whatever the caller passes as root, so the returned type
    // always matches the layout.
    return ViewDataBinding.<ActivityHomeGoodlotterySuccessBinding>inflateInternal(inflater, R.layout.activity_home_goodlottery_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGoodlotterySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied at
    // inflation.
    return ViewDataBinding.<ActivityHomeGoodlotterySuccessBinding>inflateInternal(inflater, R.layout.activity_home_goodlottery_success, null, false, component);
  }

  public static ActivityHomeGoodlotterySuccessBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, because the lookup below is keyed by
    // this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGoodlotterySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind creating a subclass of this type for this layout id.
    return (ActivityHomeGoodlotterySuccessBinding)bind(component, view, R.layout.activity_home_goodlottery_success);
  }
}
