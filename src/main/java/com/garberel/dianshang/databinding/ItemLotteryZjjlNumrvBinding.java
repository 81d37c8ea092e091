/*
 * Holds typed references to the two views of item_lottery_zjjl_numrv, the LinearLayout itemRel and
 * the TextView bootomTv, and offers inflate and bind factories that all resolve to that one layout
 * id. The component-free overloads fetch DataBindingUtil's default component and forward to the
 * deprecated ones, so both paths inflate the same way. No bindable variables are declared, so the
 * views are filled directly through the fields.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemLotteryZjjlNumrvBinding extends ViewDataBinding {
  @NonNull
  public final TextView bootomTv;

  @NonNull
  public final LinearLayout itemRel;

  /**
   * Both views arrive already located; they are stored once and never reassigned.
   */
  public ItemLotteryZjjlNumrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bootomTv, LinearLayout itemRel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootomTv = bootomTv;
    this.itemRel = itemRel;
  }

  @NonNull
  public static ItemLotteryZjjlNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryZjjlNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_zjjl_numrv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotteryZjjlNumrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryZjjlNumrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lottery_zjjl_numrv, null, false, component);
  }

  public static ItemLotteryZjjlNumrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryZjjlNumrvBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on item_lottery_zjjl_numrv and the result is cast, so the view must come
    // from that layout.
    return (ItemLotteryZjjlNumrvBinding)bind(component, view, R.layout.item_lottery_zjjl_numrv);
  }
}
