/*
 * Holds direct references to the views of the item_lotterysuccessmore layout and offers static
 * factories that produce a concrete binding for it. The inflate overloads turn the layout resource
 * into views, and the bind overloads wrap a view that is already inflated. Each short overload
 * forwards to its deprecated counterpart, passing DataBindingUtil's default component. Those
 * counterparts call ViewDataBinding's bind or inflateInternal with the layout id and cast the
 * result to this type. The subclass constructor fills every view field once, so callers read views
 * straight from the fields instead of searching the hierarchy. The class declares no bindable
 * variable.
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

public abstract class ItemLotterysuccessmoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout TypeTv;

  @NonNull
  public final RelativeLayout TypeTvXs;

  @NonNull
  public final RelativeLayout cysyRal;

  @NonNull
  public final TextView cysyTv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivType;

  /**
   * The type comes from an external library rather than the platform, so the view with this id in
   * the layout must be that class, or the cast in the subclass constructor fails.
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
   * Takes views already resolved from the inflated hierarchy and stores each in its final field.
   * The superclass receives the component, the root and the number of observed local fields so it
   * can set up its own tracking. Parameter order matches field declaration order, and the subclass
   * relies on that order when it passes array entries.
   */
  public ItemLotterysuccessmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout TypeTv, RelativeLayout TypeTvXs, RelativeLayout cysyRal, TextView cysyTv,
      ImageView ivAdd, ImageView ivIcon, ImageView ivType,
      HorizontalProgressView progressViewHorizontal, TextView tvAllNumber,
      LinearLayout tvAllNumberLayout, TextView tvAllNumberTv, TextView tvCyNumber,
      TextView tvCyNumberTv, TextView tvOne, TextView tvPrice, TextView tvSyNumber,
      TextView tvSyTv, LinearLayout tvSyTvRe, TextView tvTime, TextView tvTimeType,
      TextView tvTimeTypeXs, TextView tvTimeXs, TextView tvTitle, TextView tvZdysj,
      TextView zdysjToxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeTv = TypeTv;
    this.TypeTvXs = TypeTvXs;
    this.cysyRal = cysyRal;
    this.cysyTv = cysyTv;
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

  /**
   * Wraps a view already inflated from this layout, using whatever default component has been set
   * through DataBindingUtil. That component is null when none was set.
   */
  public static ItemLotterysuccessmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotterysuccessmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotterysuccessmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view. The cast assumes the
    // view came from item_lotterysuccessmore.
    return (ItemLotterysuccessmoreBinding)bind(component, view, R.layout.item_lotterysuccessmore);
  }

  @Deprecated
  @NonNull
  public static ItemLotterysuccessmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLotterysuccessmoreBinding)inflateInternal(inflater, R.layout.item_lotterysuccessmore, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLotterysuccessmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLotterysuccessmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLotterysuccessmoreBinding)inflateInternal(inflater, R.layout.item_lotterysuccessmore, null, false, component);
  }
}
