/*
 * Holds typed references to the five views of item_lottery_zdyyx_numrv (the LinearLayout itemRel,
 * one TextView, one ImageView and two RelativeLayouts) with inflate and bind factories that all
 * resolve to that one layout id. Where the select-number item has a second TextView, this one has
 * the ImageView deteleTv, so code that handles both bindings cannot assume the same fields. No
 * variables are declared, so views are filled through the fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemLotteryZdyyxNumrvBinding extends ViewDataBinding {
  @NonNull
  public final TextView bootomTv;

  @NonNull
  public final ImageView deteleTv;

  @NonNull
  public final RelativeLayout itemLeftRel;

  @NonNull
  public final LinearLayout itemRel;

  @NonNull
  public final RelativeLayout itemRightRel;

  /**
   * Stores the views the subclass located, in parameter order rather than slot order.
   */
  public ItemLotteryZdyyxNumrvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bootomTv, ImageView deteleTv, RelativeLayout itemLeftRel,
      LinearLayout itemRel, RelativeLayout itemRightRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootomTv = bootomTv;
    this.deteleTv = deteleTv;
    this.itemLeftRel = itemLeftRel;
    this.itemRel = itemRel;
    this.itemRightRel = itemRightRel;
  }

  @NonNull
  public static ItemLotteryZdyyxNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryZdyyxNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_zdyyx_numrv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryZdyyxNumrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryZdyyxNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, leaving the caller to attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_zdyyx_numrv, null, false, component);
  }

  public static ItemLotteryZdyyxNumrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryZdyyxNumrvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_lottery_zdyyx_numrv, since the lookup is
    // keyed on that id.
    return (ItemLotteryZdyyxNumrvBinding)bind(component, view, R.layout.item_lottery_zdyyx_numrv);
  }
}
