/*
 * Gives typed access to the lottery_detail layout, which exposes one RecyclerView. The static
 * inflate overloads build the view tree from the layout, while bind wraps a root that was inflated
 * elsewhere; both return this binding type.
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

public abstract class LotteryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jlRecycler;

  public LotteryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jlRecycler) {
    // The superclass keeps the root view and sizes its table of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.jlRecycler = jlRecycler;
  }

  @NonNull
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LotteryDetailBinding>inflateInternal(inflater, R.layout.lottery_detail, parent, attachToParent, component);
  }

  @NonNull
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LotteryDetailBinding>inflateInternal(inflater, R.layout.lottery_detail, null, false, component);
  }

  public static LotteryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryDetailBinding)bind(component, view, R.layout.lottery_detail);
  }
}
