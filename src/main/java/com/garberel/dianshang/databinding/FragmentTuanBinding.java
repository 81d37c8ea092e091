/*
 * Holds typed references to the views of the fragment_tuan layout and the binding of an included
 * no-network layout. The root is a MySwipeRefreshLayout containing a toolbar with search areas,
 * two CoordinatorLayouts, an AppBarLayout, a TabLayout with a ViewPager2, and two RecyclerViews.
 * The class also carries a bindable TuanVM that layout expressions read. That field is meant to be
 * written only through the abstract setter, which the subclass implements by marking the binding
 * dirty and scheduling a rebind. Static bind and inflate methods attach to or inflate
 * fragment_tuan and return the concrete binding; the overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanVM;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTuanBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityMain;

  @NonNull
  public final CoordinatorLayout activityMain1;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  /**
   * This is the child binding of the included layout, not a View, so its views and variables are
   * reached through it. The concrete binding forwards invalidation, the lifecycle owner and
   * pending-binding checks to it.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final CardView ivClass;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout laySearchRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvMsgValue;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getMViewModel and by the subclass when it evaluates expressions. Assign it through
   * setMViewModel, because writing the field directly leaves the dirty flags unchanged and
   * schedules no rebind.
   */
  @Bindable
  public TuanVM mViewModel;

  /**
   * Every view argument arrives already resolved by the subclass from its mapped array.
   * _localFieldCount is the number of observables the base class tracks, and the concrete
   * fragment_tuan binding passes two.
   */
  public FragmentTuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, CoordinatorLayout activityMain1, AppBarLayout appBarLayout,
      ConstraintLayout clTabLayout, ConstraintLayout clTop, Toolbar commonTitleTb,
      MySwipeRefreshLayout homeRefresh, LayoutNoNetworkBinding includeUnknownHost, CardView ivClass,
      RelativeLayout laySearch, RelativeLayout laySearchRight, RecyclerView recyclerView,
      RecyclerView recyclerView1, ImageView rightIv, TabLayout tabLayout, TextView titleTv,
      TextView tvMsgValue, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.activityMain1 = activityMain1;
    this.appBarLayout = appBarLayout;
    this.clTabLayout = clTabLayout;
    this.clTop = clTop;
    this.commonTitleTb = commonTitleTb;
    this.homeRefresh = homeRefresh;
    this.includeUnknownHost = includeUnknownHost;
    this.ivClass = ivClass;
    this.laySearch = laySearch;
    this.laySearchRight = laySearchRight;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.rightIv = rightIv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.tvMsgValue = tvMsgValue;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind, so the views update
   * on a later pass rather than immediately.
   */
  public abstract void setMViewModel(@Nullable TuanVM viewModel);

  @Nullable
  public TuanVM getMViewModel() {
    return mViewModel;
  }

  public static FragmentTuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, so the view must be the root of a
    // fragment_tuan layout for this cast to succeed.
    return (FragmentTuanBinding)bind(component, view, R.layout.fragment_tuan);
  }

  @Deprecated
  @NonNull
  public static FragmentTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTuanBinding)inflateInternal(inflater, R.layout.fragment_tuan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
    return (FragmentTuanBinding)inflateInternal(inflater, R.layout.fragment_tuan, null, false, component);
  }
}
