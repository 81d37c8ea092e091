/*
 * Binds the confirm-order screen layout (R.layout.activity_dh_confirm_order) to Java code: it
 * keeps one final reference per view that has an id, a nested toolbar binding and a slot for a
 * ConfirmOrderVM. The static inflate and bind methods pass the layout id to the ViewDataBinding
 * base class, which returns a concrete subclass whose constructor feeds the found views into this
 * constructor. setMViewModel is abstract, so the subclass decides how a new model marks the views
 * dirty and schedules a rebind. Inflate or bind first, then set the model, so the text views can
 * read from it.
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
 * Abstract because setMViewModel has no body here. Every field below is final and is set once in
 * the constructor, so the view references cannot be swapped after binding.
 */
public abstract class ActivityDhConfirmOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGmxz;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHt;

  @NonNull
  public final com.garberel.dianshang.ui.view.MyEditText etHt;

  /**
   * Typed as TextView despite its iv prefix, so code using it must treat it as text, not as an
   * ImageView; ivReduce below is the same.
   */
  @NonNull
  public final android.widget.TextView ivAdd;

  @NonNull
  public final android.widget.ImageView ivHtSelector;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivIconAddress;

  @NonNull
  public final android.widget.ImageView ivPsKd;

  @NonNull
  public final android.widget.ImageView ivPsZt;

  @NonNull
  public final android.widget.TextView ivReduce;

  @NonNull
  public final android.widget.ImageView ivZticonAddress;

  @NonNull
  public final android.widget.LinearLayout layNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llNoAddress;

  @NonNull
  public final android.widget.LinearLayout llNoAddressLin;

  @NonNull
  public final android.widget.RelativeLayout rlSelectCoupon;

  @NonNull
  public final android.widget.RelativeLayout rlSelectGfzyyxjp;

  @NonNull
  public final android.widget.RelativeLayout rlSelectPsfs;

  /**
   * Holds a nested binding object rather than a View, so the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final com.garberel.dianshang.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvActualAmountBtn;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvAmountText;

  @NonNull
  public final android.widget.TextView tvAmountTextleft;

  @NonNull
  public final android.widget.TextView tvCusponAmount;

  /**
   * A MyEditText, not a plain TextView, so it accepts input; etHt above has the same type.
   */
  @NonNull
  public final com.garberel.dianshang.ui.view.MyEditText tvEdtextnumber;

  @NonNull
  public final android.widget.TextView tvGg;

  @NonNull
  public final android.widget.TextView tvGmxz;

  @NonNull
  public final android.widget.TextView tvGmxzValue;

  @NonNull
  public final android.widget.TextView tvGoBuy;

  @NonNull
  public final android.widget.TextView tvGoodName;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvHtKey;

  @NonNull
  public final android.widget.TextView tvHtValue;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvNumberHint;

  @NonNull
  public final android.widget.TextView tvNumberYf;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPskd;

  @NonNull
  public final android.widget.TextView tvPszt;

  @NonNull
  public final android.widget.TextView tvYfMoney;

  @NonNull
  public final android.widget.TextView tvZtdz;

  @NonNull
  public final android.widget.TextView tvzt;

  @NonNull
  public final android.widget.TextView tvztKf;

  @NonNull
  public final android.view.View viewYfBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ztAddress;

  /**
   * Set this through setMViewModel: assigning the public field directly marks nothing dirty and
   * schedules no rebind, so the screen keeps showing the old values.
   */
  @Bindable
  public ConfirmOrderVM mViewModel;

  /**
   * Every view arrives already found, in a fixed parameter order that the subclass call must match
   * exactly. _localFieldCount is the number of observable slots the base class tracks for this
   * binding.
   */
  public ActivityDhConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clGmxz, ConstraintLayout clHt, MyEditText etHt,
      TextView ivAdd, ImageView ivHtSelector, ImageView ivIcon, ImageView ivIconAddress,
      ImageView ivPsKd, ImageView ivPsZt, TextView ivReduce, ImageView ivZticonAddress,
      LinearLayout layNumber, ConstraintLayout llNoAddress, LinearLayout llNoAddressLin,
      RelativeLayout rlSelectCoupon, RelativeLayout rlSelectGfzyyxjp,
      RelativeLayout rlSelectPsfs, BaseToolbarBinding toolbar, TextView tvActualAmountBtn,
      TextView tvAddress, TextView tvAmount, TextView tvAmountText, TextView tvAmountTextleft,
      TextView tvCusponAmount, MyEditText tvEdtextnumber, TextView tvGg, TextView tvGmxz,
      TextView tvGmxzValue, TextView tvGoBuy, TextView tvGoodName, TextView tvHint, TextView tvHint1,
      TextView tvHtKey, TextView tvHtValue, TextView tvMoney, TextView tvName, TextView tvNumber,
      TextView tvNumberHint, TextView tvNumberYf, TextView tvPhone, TextView tvPrice, TextView tvPskd,
      TextView tvPszt, TextView tvYfMoney, TextView tvZtdz, TextView tvzt, TextView tvztKf,
      View viewYfBottom, ConstraintLayout ztAddress) {
    // Java requires the base constructor first; it records the component, root view and slot count
    // before any field is assigned.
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
   * The subclass stores the model, sets a dirty bit and requests a rebind. Null is allowed, and
   * the bound texts then receive null.
   */
  public abstract void setMViewModel(@Nullable ConfirmOrderVM viewModel);

  @Nullable
  public ConfirmOrderVM getMViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that don't pass one get the same binding
    // behaviour as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached anywhere and the caller must add the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it in one step. attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityDhConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_dh_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDhConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means, in LayoutInflater terms, that the root
    // element's layout parameters are not applied until the view is added to a parent.
    return ViewDataBinding.<ActivityDhConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_dh_confirm_order, null, false, component);
  }

  public static ActivityDhConfirmOrderBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDhConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout id. The cast holds because the result is created
    // for this layout.
    return (ActivityDhConfirmOrderBinding)bind(component, view, R.layout.activity_dh_confirm_order);
  }
}
