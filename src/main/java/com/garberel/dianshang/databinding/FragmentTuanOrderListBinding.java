/*
 * Holds typed references to the two views of fragment_tuan_order_list, a MySwipeRefreshLayout and
 * a RecyclerView. Static bind and inflate methods attach to or inflate that layout and return the
 * concrete binding the library creates for it, whose constructor supplies both views. The
 * overloads without a component delegate using DataBindingUtil's default component.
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
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;

public abstract class FragmentTuanOrderListBinding extends ViewDataBinding {
  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass looks up both views once, and they stay in final fields for the life of the
   * binding.
   */
  public FragmentTuanOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MySwipeRefreshLayout homeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRefresh = homeRefresh;
    this.recyclerView = recyclerView;
  }

  public static FragmentTuanOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTuanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTuanOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, so the view must be the root of
    // fragment_tuan_order_list for this cast to succeed.
    return (FragmentTuanOrderListBinding)bind(component, view, R.layout.fragment_tuan_order_list);
  }

  @Deprecated
  @NonNull
  public static FragmentTuanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTuanOrderListBinding)inflateInternal(inflater, R.layout.fragment_tuan_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTuanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTuanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add getRoot() to its container.
    return (FragmentTuanOrderListBinding)inflateInternal(inflater, R.layout.fragment_tuan_order_list, null, false, component);
  }
}
