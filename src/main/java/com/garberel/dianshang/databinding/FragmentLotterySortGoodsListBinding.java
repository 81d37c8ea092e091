/*
 * Holds typed references to the three views of the sort goods list layout: a custom refresh
 * header, a RecyclerView and a SmartRefreshLayout. Static factories either inflate that layout or
 * bind an existing view to it. A concrete subclass supplies the views through the constructor. The
 * shorter inflate overloads and the one-argument bind fill in the default binding component, then
 * fall through to the deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_lottery_sort_goods_list.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLotterySortGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final CoustomMateriaHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  public FragmentLotterySortGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoustomMateriaHeader header, RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh) {
    // The local field count is passed through unchanged; the subclass passes 0 because this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentLotterySortGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the component set through DataBindingUtil, so callers without one still get a
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotterySortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLotterySortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout parameters are applied to the
    // root.
    return ViewDataBinding.<FragmentLotterySortGoodsListBinding>inflateInternal(inflater, R.layout.fragment_lottery_sort_goods_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLotterySortGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation, optional attachment to root and component lookup to ViewDataBinding for
    // this layout id.
    return ViewDataBinding.<FragmentLotterySortGoodsListBinding>inflateInternal(inflater, R.layout.fragment_lottery_sort_goods_list, root, attachToRoot, component);
  }

  public static FragmentLotterySortGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotterySortGoodsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated rather than inflating a new one, and casts the
    // result to this type.
    return (FragmentLotterySortGoodsListBinding)bind(component, view, R.layout.fragment_lottery_sort_goods_list);
  }
}
