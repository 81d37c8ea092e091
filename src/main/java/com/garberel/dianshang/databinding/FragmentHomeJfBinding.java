/*
 * Holds typed references to the views of the fragment_home_jf layout and a bindable
 * HomeFragmentJfViewModel, and leaves setData to a concrete subclass. The static bind and inflate
 * factories resolve the layout id through ViewDataBinding's bind and inflateInternal, then cast
 * whatever binding the Data Binding library maps to that id back to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Callers then reach each view as a
 * final field instead of looking it up by id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.jfstore.mode.HomeFragmentJfViewModel;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeJfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityMain1;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  /**
   * This is the binding object of an included layout, not a View, so its own views and variables
   * are reached through it.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final RelativeLayout llRightClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final LinearLayout titleLay;

  @NonNull
  public final TextView tivRightClick;

  @NonNull
  public final TextView tvMsgValue;

  @NonNull
  public final View vDelete;

  /**
   * Assigning this public field directly only stores the reference, while setData in the subclass
   * also marks the value dirty and schedules a rebind.
   */
  @Bindable
  public HomeFragmentJfViewModel mData;

  /**
   * The local field count is the number of observable slots the subclass watches; the subclass
   * passes 2. The view arguments must arrive in this order, because several share a type and a
   * swap would still compile but wire the wrong view.
   */
  public FragmentHomeJfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityMain1, ConstraintLayout clTop, Toolbar commonTitleTb,
      MySwipeRefreshLayout homeRefresh, LayoutNoNetworkBinding includeUnknownHost, ImageView ivGo,
      LinearLayout laySearch, RelativeLayout leftBack, RelativeLayout llRightClick,
      RecyclerView recyclerView, Banner searchBanner, LinearLayout titleLay,
      TextView tivRightClick, TextView tvMsgValue, View vDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain1 = activityMain1;
    this.clTop = clTop;
    this.commonTitleTb = commonTitleTb;
    this.homeRefresh = homeRefresh;
    this.includeUnknownHost = includeUnknownHost;
    this.ivGo = ivGo;
    this.laySearch = laySearch;
    this.leftBack = leftBack;
    this.llRightClick = llRightClick;
    this.recyclerView = recyclerView;
    this.searchBanner = searchBanner;
    this.titleLay = titleLay;
    this.tivRightClick = tivRightClick;
    this.tvMsgValue = tvMsgValue;
    this.vDelete = vDelete;
  }

  /**
   * The implementation stores the model, sets its dirty bit and requests a rebind, so a null model
   * is accepted and simply clears what the layout shows.
   */
  public abstract void setData(@Nullable HomeFragmentJfViewModel data);

  @Nullable
  public HomeFragmentJfViewModel getData() {
    return mData;
  }

  /**
   * Binds to an already inflated view, which must be the root of a fragment_home_jf layout for the
   * cast in the overload below to hold.
   */
  public static FragmentHomeJfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeJfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeJfBinding)bind(component, view, R.layout.fragment_home_jf);
  }

  @NonNull
  public static FragmentHomeJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root and attachToRoot keep their usual LayoutInflater meaning: root supplies layout
    // params, and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeJfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeJfBinding)inflateInternal(inflater, R.layout.fragment_home_jf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root is created detached and its
    // layout params are not resolved against a parent.
    return (FragmentHomeJfBinding)inflateInternal(inflater, R.layout.fragment_home_jf, null, false, component);
  }
}
