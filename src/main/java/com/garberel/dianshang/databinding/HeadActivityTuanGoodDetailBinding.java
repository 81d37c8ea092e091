/*
 * Holds typed references to the views of layout head_activity_tuan_good_detail and a bindable
 * TuanCommonGoodDetailModel, and offers static inflate and bind entry points that return an
 * instance for that layout. The constructor only stores views that a subclass has already located.
 * setData is left to the subclass, which decides how the model reaches the views. The overloads
 * without a component fill in DataBindingUtil's default and end in inflateInternal, or in bind for
 * an existing view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanCommonGoodDetailModel;
import com.youth.banner.Banner;

/**
 * Instances come from inflate or bind, which pick the concrete class registered for this layout
 * id.
 */
public abstract class HeadActivityTuanGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerActivityCommon;

  @NonNull
  public final ConstraintLayout bannerTop;

  @NonNull
  public final ConstraintLayout bannerTopBootom1;

  @NonNull
  public final TextView fhdzLeftTv;

  @NonNull
  public final TextView fhdzRightTv;

  @NonNull
  public final TextView ggLeftTv;

  @NonNull
  public final TextView ggRightTv;

  @NonNull
  public final TextView ggTv;

  @NonNull
  public final ImageView ptIv;

  @NonNull
  public final TextView tuanLeftTv;

  @NonNull
  public final RelativeLayout tuanRal;

  @NonNull
  public final TextView tuanRightTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final RelativeLayout tvFhdzRal;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNameBootom;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final RelativeLayout tvRal;

  @NonNull
  public final RelativeLayout tvRalSelectgg;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View v1;

  @NonNull
  public final ImageView xqBsdiIv;

  @NonNull
  public final ConstraintLayout xqTopIconBottom;

  @NonNull
  public final TextView xqTuan;

  @Bindable
  public TuanCommonGoodDetailModel mData;

  /**
   * Each view is stored exactly as passed, so a subclass must supply them in this parameter order.
   * _localFieldCount is how many observable fields that subclass tracks.
   */
  public HeadActivityTuanGoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerActivityCommon, ConstraintLayout bannerTop,
      ConstraintLayout bannerTopBootom1, TextView fhdzLeftTv, TextView fhdzRightTv,
      TextView ggLeftTv, TextView ggRightTv, TextView ggTv, ImageView ptIv, TextView tuanLeftTv,
      RelativeLayout tuanRal, TextView tuanRightTv, TextView tv1, TextView tv11, TextView tv2,
      TextView tv22, TextView tv3, TextView tv33, TextView tv4, RelativeLayout tvFhdzRal,
      TextView tvGoodName, TextView tvGoodNameBootom, TextView tvGoodPrice, RelativeLayout tvRal,
      RelativeLayout tvRalSelectgg, TextView tvTwo, View v1, ImageView xqBsdiIv,
      ConstraintLayout xqTopIconBottom, TextView xqTuan) {
    // The parent keeps the root and component, and must exist before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivityCommon = bannerActivityCommon;
    this.bannerTop = bannerTop;
    this.bannerTopBootom1 = bannerTopBootom1;
    this.fhdzLeftTv = fhdzLeftTv;
    this.fhdzRightTv = fhdzRightTv;
    this.ggLeftTv = ggLeftTv;
    this.ggRightTv = ggRightTv;
    this.ggTv = ggTv;
    this.ptIv = ptIv;
    this.tuanLeftTv = tuanLeftTv;
    this.tuanRal = tuanRal;
    this.tuanRightTv = tuanRightTv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tvFhdzRal = tvFhdzRal;
    this.tvGoodName = tvGoodName;
    this.tvGoodNameBootom = tvGoodNameBootom;
    this.tvGoodPrice = tvGoodPrice;
    this.tvRal = tvRal;
    this.tvRalSelectgg = tvRalSelectgg;
    this.tvTwo = tvTwo;
    this.v1 = v1;
    this.xqBsdiIv = xqBsdiIv;
    this.xqTopIconBottom = xqTopIconBottom;
    this.xqTuan = xqTuan;
  }

  /**
   * The implementation assigns mData and schedules the view update; null is allowed.
   */
  public abstract void setData(@Nullable TuanCommonGoodDetailModel data);

  @Nullable
  public TuanCommonGoodDetailModel getData() {
    return mData;
  }

  @NonNull
  public static HeadActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component when the caller gives none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout params and the returned root
    // is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so the result matches this class's
    // view fields.
    return ViewDataBinding.<HeadActivityTuanGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_tuan_good_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HeadActivityTuanGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<HeadActivityTuanGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_tuan_good_detail, null, false, component);
  }

  public static HeadActivityTuanGoodDetailBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadActivityTuanGoodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the given view and layout id, then narrows it to this
    // type.
    return (HeadActivityTuanGoodDetailBinding)bind(component, view, R.layout.head_activity_tuan_good_detail);
  }
}
