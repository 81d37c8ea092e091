/*
 * Holds one final reference to each view with an id in the activity_confirm_order layout, plus the
 * binding of the included toolbar and a bindable ConfirmOrderVM slot. The static inflate overloads
 * create the layout and its binding in one step, and the bind overloads attach a binding to a view
 * that already exists. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. A concrete subclass fills
 * the view fields through the constructor and implements setMViewModel, which turns a new view
 * model into a rebind.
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
import com.garberel.dianshang.ui.market.vm.ConfirmOrderVM;
import com.garberel.dianshang.ui.view.MyEditText;

/**
 * Its instances come from the static factories below, not from direct construction, so every field
 * is set once a caller gets one.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clGmxz;

  @NonNull
  public final ConstraintLayout clHt;

  @NonNull
  public final MyEditText etHt;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivHtSelector;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final ImageView ivPsKd;

  @NonNull
  public final ImageView ivPsZt;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final ImageView ivZticonAddress;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final ConstraintLayout llNoAddress;

  @NonNull
  public final LinearLayout llNoAddressLin;

  @NonNull
  public final RelativeLayout rlSelectCoupon;

  @NonNull
  public final RelativeLayout rlSelectGfzyyxjp;

  @NonNull
  public final RelativeLayout rlSelectPsfs;

  /**
   * This is a nested binding object, not a View, so the subclass passes its lifecycle owner,
   * invalidation and pending-binding checks on to it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvActualAmountBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvAmountTextleft;

  @NonNull
  public final TextView tvCusponAmount;

  @NonNull
  public final MyEditText tvEdtextnumber;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGmxz;

  @NonNull
  public final TextView tvGmxzValue;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHtKey;

  @NonNull
  public final TextView tvHtValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvNumberYf;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPskd;

  @NonNull
  public final TextView tvPszt;

  @NonNull
  public final TextView tvYfMoney;

  @NonNull
  public final TextView tvZtdz;

  @NonNull
  public final TextView tvzt;

  @NonNull
  public final TextView tvztKf;

  @NonNull
  public final View viewYfBottom;

  @NonNull
  public final ConstraintLayout ztAddress;

  /**
   * Only setMViewModel in the subclass marks this value dirty and requests a rebind, so writing
   * the field directly changes what the getter returns but leaves the screen unchanged.
   */
  @Bindable
  public ConfirmOrderVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it passes 4. Each
   * view argument must arrive in this exact order, because the subclass casts its bindings array
   * entries positionally into these parameters.
   */
  public ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clGmxz, ConstraintLayout clHt, MyEditText etHt,
      TextView ivAdd, ImageView ivHtSelector, ImageView ivIcon, ImageView ivIconAddress,
      ImageView ivPsKd, ImageView ivPsZt, TextView ivReduce, ImageView ivZticonAddress,
      LinearLayout layNumber, ConstraintLayout llNoAddress, LinearLayout llNoAddressLin,
      RelativeLayout rlSelectCoupon, RelativeLayout rlSelectGfzyyxjp,
      RelativeLayout rlSelectPsfs, BaseToolbarBinding toolbar, TextView tvActualAmountBtn,
      TextView tvAddress, TextView tvAmount, TextView tvAmountText, TextView tvAmountTextleft,
      TextView tvCusponAmount, MyEditText tvEdtextnumber, TextView tvGg, TextView tvGmxz,
      TextView tvGmxzValue, TextView tvGoBuy, TextView tvGoodName, TextView tvHint,
      TextView tvHint1, TextView tvHtKey, TextView tvHtValue, TextView tvMoney, TextView tvName,
      TextView tvNumber, TextView tvNumberHint, TextView tvNumberYf, TextView tvPhone,
      TextView tvPrice, TextView tvPskd, TextView tvPszt, TextView tvYfMoney, TextView tvZtdz,
      TextView tvzt, TextView tvztKf, View viewYfBottom, ConstraintLayout ztAddress) {
    // The superclass has to receive the root and slot count before any field is set, because Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clGmxz = clGmxz;
    this.clHt = clHt;
    this.etHt = etHt;
    this.ivAdd = ivAdd;
    this.ivHtSelector = ivHtSelector;
    this.ivIcon = ivIcon;
    this.ivIconAddress = ivIconAddress;
    this.ivPsKd = ivPsKd;
    this.ivPsZt = ivPsZt;
    this.ivReduce = ivReduce;
    this.ivZticonAddress = ivZticonAddress;
    this.layNumber = layNumber;
    this.llNoAddress = llNoAddress;
    this.llNoAddressLin = llNoAddressLin;
    this.rlSelectCoupon = rlSelectCoupon;
    this.rlSelectGfzyyxjp = rlSelectGfzyyxjp;
    this.rlSelectPsfs = rlSelectPsfs;
    this.toolbar = toolbar;
    this.tvActualAmountBtn = tvActualAmountBtn;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountText = tvAmountText;
    this.tvAmountTextleft = tvAmountTextleft;
    this.tvCusponAmount = tvCusponAmount;
    this.tvEdtextnumber = tvEdtextnumber;
    this.tvGg = tvGg;
    this.tvGmxz = tvGmxz;
    this.tvGmxzValue = tvGmxzValue;
    this.tvGoBuy = tvGoBuy;
    this.tvGoodName = tvGoodName;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvHtKey = tvHtKey;
    this.tvHtValue = tvHtValue;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvNumberYf = tvNumberYf;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPskd = tvPskd;
    this.tvPszt = tvPszt;
    this.tvYfMoney = tvYfMoney;
    this.tvZtdz = tvZtdz;
    this.tvzt = tvzt;
    this.tvztKf = tvztKf;
    this.viewYfBottom = viewYfBottom;
    this.ztAddress = ztAddress;
  }

  /**
   * Implementations store the value, set the view-model dirty bit and request a rebind, so the
   * text views refresh on the next binding pass.
   */
  public abstract void setMViewModel(@Nullable ConfirmOrderVM viewModel);

  @Nullable
  public ConfirmOrderVM getMViewModel() {
    // Returns null until setMViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add binding.getRoot() to a window
    // or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_confirm_order and returns the binding created for
    // it, and the type argument gives that result its static type.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag match the one-argument inflate, except that the
    // caller supplies the component.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    // view must be the root of an already-inflated activity_confirm_order layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view, and the
    // cast narrows the result to this type.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
