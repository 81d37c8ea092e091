/*
 * Exposes the views of the fragment_home_my_lottery layout as final, typed fields, and offers
 * static factories that either wrap a view tree that is already inflated (bind) or inflate the
 * layout (inflate). The fields can only be filled through the constructor, which a concrete
 * subclass calls with the views it has looked up, so the field list and the constructor parameter
 * list have to change together. The shorter factory overloads pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding's bind or inflateInternal
 * with the layout id. No layout variables are declared, so the binding only hands out view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Abstract because finding the views is left to FragmentHomeMyLotteryBindingImpl, which passes
 * them to the constructor below; callers get instances through bind or inflate.
 */
public abstract class FragmentHomeMyLotteryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDaiduiOrder;

  @NonNull
  public final ConstraintLayout clDaikaijiang;

  @NonNull
  public final ConstraintLayout clDaishaidanOrder;

  @NonNull
  public final ConstraintLayout clDuijiangOrder;

  @NonNull
  public final ConstraintLayout clHeard;

  @NonNull
  public final ConstraintLayout clTopxh;

  @NonNull
  public final ConstraintLayout clWdshaidanOrder;

  @NonNull
  public final ConstraintLayout clWinningOrder;

  @NonNull
  public final ConstraintLayout clXinyuanciOrder;

  @NonNull
  public final ConstraintLayout clZswxkfOrder;

  @NonNull
  public final ConstraintLayout duisaixin;

  @NonNull
  public final ImageView ivDaiduiOrder;

  @NonNull
  public final ImageView ivDaishaidanOrder;

  @NonNull
  public final ImageView ivDuijiang;

  @NonNull
  public final ImageView ivToBeDrawn;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivWdshaidan;

  @NonNull
  public final ImageView ivWinningOrder;

  @NonNull
  public final ImageView ivXinyaunci;

  @NonNull
  public final ImageView ivZswxkf;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final RelativeLayout topDdj;

  @NonNull
  public final RelativeLayout topDkj;

  @NonNull
  public final RelativeLayout topDsd;

  @NonNull
  public final RelativeLayout topZj;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemTitleAll;

  @NonNull
  public final TextView tvLuckyNumberValue;

  @NonNull
  public final TextView tvLuckyNumberValueRight;

  @NonNull
  public final TextView tvToBeDdjValue;

  @NonNull
  public final TextView tvToBeDrawnValue;

  @NonNull
  public final TextView tvToBeDsdValue;

  @NonNull
  public final TextView tvToBeZjValue;

  @NonNull
  public final TextView tvZsong;

  /**
   * Parameters are positional and many share a type, so the compiler cannot catch a swap, for
   * example among the eleven ConstraintLayout parameters at the front. The subclass passes entries
   * of its bindings array in exactly this order, so reordering or inserting a parameter without
   * changing that call assigns the wrong view to a field. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FragmentHomeMyLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDaiduiOrder, ConstraintLayout clDaikaijiang,
      ConstraintLayout clDaishaidanOrder, ConstraintLayout clDuijiangOrder,
      ConstraintLayout clHeard, ConstraintLayout clTopxh, ConstraintLayout clWdshaidanOrder,
      ConstraintLayout clWinningOrder, ConstraintLayout clXinyuanciOrder,
      ConstraintLayout clZswxkfOrder, ConstraintLayout duisaixin, ImageView ivDaiduiOrder,
      ImageView ivDaishaidanOrder, ImageView ivDuijiang, ImageView ivToBeDrawn, ImageView ivTop,
      ImageView ivWdshaidan, ImageView ivWinningOrder, ImageView ivXinyaunci, ImageView ivZswxkf,
      LinearLayout laySearch, RelativeLayout leftBack, View lineOrder, RelativeLayout topDdj,
      RelativeLayout topDkj, RelativeLayout topDsd, RelativeLayout topZj, TextView tvGo,
      TextView tvItemTitle, TextView tvItemTitleAll, TextView tvLuckyNumberValue,
      TextView tvLuckyNumberValueRight, TextView tvToBeDdjValue, TextView tvToBeDrawnValue,
      TextView tvToBeDsdValue, TextView tvToBeZjValue, TextView tvZsong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDaiduiOrder = clDaiduiOrder;
    this.clDaikaijiang = clDaikaijiang;
    this.clDaishaidanOrder = clDaishaidanOrder;
    this.clDuijiangOrder = clDuijiangOrder;
    this.clHeard = clHeard;
    this.clTopxh = clTopxh;
    this.clWdshaidanOrder = clWdshaidanOrder;
    this.clWinningOrder = clWinningOrder;
    this.clXinyuanciOrder = clXinyuanciOrder;
    this.clZswxkfOrder = clZswxkfOrder;
    this.duisaixin = duisaixin;
    this.ivDaiduiOrder = ivDaiduiOrder;
    this.ivDaishaidanOrder = ivDaishaidanOrder;
    this.ivDuijiang = ivDuijiang;
    this.ivToBeDrawn = ivToBeDrawn;
    this.ivTop = ivTop;
    this.ivWdshaidan = ivWdshaidan;
    this.ivWinningOrder = ivWinningOrder;
    this.ivXinyaunci = ivXinyaunci;
    this.ivZswxkf = ivZswxkf;
    this.laySearch = laySearch;
    this.leftBack = leftBack;
    this.lineOrder = lineOrder;
    this.topDdj = topDdj;
    this.topDkj = topDkj;
    this.topDsd = topDsd;
    this.topZj = topZj;
    this.tvGo = tvGo;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTitleAll = tvItemTitleAll;
    this.tvLuckyNumberValue = tvLuckyNumberValue;
    this.tvLuckyNumberValueRight = tvLuckyNumberValueRight;
    this.tvToBeDdjValue = tvToBeDdjValue;
    this.tvToBeDrawnValue = tvToBeDrawnValue;
    this.tvToBeDsdValue = tvToBeDsdValue;
    this.tvToBeZjValue = tvToBeZjValue;
    this.tvZsong = tvZsong;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the two-argument bind; the view
   * passed in should be the root of a fragment_home_my_lottery tree.
   */
  public static FragmentHomeMyLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with root as the parent. As with LayoutInflater, attachToRoot true adds
   * the new tree to root, while false only uses root for layout parameters and leaves the caller
   * to add the view.
   */
  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.fragment_home_my_lottery being of this
    // class; bind takes the component first, then the view, then the layout id.
    return (FragmentHomeMyLotteryBinding)bind(component, view, R.layout.fragment_home_my_lottery);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_my_lottery and builds the binding in one
    // step, so the fields are ready when this returns.
    return (FragmentHomeMyLotteryBinding)inflateInternal(inflater, R.layout.fragment_home_my_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMyLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, with no parent layout
    // parameters until it is added somewhere.
    return (FragmentHomeMyLotteryBinding)inflateInternal(inflater, R.layout.fragment_home_my_lottery, null, false, component);
  }
}
