/*
 * Declares typed handles for the views of the lotteryxsdialogl layout, plus static helpers that
 * inflate or bind that layout and return those handles. The fields are public and final and are
 * set once by the constructor, which takes them in the same order they are declared. Every inflate
 * overload ends in inflateInternal and each bind overload in the base bind, both with
 * R.layout.lotteryxsdialogl. The object returned is therefore a subclass that has already filled
 * these fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker;
import com.garberel.dianshang.ui.view.MyEditText;

public abstract class LotteryxsdialoglBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bootomCjLay;

  @NonNull
  public final RelativeLayout buyRal;

  @NonNull
  public final TextView buynemTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout dateRal;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTvdes;

  /**
   * Typed as RelativeLayout here, so the view with this id in the layout must be one for the
   * subclass cast to succeed.
   */
  @NonNull
  public final RelativeLayout datewall;

  /**
   * One of three MyNumberPicker handles, along with hourPicker and secondPicker. Each needs the
   * app's picker widget under its id in the layout.
   */
  @NonNull
  public final MyNumberPicker dayPicker;

  @NonNull
  public final MyEditText edtextnumber1;

  @NonNull
  public final ImageView goodiv;

  @NonNull
  public final TextView goodname;

  @NonNull
  public final TextView goodsynum;

  @NonNull
  public final MyNumberPicker hourPicker;

  /**
   * Despite the iv prefix, this handle is a TextView, as is ivReduce. Callers get only TextView
   * methods without a cast.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivAddwish;

  @NonNull
  public final RelativeLayout ivAddwishRal;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final LinearLayout layNumber;

  /**
   * Typed only as View, so callers see just the base View methods on it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView netScrollview;

  @NonNull
  public final RelativeLayout nowcjRal;

  @NonNull
  public final TextView nowcjTv;

  @NonNull
  public final RelativeLayout nowgetRal;

  @NonNull
  public final TextView nowgetTv;

  @NonNull
  public final RelativeLayout ptlistRel;

  @NonNull
  public final MyNumberPicker secondPicker;

  @NonNull
  public final RelativeLayout selectRal;

  /**
   * A RecyclerView shows nothing until callers give it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView syTv;

  @NonNull
  public final RelativeLayout topNumMore;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RelativeLayout yxtrcyRal;

  @NonNull
  public final RecyclerView yxtrcyRecycler;

  @NonNull
  public final TextView yxtrcyTv;

  @NonNull
  public final TextView yxtrcyTvdes;

  /**
   * Each argument is copied into the field of the same name. A subclass must supply them in this
   * exact order, because many neighbours share a type (such as the TextView and RelativeLayout
   * runs), and a swapped pair would still compile.
   */
  public LotteryxsdialoglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bootomCjLay, RelativeLayout buyRal, TextView buynemTv, ImageView closeIv,
      RelativeLayout dateRal, TextView dateTv, TextView dateTvdes, RelativeLayout datewall,
      MyNumberPicker dayPicker, MyEditText edtextnumber1, ImageView goodiv, TextView goodname,
      TextView goodsynum, MyNumberPicker hourPicker, TextView ivAdd, ImageView ivAddwish,
      RelativeLayout ivAddwishRal, TextView ivReduce, LinearLayout layNumber, View line1,
      NestedScrollView netScrollview, RelativeLayout nowcjRal, TextView nowcjTv,
      RelativeLayout nowgetRal, TextView nowgetTv, RelativeLayout ptlistRel,
      MyNumberPicker secondPicker, RelativeLayout selectRal, RecyclerView selectRecycler,
      TextView selectTv, TextView syTv, RelativeLayout topNumMore, TextView tvAmount,
      RelativeLayout yxtrcyRal, RecyclerView yxtrcyRecycler, TextView yxtrcyTv,
      TextView yxtrcyTvdes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootomCjLay = bootomCjLay;
    this.buyRal = buyRal;
    this.buynemTv = buynemTv;
    this.closeIv = closeIv;
    this.dateRal = dateRal;
    this.dateTv = dateTv;
    this.dateTvdes = dateTvdes;
    this.datewall = datewall;
    this.dayPicker = dayPicker;
    this.edtextnumber1 = edtextnumber1;
    this.goodiv = goodiv;
    this.goodname = goodname;
    this.goodsynum = goodsynum;
    this.hourPicker = hourPicker;
    this.ivAdd = ivAdd;
    this.ivAddwish = ivAddwish;
    this.ivAddwishRal = ivAddwishRal;
    this.ivReduce = ivReduce;
    this.layNumber = layNumber;
    this.line1 = line1;
    this.netScrollview = netScrollview;
    this.nowcjRal = nowcjRal;
    this.nowcjTv = nowcjTv;
    this.nowgetRal = nowgetRal;
    this.nowgetTv = nowgetTv;
    this.ptlistRel = ptlistRel;
    this.secondPicker = secondPicker;
    this.selectRal = selectRal;
    this.selectRecycler = selectRecycler;
    this.selectTv = selectTv;
    this.syTv = syTv;
    this.topNumMore = topNumMore;
    this.tvAmount = tvAmount;
    this.yxtrcyRal = yxtrcyRal;
    this.yxtrcyRecycler = yxtrcyRecycler;
    this.yxtrcyTv = yxtrcyTv;
    this.yxtrcyTvdes = yxtrcyTvdes;
  }

  /**
   * Uses the default component and no parent, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static LotteryxsdialoglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form to inflate inside a container. With attachToRoot true the root is added to root;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static LotteryxsdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is declared as Object and is passed on as is, together with the layout id, to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LotteryxsdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryxsdialoglBinding>inflateInternal(inflater, R.layout.lotteryxsdialogl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryxsdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryxsdialoglBinding>inflateInternal(inflater, R.layout.lotteryxsdialogl, null, false, component);
  }

  /**
   * For a view that is already inflated; this overload supplies the default component.
   */
  public static LotteryxsdialoglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind returns the binding for lotteryxsdialogl, so a view from
   * another layout would not yield this type.
   */
  @Deprecated
  public static LotteryxsdialoglBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryxsdialoglBinding)bind(component, view, R.layout.lotteryxsdialogl);
  }
}
