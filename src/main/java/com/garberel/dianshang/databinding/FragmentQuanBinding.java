/*
 * Holds typed references to the views of the fragment_quan layout and to the bound QuanVM, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The constructor only stores the views it receives. A concrete subclass builds those views and
 * implements setMViewModel; in the shown subclass that setter marks the model dirty and requests a
 * rebind.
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
import com.garberel.dianshang.ui.fragment.quan.mode.QuanVM;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentQuanBinding extends ViewDataBinding {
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
   * Not a view but the binding of an included layout; its own views and variables are reached
   * through this object.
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
   * Assigning this public field directly skips the dirty bit and rebind request that setMViewModel
   * performs, so the views would not follow the change.
   */
  @Bindable
  public QuanVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve; the
   * shown subclass passes 2. Every view argument is stored unchanged in the matching final field.
   */
  public FragmentQuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Left abstract so the subclass can record the change in its own dirty bits and schedule a
   * rebind; getMViewModel below just returns the stored field.
   */
  public abstract void setMViewModel(@Nullable QuanVM mViewModel);

  @Nullable
  public QuanVM getMViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the parent for layout parameters and, when attachToRoot is true, receives the
   * inflated hierarchy; with a null root nothing is attached.
   */
  @NonNull
  public static FragmentQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component object is passed through untyped; the non-deprecated overloads supply the
   * default component instead.
   */
  @Deprecated
  @NonNull
  public static FragmentQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuanBinding>inflateInternal(inflater, R.layout.fragment_quan, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, the same as passing a null root and attachToRoot false, as the
   * overload below shows.
   */
  @NonNull
  public static FragmentQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuanBinding>inflateInternal(inflater, R.layout.fragment_quan, null, false, component);
  }

  /**
   * Wraps a hierarchy that already exists, such as a view a fragment received, instead of
   * inflating a new one.
   */
  public static FragmentQuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type; the layout id
    // selects which binding is built.
    return (FragmentQuanBinding)bind(component, view, R.layout.fragment_quan);
  }
}
