/*
 * Gives typed access to fragment_tab_goods, exposing its loading view and its RecyclerView as
 * final fields that the subclass constructor fills from the mapped view array. The static inflate
 * overloads build the layout and its binding, and the bind overloads attach a binding to an
 * already inflated root. Overloads without a component use DataBindingUtil's default one, and all
 * of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_tab_goods.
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

/**
 * Binding for R.layout.fragment_tab_goods. The fields are the views with ids that callers read,
 * set once in the constructor. The layout has no variables.
 */
public abstract class FragmentTabGoodsBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change its visibility but need a cast for anything more
   * specific.
   */
  @NonNull
  public final View pbLoading;

  /**
   * Filled from slot 2 of the mapped array; callers configure its adapter and layout manager
   * themselves, as the binding sets nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes slot 1 as pbLoading and slot 2 as recyclerView.
   */
  public FragmentTabGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View pbLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tab_goods into root, attaching only if asked, and returns the binding made
    // for it.
    return ViewDataBinding.<FragmentTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_tab_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTabGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabGoodsBinding>inflateInternal(inflater, R.layout.fragment_tab_goods, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tab_goods layout.
   */
  public static FragmentTabGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_tab_goods layout.
    return (FragmentTabGoodsBinding)bind(component, view, R.layout.fragment_tab_goods);
  }
}
