/*
 * Holds typed references to the views of the fragment_sort_goods_list layout: a SmartRefreshLayout
 * with two header views and a RecyclerView. The static bind and inflate methods either attach to
 * an existing view or inflate the layout, then return the concrete binding that the data binding
 * library creates for that layout id. That subclass's constructor fills the four final fields. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.utils.CoustomMateriaHeader;
import com.garberel.dianshang.utils.reshheardfooter.MRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSortGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final CoustomMateriaHeader header;

  @NonNull
  public final MRefreshHeader header1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Each view arrives already looked up by the subclass, so the fields are set once and never
   * change. _localFieldCount tells the base class how many observables it will track.
   */
  public FragmentSortGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoustomMateriaHeader header, MRefreshHeader header1, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.header1 = header1;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  public static FragmentSortGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id passed here, so the view must be the
    // root of a fragment_sort_goods_list layout for this cast to succeed.
    return (FragmentSortGoodsListBinding)bind(component, view, R.layout.fragment_sort_goods_list);
  }

  @Deprecated
  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSortGoodsListBinding)inflateInternal(inflater, R.layout.fragment_sort_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached, and the caller must
    // add getRoot() to a container itself.
    return (FragmentSortGoodsListBinding)inflateInternal(inflater, R.layout.fragment_sort_goods_list, null, false, component);
  }
}
