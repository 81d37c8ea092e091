/*
 * Holds the typed views of the fragment_home_2 layout and the HomeVM bound to it. A subclass
 * resolves each view and passes it to the constructor, which keeps it in a public final field.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_home_2. The shorter overloads supply DataBindingUtil.getDefaultComponent() as
 * the component, so callers usually need only a LayoutInflater or an existing View.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.home.HomeVM;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentHome2Binding extends ViewDataBinding {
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
  public final Group group;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh2;

  /**
   * A nested binding object, not a View; the views of the included layout are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final CardView ivClass;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout laySearchRight;

  @NonNull
  public final LinearLayout laySearchleft;

  @NonNull
  public final TextView reTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RecyclerView rvRs;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMsgValue;

  @NonNull
  public final View vDelete;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setMViewModel; getMViewModel returns it and gives null until a model
   * has been set.
   */
  @Bindable
  public HomeVM mViewModel;

  /**
   * Arguments are matched by position only, and several share a type (four RecyclerViews, two
   * CoordinatorLayouts, two MySwipeRefreshLayouts). Swapping two of them still compiles but puts
   * the wrong view in a field. _localFieldCount tells the base class how many observables it can
   * watch at once.
   */
  public FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityMain, CoordinatorLayout activityMain1, AppBarLayout appBarLayout,
      ConstraintLayout clTabLayout, ConstraintLayout clTop, Toolbar commonTitleTb, Group group,
      MySwipeRefreshLayout homeRefresh, MySwipeRefreshLayout homeRefresh2,
      LayoutNoNetworkBinding includeUnknownHost, CardView ivClass, ImageView ivGo,
      LinearLayout laySearch, RelativeLayout laySearchRight, LinearLayout laySearchleft,
      TextView reTv, RecyclerView recyclerView, RecyclerView recyclerView1,
      RecyclerView recyclerView2, ImageView rightIv, RecyclerView rvRs, Banner searchBanner,
      TabLayout tabLayout, TextView tvMsgValue, View vDelete, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.activityMain1 = activityMain1;
    this.appBarLayout = appBarLayout;
    this.clTabLayout = clTabLayout;
    this.clTop = clTop;
    this.commonTitleTb = commonTitleTb;
    this.group = group;
    this.homeRefresh = homeRefresh;
    this.homeRefresh2 = homeRefresh2;
    this.includeUnknownHost = includeUnknownHost;
    this.ivClass = ivClass;
    this.ivGo = ivGo;
    this.laySearch = laySearch;
    this.laySearchRight = laySearchRight;
    this.laySearchleft = laySearchleft;
    this.reTv = reTv;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.rightIv = rightIv;
    this.rvRs = rvRs;
    this.searchBanner = searchBanner;
    this.tabLayout = tabLayout;
    this.tvMsgValue = tvMsgValue;
    this.vDelete = vDelete;
    this.viewPager = viewPager;
  }

  /**
   * The implementation must also mark the binding dirty and request a rebind, so that views
   * depending on the model update; assigning mViewModel directly skips that.
   */
  public abstract void setMViewModel(@Nullable HomeVM mViewModel);

  @Nullable
  public HomeVM getMViewModel() {
    return mViewModel;
  }

  /**
   * Creates the layout with no parent, so layout params that would come from a parent container
   * are not applied until the caller adds the root view somewhere.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return FragmentHome2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, inflation also adds the new root view to root; when false, root
    // only supplies layout params.
    return FragmentHome2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces the same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_2, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_home_2 instead of inflating a new one; the
   * result is cast to this type.
   */
  public static FragmentHome2Binding bind(@NonNull View view) {
    return FragmentHome2Binding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHome2Binding)bind(component, view, R.layout.fragment_home_2);
  }
}
