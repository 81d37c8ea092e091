/*
 * Holds typed references to the views of the activity_home_search_end layout and provides static
 * factories that inflate or bind that layout. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * inflateInternal with the layout id. bind casts the result of the parent's bind for the same
 * layout. A subclass fills the fields through the constructor, and this class declares no bindable
 * variables.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeSearchEndBinding extends ViewDataBinding {
  @NonNull
  public final View ReBag;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final Toolbar commonTitleTb;

  @NonNull
  public final TextView dsTv;

  @NonNull
  public final ImageView ivTopType;

  @NonNull
  public final LinearLayout kjmsLayout;

  @NonNull
  public final LinearLayout kjmsTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rmTv;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvSearchContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView xsTv;

  /**
   * _localFieldCount is the number of observed local fields the subclass uses; the view arguments
   * are stored in declaration order and never reassigned.
   */
  public ActivityHomeSearchEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ReBag, LinearLayout close, Toolbar commonTitleTb, TextView dsTv, ImageView ivTopType,
      LinearLayout kjmsLayout, LinearLayout kjmsTopLayout, RecyclerView recyclerView,
      TextView rmTv, TabLayout tl, TextView tvSearchContent, TextView tvTitle, TextView xsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReBag = ReBag;
    this.close = close;
    this.commonTitleTb = commonTitleTb;
    this.dsTv = dsTv;
    this.ivTopType = ivTopType;
    this.kjmsLayout = kjmsLayout;
    this.kjmsTopLayout = kjmsTopLayout;
    this.recyclerView = recyclerView;
    this.rmTv = rmTv;
    this.tl = tl;
    this.tvSearchContent = tvSearchContent;
    this.tvTitle = tvTitle;
    this.xsTv = xsTv;
  }

  @NonNull
  public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater use its layout params, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchEndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchEndBinding>inflateInternal(inflater, R.layout.activity_home_search_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityHomeSearchEndBinding>inflateInternal(inflater, R.layout.activity_home_search_end, null, false, component);
  }

  public static ActivityHomeSearchEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the parent returning a binding for activity_home_search_end, the layout
    // id passed here.
    return (ActivityHomeSearchEndBinding)bind(component, view, R.layout.activity_home_search_end);
  }
}
