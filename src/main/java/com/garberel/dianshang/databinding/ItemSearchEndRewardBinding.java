/*
 * Abstract data-binding type for the item_search_end_reward layout, holding 23 typed view
 * references that a concrete binding fills through the constructor. The static inflate overloads
 * funnel into inflateInternal with that layout id, and the bind overloads into the library's bind,
 * using DataBindingUtil's default component when none is given. One field is a
 * HorizontalProgressView from com.moos.library, so the layout has to contain that custom view.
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
import com.moos.library.HorizontalProgressView;

public abstract class ItemSearchEndRewardBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids as they are spelled, which is why this field starts with a
   * capital letter.
   */
  @NonNull
  public final RelativeLayout TypeTv;

  @NonNull
  public final RelativeLayout TypeTvXs;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  /**
   * This field is the only one not typed with an android.widget class, so a different view type at
   * that id fails the cast in the concrete binding.
   */
  @NonNull
  public final HorizontalProgressView progressViewHorizontal;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final LinearLayout tvAllNumberLayout;

  @NonNull
  public final TextView tvAllNumberTv;

  @NonNull
  public final TextView tvCyNumber;

  @NonNull
  public final TextView tvCyNumberTv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSyNumber;

  @NonNull
  public final TextView tvSyTv;

  @NonNull
  public final LinearLayout tvSyTvRe;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final TextView tvTimeTypeXs;

  @NonNull
  public final TextView tvTimeXs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZdysj;

  @NonNull
  public final TextView zdysjToxq;

  /**
   * The 23 views come in the same order as the fields, sorted by name with capitals first.
   * Neighbouring TextViews share a type, so passing them in another order still compiles but puts
   * a view in the wrong field, for example tvTime's view into tvTimeType.
   */
  public ItemSearchEndRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TypeTv, RelativeLayout TypeTvXs, ImageView ivAdd, ImageView ivIcon,
      ImageView ivType, HorizontalProgressView progressViewHorizontal, TextView tvAllNumber,
      LinearLayout tvAllNumberLayout, TextView tvAllNumberTv, TextView tvCyNumber,
      TextView tvCyNumberTv, TextView tvOne, TextView tvPrice, TextView tvSyNumber,
      TextView tvSyTv, LinearLayout tvSyTvRe, TextView tvTime, TextView tvTimeType,
      TextView tvTimeTypeXs, TextView tvTimeXs, TextView tvTitle, TextView tvZdysj,
      TextView zdysjToxq) {
    // Each field is final and set exactly once here, so a binding keeps the same views for its
    // whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeTv = TypeTv;
    this.TypeTvXs = TypeTvXs;
    this.ivAdd = ivAdd;
    this.ivIcon = ivIcon;
    this.ivType = ivType;
    this.progressViewHorizontal = progressViewHorizontal;
    this.tvAllNumber = tvAllNumber;
    this.tvAllNumberLayout = tvAllNumberLayout;
    this.tvAllNumberTv = tvAllNumberTv;
    this.tvCyNumber = tvCyNumber;
    this.tvCyNumberTv = tvCyNumberTv;
    this.tvOne = tvOne;
    this.tvPrice = tvPrice;
    this.tvSyNumber = tvSyNumber;
    this.tvSyTv = tvSyTv;
    this.tvSyTvRe = tvSyTvRe;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
    this.tvTimeTypeXs = tvTimeTypeXs;
    this.tvTimeXs = tvTimeXs;
    this.tvTitle = tvTitle;
    this.tvZdysj = tvZdysj;
    this.zdysjToxq = zdysjToxq;
  }

  @NonNull
  public static ItemSearchEndRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchEndRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the component overload receives a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchEndRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true, and root may be null.
    return ViewDataBinding.<ItemSearchEndRewardBinding>inflateInternal(inflater, R.layout.item_search_end_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchEndRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchEndRewardBinding>inflateInternal(inflater, R.layout.item_search_end_reward, null, false, component);
  }

  public static ItemSearchEndRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchEndRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that the library resolves for item_search_end_reward is cast to this type and
    // returned.
    return (ItemSearchEndRewardBinding)bind(component, view, R.layout.item_search_end_reward);
  }
}
