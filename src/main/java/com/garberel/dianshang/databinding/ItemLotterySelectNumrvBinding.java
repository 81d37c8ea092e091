/*
 * Holds typed references to the five views of item_lottery_select_numrv and offers inflate and
 * bind factories that all resolve to that one layout id. The layout declares no variables, so
 * callers fill the two TextViews, the two RelativeLayouts and the LinearLayout itemRel directly
 * through these fields. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one, so both paths inflate the same
 * way.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemLotterySelectNumrvBinding extends ViewDataBinding {
  @NonNull
  public final TextView bootomTv;

  @NonNull
  public final RelativeLayout itemLeftRel;

  @NonNull
  public final LinearLayout itemRel;

  @NonNull
  public final RelativeLayout itemRightRel;

  @NonNull
  public final TextView rightBootomTv;

  /**
   * Receives the views already located by the subclass; _localFieldCount is passed on unchanged to
   * ViewDataBinding.
   */
  public ItemLotterySelectNumrvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bootomTv, RelativeLayout itemLeftRel, LinearLayout itemRel,
      RelativeLayout itemRightRel, TextView rightBootomTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootomTv = bootomTv;
    this.itemLeftRel = itemLeftRel;
    this.itemRel = itemRel;
    this.itemRightRel = itemRightRel;
    this.rightBootomTv = rightBootomTv;
  }

  @NonNull
  public static ItemLotterySelectNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotterySelectNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_select_numrv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotterySelectNumrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotterySelectNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_select_numrv, null, false, component);
  }

  public static ItemLotterySelectNumrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotterySelectNumrvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up by this layout id and casts the result, so the view must come from
    // item_lottery_select_numrv.
    return (ItemLotterySelectNumrvBinding)bind(component, view, R.layout.item_lottery_select_numrv);
  }
}
