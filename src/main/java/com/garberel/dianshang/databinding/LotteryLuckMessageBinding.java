/*
 * Gives typed access to the lottery_luck_message layout and its single RecyclerView. Callers
 * either inflate the layout through the static overloads or call bind on a root that is already
 * inflated. The overloads without a component argument forward to the deprecated ones that do the
 * work.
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

public abstract class LotteryLuckMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView luckRecycler;

  public LotteryLuckMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView luckRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckRecycler = luckRecycler;
  }

  @NonNull
  public static LotteryLuckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still supplies the root's layout params, but the root is
    // not added as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryLuckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LotteryLuckMessageBinding>inflateInternal(inflater, R.layout.lottery_luck_message, parent, attachToParent, component);
  }

  @NonNull
  public static LotteryLuckMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryLuckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryLuckMessageBinding>inflateInternal(inflater, R.layout.lottery_luck_message, null, false, component);
  }

  public static LotteryLuckMessageBinding bind(@NonNull View view) {
    // view must be the root of lottery_luck_message, since the layout id decides which binding is
    // built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryLuckMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryLuckMessageBinding)bind(component, view, R.layout.lottery_luck_message);
  }
}
