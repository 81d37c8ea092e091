/*
 * Gives typed access to the views of the head_activity_good_detail layout and one bindable
 * CommonGoodDetailModel, with static factories to create the binding. inflate builds a new view
 * tree from that layout through ViewDataBinding.inflateInternal, while bind attaches to a tree
 * that already exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take it. The returned object is a concrete subclass
 * that sets every view field once through the constructor and implements setData. Callers use
 * setData after creating the binding, and getData returns the stored model.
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
 * Abstract because setData has no body here, so a subclass must store the model and schedule the
 * rebind.
 */
public abstract class HeadActivityGoodDetailBinding extends ViewDataBinding {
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
   * Holds the model from setData and stays null until then; getData reads it. Assigning it
   * directly stores the value without asking for a rebind.
   */
  @Bindable
  public CommonGoodDetailModel mData;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding may watch. The view
   * arguments are stored as given, in field order. Many share the TextView type, so a caller
   * passing them in the wrong order still compiles but wires the wrong views.
   */
  public HeadActivityGoodDetailBinding(Object _bindingComponent, View _root,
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
   * Takes the model that drives the bound views; the signature allows null.
   */
  public abstract void setData(@Nullable CommonGoodDetailModel data);

  @Nullable
  public CommonGoodDetailModel getData() {
    return mData;
  }

  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands on the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays unattached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the new views are added to root.
    return ViewDataBinding.<HeadActivityGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_good_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeadActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and attachToRoot false.
    return ViewDataBinding.<HeadActivityGoodDetailBinding>inflateInternal(inflater, R.layout.head_activity_good_detail, null, false, component);
  }

  public static HeadActivityGoodDetailBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from head_activity_good_detail; the layout id passed
    // below picks this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadActivityGoodDetailBinding)bind(component, view, R.layout.head_activity_good_detail);
  }
}
