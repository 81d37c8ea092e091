/*
 * Declares typed handles to the eleven views of the item_lottery_detail_djsrv layout and a
 * bindable GoodsBean slot, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in the
 * inherited bind lookup, so the concrete subclass does the actual view lookup. The view fields are
 * final and set once in the constructor, so they stay valid for the binding's lifetime.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.data.HomeFragmentSelectedData;

public abstract class ItemLotteryDetailDjsrvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHourDjs;

  @NonNull
  public final RelativeLayout tvHourDjsRal;

  @NonNull
  public final TextView tvMinuteDjs;

  @NonNull
  public final RelativeLayout tvMinuteDjsRal;

  @NonNull
  public final TextView tvSecondDjs;

  @NonNull
  public final RelativeLayout tvSecondDjsRal;

  @NonNull
  public final TextView tvSecondhmDjs;

  @NonNull
  public final RelativeLayout tvSecondhmDjsRal;

  @NonNull
  public final TextView tvSymbol1Djs;

  @NonNull
  public final TextView tvSymbol22Djs;

  @NonNull
  public final TextView tvSymbol2Djs;

  /**
   * Holds the last value given to setData; being public, it can also be read or written directly
   * without going through setData.
   */
  @Bindable
  public HomeFragmentSelectedData.GoodsBean mData;

  public ItemLotteryDetailDjsrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHourDjs, RelativeLayout tvHourDjsRal, TextView tvMinuteDjs,
      RelativeLayout tvMinuteDjsRal, TextView tvSecondDjs, RelativeLayout tvSecondDjsRal,
      TextView tvSecondhmDjs, RelativeLayout tvSecondhmDjsRal, TextView tvSymbol1Djs,
      TextView tvSymbol22Djs, TextView tvSymbol2Djs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHourDjs = tvHourDjs;
    this.tvHourDjsRal = tvHourDjsRal;
    this.tvMinuteDjs = tvMinuteDjs;
    this.tvMinuteDjsRal = tvMinuteDjsRal;
    this.tvSecondDjs = tvSecondDjs;
    this.tvSecondDjsRal = tvSecondDjsRal;
    this.tvSecondhmDjs = tvSecondhmDjs;
    this.tvSecondhmDjsRal = tvSecondhmDjsRal;
    this.tvSymbol1Djs = tvSymbol1Djs;
    this.tvSymbol22Djs = tvSymbol22Djs;
    this.tvSymbol2Djs = tvSymbol2Djs;
  }

  /**
   * Implemented by the subclass; null is allowed, and getData then returns null.
   */
  public abstract void setData(@Nullable HomeFragmentSelectedData.GoodsBean data);

  @Nullable
  public HomeFragmentSelectedData.GoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemLotteryDetailDjsrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which may be null if
    // none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryDetailDjsrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_detail_djsrv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryDetailDjsrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryDetailDjsrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root's layout params are not resolved
    // against a parent and the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_detail_djsrv, null, false, component);
  }

  public static ItemLotteryDetailDjsrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryDetailDjsrvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on item_lottery_detail_djsrv and the result is cast, so the view must
    // come from that layout.
    return (ItemLotteryDetailDjsrvBinding)bind(component, view, R.layout.item_lottery_detail_djsrv);
  }
}
