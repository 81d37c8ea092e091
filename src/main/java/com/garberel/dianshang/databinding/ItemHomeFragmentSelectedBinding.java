/*
 * Holds typed references to the join view and the countdown and hint text views of one
 * selected-goods list item, plus the goods bean bound to it. Callers get an instance from an
 * inflate overload, which inflates item_home_fragment_selected and returns its binding, or from
 * bind on a root that is already inflated. Each shorter overload fills in DataBindingUtil's
 * default component and hands off to a longer one. The subclass writes mData and updates the views
 * in setData, while getData only reads the field.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.data.HomeFragmentSelectedData;

/**
 * Binding for R.layout.item_home_fragment_selected. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: data.
 */
public abstract class ItemHomeFragmentSelectedBinding extends ViewDataBinding {
  @NonNull
  public final View join;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLotteryText;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * Written only by the subclass's setData, so it stays null until setData is called; getData
   * returns this same reference.
   */
  @Bindable
  protected HomeFragmentSelectedData.GoodsBean mData;

  /**
   * The views arrive in the order the subclass constructor takes them from its bindings array,
   * slots 4 to 9, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemHomeFragmentSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View join, TextView tvHint2, TextView tvHour, TextView tvLotteryText, TextView tvMinute,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.join = join;
    this.tvHint2 = tvHint2;
    this.tvHour = tvHour;
    this.tvLotteryText = tvLotteryText;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind, so the views change
   * only on the next executeBindings.
   */
  public abstract void setData(@Nullable HomeFragmentSelectedData.GoodsBean data);

  @Nullable
  public HomeFragmentSelectedData.GoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Ends in the four-argument overload with the default component, so every inflate path reaches
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentSelectedBinding>inflateInternal(inflater, R.layout.item_home_fragment_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFragmentSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not in any ViewGroup, and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemHomeFragmentSelectedBinding>inflateInternal(inflater, R.layout.item_home_fragment_selected, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_fragment_selected layout.
   */
  public static ItemHomeFragmentSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_home_fragment_selected, because
    // ViewDataBinding.bind builds the binding for that layout id.
    return (ItemHomeFragmentSelectedBinding)bind(component, view, R.layout.item_home_fragment_selected);
  }
}
