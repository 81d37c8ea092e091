/*
 * Gives typed access to the lottery_recode layout, whose only exposed view is a RecyclerView named
 * jlRecycler. LotteryDetailBinding uses that same field name for a different layout. Instances
 * come from the static inflate or bind methods.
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

public abstract class LotteryRecodeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; the caller must still attach an adapter and
   * a layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView jlRecycler;

  public LotteryRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jlRecycler = jlRecycler;
  }

  @NonNull
  public static LotteryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LotteryRecodeBinding>inflateInternal(inflater, R.layout.lottery_recode, parent, attachToParent, component);
  }

  @NonNull
  public static LotteryRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are ignored until it is placed in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryRecodeBinding>inflateInternal(inflater, R.layout.lottery_recode, null, false, component);
  }

  public static LotteryRecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; the layout id lottery_recode picks the binding, so view must be
    // that layout's root.
    return (LotteryRecodeBinding)bind(component, view, R.layout.lottery_recode);
  }
}
