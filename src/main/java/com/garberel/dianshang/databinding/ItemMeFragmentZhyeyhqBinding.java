/*
 * Exposes the four text views of the item_me_fragment_zhyeyhq layout together with a bindable
 * MeFunctionBean slot, and supplies static factories to inflate that layout or bind to it. Short
 * factory overloads forward to deprecated ones with DataBindingUtil's default component. Those
 * call ViewDataBinding's bind or inflateInternal with the layout id and cast the result. getBean
 * reads the bean back from mBean, and writing it is left to setBean in the subclass.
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
import com.garberel.dianshang.bean.MeFunctionBean;

public abstract class ItemMeFragmentZhyeyhqBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setBean. It is null until one is set.
   */
  @Bindable
  public MeFunctionBean mBean;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueYd;

  /**
   * The subclass must pass the views in this parameter order, which matches the field order.
   */
  public ItemMeFragmentZhyeyhqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum, TextView tvTitle, TextView tvValue, TextView tvValueYd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValueYd = tvValueYd;
  }

  public static ItemMeFragmentZhyeyhqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeFragmentZhyeyhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so that the subclass decides how storing a bean affects the binding. The subclass's
   * setVariable also routes to it.
   */
  public abstract void setBean(@Nullable MeFunctionBean bean);

  @Nullable
  public MeFunctionBean getBean() {
    return mBean;
  }

  @Deprecated
  public static ItemMeFragmentZhyeyhqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeFragmentZhyeyhqBinding)bind(component, view, R.layout.item_me_fragment_zhyeyhq);
  }

  @Deprecated
  @NonNull
  public static ItemMeFragmentZhyeyhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMeFragmentZhyeyhqBinding)inflateInternal(inflater, R.layout.item_me_fragment_zhyeyhq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeFragmentZhyeyhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeFragmentZhyeyhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root itself.
    return (ItemMeFragmentZhyeyhqBinding)inflateInternal(inflater, R.layout.item_me_fragment_zhyeyhq, null, false, component);
  }
}
