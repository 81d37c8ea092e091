/*
 * Holds typed references to the ten views of layout item_adapter_lottery_history_recode and
 * supplies static inflate and bind entry points for it. This class declares no model variable, so
 * callers set content through the view fields. The overloads without a component use
 * DataBindingUtil's default and end in inflateInternal or bind with the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemAdapterLotteryHistoryRecodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bootomIv;

  @NonNull
  public final TextView bqcyTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout leftRal;

  @NonNull
  public final TextView nameAddress;

  @NonNull
  public final TextView qhTv;

  @NonNull
  public final TextView zjhmTv;

  @NonNull
  public final TextView zjzTv;

  @NonNull
  public final ImageView zjzTvIv;

  /**
   * Views are stored as passed, so a subclass must give them in this parameter order;
   * _localFieldCount is how many observed fields it tracks.
   */
  public ItemAdapterLotteryHistoryRecodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bootomIv, TextView bqcyTv, TextView dateTv, ImageView iv,
      RelativeLayout leftRal, TextView nameAddress, TextView qhTv, TextView zjhmTv, TextView zjzTv,
      ImageView zjzTvIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootomIv = bootomIv;
    this.bqcyTv = bqcyTv;
    this.dateTv = dateTv;
    this.iv = iv;
    this.leftRal = leftRal;
    this.nameAddress = nameAddress;
    this.qhTv = qhTv;
    this.zjhmTv = zjhmTv;
    this.zjzTv = zjzTv;
    this.zjzTvIv = zjzTvIv;
  }

  @NonNull
  public static ItemAdapterLotteryHistoryRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component argument, the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdapterLotteryHistoryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent supplies only layout params, which suits list item
    // views.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterLotteryHistoryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths use this fixed layout id, so the result always matches these view fields.
    return ViewDataBinding.<ItemAdapterLotteryHistoryRecodeBinding>inflateInternal(inflater, R.layout.item_adapter_lottery_history_recode, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemAdapterLotteryHistoryRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemAdapterLotteryHistoryRecodeBinding>inflateInternal(inflater, R.layout.item_adapter_lottery_history_recode, null, false, component);
  }

  public static ItemAdapterLotteryHistoryRecodeBinding bind(@NonNull View view) {
    // For an item view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterLotteryHistoryRecodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for the view and this layout id, then narrows it to this type.
    return (ItemAdapterLotteryHistoryRecodeBinding)bind(component, view, R.layout.item_adapter_lottery_history_recode);
  }
}
