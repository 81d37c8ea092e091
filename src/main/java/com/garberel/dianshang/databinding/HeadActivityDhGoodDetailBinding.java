/*
 * Holds typed references to the views of the head_activity_dh_good_detail layout and one bindable
 * CommonGoodDetailModel, and offers static factories that produce the binding. The inflate
 * overloads build a new view tree from that layout through ViewDataBinding.inflateInternal, while
 * bind wraps a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The object returned
 * is a concrete subclass, which fills every view field once through this constructor and
 * implements setData. Callers create or bind first, then call setData, and getData reads back the
 * model kept in mData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.youth.banner.Banner;

/**
 * Abstract because setData has no body here; HeadActivityDhGoodDetailBindingImpl supplies it and
 * decides which views the model drives.
 */
public abstract class HeadActivityDhGoodDetailBinding extends ViewDataBinding {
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
  public final ImageView ivCollect;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final LinearLayout llSelectSpec;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDes;

  @NonNull
  public final RelativeLayout tvFhdzRal;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNameBootom;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvOldPriceTv;

  @NonNull
  public final RelativeLayout tvRal;

  @NonNull
  public final RelativeLayout tvRalSelectgg;

  @NonNull
  public final TextView tvSpecProduct;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUseJifen;

  @NonNull
  public final TextView tvUseQuan;

  @NonNull
  public final View v1;

  @NonNull
  public final ConstraintLayout xqTopIconBottom;

  /**
   * Last model passed to setData, or null before the first call; getData returns it and the
   * subclass reads it when it rebinds. It is public and not final, so it can be assigned directly,
   * but a plain assignment requests no rebind.
   */
  @Bindable
  public CommonGoodDetailModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding may watch, and
   * the Impl passes 0. The view arguments arrive in the fixed order of the fields and are stored
   * as given. Many parameters share the TextView type, so a caller that swaps two of them still
   * compiles but wires the wrong views.
   */
  public HeadActivityDhGoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerActivityCommon, ConstraintLayout bannerTop,
      ConstraintLayout bannerTopBootom1, TextView fhdzLeftTv, TextView fhdzRightTv,
      TextView ggLeftTv, TextView ggRightTv, TextView ggTv, ImageView ivCollect, View lineTwo,
      LinearLayout llSelectSpec, TextView tv1, TextView tv11, TextView tv2, TextView tv22,
      TextView tv3, TextView tv33, TextView tv4, TextView tvContent, TextView tvContentDes,
      RelativeLayout tvFhdzRal, TextView tvGoodName, TextView tvGoodNameBootom, TextView tvGoodPrice,
      TextView tvOldPrice, TextView tvOldPriceTv, RelativeLayout tvRal,
      RelativeLayout tvRalSelectgg, TextView tvSpecProduct, TextView tvTwo, TextView tvUseJifen,
      TextView tvUseQuan, View v1, ConstraintLayout xqTopIconBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivityCommon = bannerActivityCommon;
    this.bannerTop = bannerTop;
    this.bannerTopBootom1 = bannerTopBootom1;
    this.fhdzLeftTv = fhdzLeftTv;
    this.fhdzRightTv = fhdzRightTv;
    this.ggLeftTv = ggLeftTv;
    this.ggRightTv = ggRightTv;
    this.ggTv = ggTv;
    this.ivCollect = ivCollect;
    this.lineTwo = lineTwo;
    this.llSelectSpec = llSelectSpec;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tvContent = tvContent;
    this.tvContentDes = tvContentDes;
    this.tvFhdzRal = tvFhdzRal;
    this.tvGoodName = tvGoodName;
    this.tvGoodNameBootom = tvGoodNameBootom;
    this.tvGoodPrice = tvGoodPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvOldPriceTv = tvOldPriceTv;
    this.tvRal = tvRal;
    this.tvRalSelectgg = tvRalSelectgg;
    this.tvSpecProduct = tvSpecProduct;
    this.tvTwo = tvTwo;
    this.tvUseJifen = tvUseJifen;
    this.tvUseQuan = tvUseQuan;
    this.v1 = v1;
    this.xqTopIconBottom = xqTopIconBottom;
  }

  /**
   * Implementations store the model in mData and schedule a rebind; null is allowed and results in
   * a null name being bound.
   */
  public abstract void setData(@Nullable CommonGoodDetailModel data);

  @Nullable
  public CommonGoodDetailModel getData() {
    return mData;
  }

  @NonNull
  public static HeadActivityDhGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadActivityDhGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadActivityDhGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated views are added to root.
    return ViewDataBinding.<HeadActivityDhGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_dh_good_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadActivityDhGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadActivityDhGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_dh_good_detail, null, false, component);
  }

  public static HeadActivityDhGoodDetailBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from head_activity_dh_good_detail; the layout id
    // passed on below selects this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadActivityDhGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadActivityDhGoodDetailBinding)bind(component, view, R.layout.head_activity_dh_good_detail);
  }
}
