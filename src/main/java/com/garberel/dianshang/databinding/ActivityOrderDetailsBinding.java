/*
 * Exposes the activity_order_details layout as typed fields and carries one layout variable, bean,
 * of type OrderDetailsBean. The constructor receives every view, plus the bindings of two included
 * layouts, and stores them once. Its parameters follow the same order as the field declarations,
 * so the concrete binding must pass them in exactly that sequence. getBean reads mBean, while
 * setBean is left to the concrete binding, which owns the rebind. Instances come from the static
 * inflate and bind overloads, which all resolve to R.layout.activity_order_details, falling back
 * to DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderDetailsBean;

/**
 * Binding for R.layout.activity_order_details. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: bean.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  /**
   * The cl fields are containers for sections of the screen; most are ConstraintLayout, but
   * clOrderAfter below is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clExpressDelivery;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Typed as LinearLayout despite the cl prefix, so ConstraintLayout-only APIs are not available
   * on it.
   */
  @NonNull
  public final LinearLayout clOrderAfter;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A RelativeLayout, unlike the ConstraintLayout containers around it.
   */
  @NonNull
  public final RelativeLayout cvAddressRal;

  /**
   * The g fields and groupBalance are ConstraintLayout Group helpers; setting a Group's visibility
   * applies to every view it references, and the layout defines that membership.
   */
  @NonNull
  public final Group gDeliveryTime;

  @NonNull
  public final Group gOrderPayTime;

  @NonNull
  public final Group gQjm;

  @NonNull
  public final Group gReceiveTime;

  @NonNull
  public final ConstraintLayout goodCons;

  @NonNull
  public final Group groupBalance;

  /**
   * The iv fields are ImageView, so image setters work without a cast.
   */
  @NonNull
  public final ImageView ivActuallyPaid;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final ImageView ivOrderStyle;

  @NonNull
  public final ImageView ivZticonAddress;

  /**
   * A LinearLayout holding price views, by its name; its children are not fields unless listed
   * here.
   */
  @NonNull
  public final LinearLayout llPrice;

  /**
   * The binding of an included layout rather than a View; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  /**
   * Most text fields come in pairs, a Key or Title view beside a value view, for example
   * tvActuallyPaidKey with tvActuallyPaid and tvDeliveryTimeTitle with tvDeliveryTime; callers
   * usually fill the value view.
   */
  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvActuallyPaidKey;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceKey;

  @NonNull
  public final TextView tvBalanceKey2;

  @NonNull
  public final TextView tvBalanceMoney2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryTimeTitle;

  @NonNull
  public final TextView tvExpressDelivery;

  @NonNull
  public final TextView tvExpressDeliveryKey;

  @NonNull
  public final TextView tvExpressDeliveryNumber;

  @NonNull
  public final TextView tvExpressDeliveryNumberKey;

  @NonNull
  public final TextView tvGoLook;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The order-after fields come as key and value pairs for three rows, all inside the clOrderAfter
   * LinearLayout by their prefix.
   */
  @NonNull
  public final TextView tvOrderAfterKey;

  @NonNull
  public final TextView tvOrderAfterOriginKey;

  @NonNull
  public final TextView tvOrderAfterOriginValue;

  @NonNull
  public final TextView tvOrderAfterTimeKey;

  @NonNull
  public final TextView tvOrderAfterTimeValue;

  @NonNull
  public final TextView tvOrderAfterValue;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberKey;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayTimeTitle;

  @NonNull
  public final TextView tvOrderStartTime;

  @NonNull
  public final TextView tvOrderStartTimeKey;

  @NonNull
  public final TextView tvOrderStyle;

  @NonNull
  public final TextView tvOtherKey;

  @NonNull
  public final TextView tvOtherValue;

  /**
   * These discount and fee views use the same Key and Value naming as the rows above.
   */
  @NonNull
  public final TextView tvPaySceneDiscountAmountKey;

  @NonNull
  public final TextView tvPaySceneDiscountAmountValue;

  @NonNull
  public final TextView tvPayZfylKey;

  @NonNull
  public final TextView tvPayZfylValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPreferentialMoney;

  @NonNull
  public final TextView tvPreferentialMoneyKey;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQjmCode;

  @NonNull
  public final TextView tvQjmTitle;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvReceiveTimeTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSeeDetails;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvZtdz;

  /**
   * tvzt and tvztKf differ from tvZtdz only in name; each is a separate TextView.
   */
  @NonNull
  public final TextView tvzt;

  @NonNull
  public final TextView tvztKf;

  /**
   * A second included-layout binding, typed LayoutNoNetwork2Binding, reached the same way as
   * toolbar.
   */
  @NonNull
  public final LayoutNoNetwork2Binding unknownHost2;

  /**
   * A ConstraintLayout whose name does not follow the cl prefix of the other containers.
   */
  @NonNull
  public final ConstraintLayout ztAddress;

  @Bindable
  protected OrderDetailsBean mBean;

  /**
   * Takes the two included-layout bindings as parameters in the same way as the views, so the
   * concrete binding must build or find them before calling this constructor.
   */
  public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clBalance, ConstraintLayout clExpressDelivery,
      ConstraintLayout clGoods, ConstraintLayout clOrder, LinearLayout clOrderAfter,
      ConstraintLayout clOther, ConstraintLayout clTop, RelativeLayout cvAddressRal,
      Group gDeliveryTime, Group gOrderPayTime, Group gQjm, Group gReceiveTime,
      ConstraintLayout goodCons, Group groupBalance, ImageView ivActuallyPaid, ImageView ivIcon,
      ImageView ivIconAddress, ImageView ivOrderStyle, ImageView ivZticonAddress,
      LinearLayout llPrice, BaseToolbarBinding toolbar, TextView tvActuallyPaid,
      TextView tvActuallyPaidKey, TextView tvAddress, TextView tvAllPrice, TextView tvBalance,
      TextView tvBalanceKey, TextView tvBalanceKey2, TextView tvBalanceMoney2, TextView tvCopy,
      TextView tvDeliveryTime, TextView tvDeliveryTimeTitle, TextView tvExpressDelivery,
      TextView tvExpressDeliveryKey, TextView tvExpressDeliveryNumber,
      TextView tvExpressDeliveryNumberKey, TextView tvGoLook, TextView tvGoodName, TextView tvHint,
      TextView tvInfo, TextView tvLeft, TextView tvName, TextView tvNumber,
      TextView tvOrderAfterKey, TextView tvOrderAfterOriginKey, TextView tvOrderAfterOriginValue,
      TextView tvOrderAfterTimeKey, TextView tvOrderAfterTimeValue, TextView tvOrderAfterValue,
      TextView tvOrderHint, TextView tvOrderNumber, TextView tvOrderNumberKey,
      TextView tvOrderPayTime, TextView tvOrderPayTimeTitle, TextView tvOrderStartTime,
      TextView tvOrderStartTimeKey, TextView tvOrderStyle, TextView tvOtherKey,
      TextView tvOtherValue, TextView tvPaySceneDiscountAmountKey,
      TextView tvPaySceneDiscountAmountValue, TextView tvPayZfylKey, TextView tvPayZfylValue,
      TextView tvPhone, TextView tvPreferentialMoney, TextView tvPreferentialMoneyKey,
      TextView tvPrice, TextView tvQjmCode, TextView tvQjmTitle, TextView tvReceiveTime,
      TextView tvReceiveTimeTitle, TextView tvRight, TextView tvSeeDetails, TextView tvYf,
      TextView tvZtdz, TextView tvzt, TextView tvztKf, LayoutNoNetwork2Binding unknownHost2,
      ConstraintLayout ztAddress) {
    // Only stores references; nothing is bound here, since bean may still be null when
    // construction ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clBalance = clBalance;
    this.clExpressDelivery = clExpressDelivery;
    this.clGoods = clGoods;
    this.clOrder = clOrder;
    this.clOrderAfter = clOrderAfter;
    this.clOther = clOther;
    this.clTop = clTop;
    this.cvAddressRal = cvAddressRal;
    this.gDeliveryTime = gDeliveryTime;
    this.gOrderPayTime = gOrderPayTime;
    this.gQjm = gQjm;
    this.gReceiveTime = gReceiveTime;
    this.goodCons = goodCons;
    this.groupBalance = groupBalance;
    this.ivActuallyPaid = ivActuallyPaid;
    this.ivIcon = ivIcon;
    this.ivIconAddress = ivIconAddress;
    this.ivOrderStyle = ivOrderStyle;
    this.ivZticonAddress = ivZticonAddress;
    this.llPrice = llPrice;
    this.toolbar = toolbar;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvActuallyPaidKey = tvActuallyPaidKey;
    this.tvAddress = tvAddress;
    this.tvAllPrice = tvAllPrice;
    this.tvBalance = tvBalance;
    this.tvBalanceKey = tvBalanceKey;
    this.tvBalanceKey2 = tvBalanceKey2;
    this.tvBalanceMoney2 = tvBalanceMoney2;
    this.tvCopy = tvCopy;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTimeTitle = tvDeliveryTimeTitle;
    this.tvExpressDelivery = tvExpressDelivery;
    this.tvExpressDeliveryKey = tvExpressDeliveryKey;
    this.tvExpressDeliveryNumber = tvExpressDeliveryNumber;
    this.tvExpressDeliveryNumberKey = tvExpressDeliveryNumberKey;
    this.tvGoLook = tvGoLook;
    this.tvGoodName = tvGoodName;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderAfterKey = tvOrderAfterKey;
    this.tvOrderAfterOriginKey = tvOrderAfterOriginKey;
    this.tvOrderAfterOriginValue = tvOrderAfterOriginValue;
    this.tvOrderAfterTimeKey = tvOrderAfterTimeKey;
    this.tvOrderAfterTimeValue = tvOrderAfterTimeValue;
    this.tvOrderAfterValue = tvOrderAfterValue;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberKey = tvOrderNumberKey;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayTimeTitle = tvOrderPayTimeTitle;
    this.tvOrderStartTime = tvOrderStartTime;
    this.tvOrderStartTimeKey = tvOrderStartTimeKey;
    this.tvOrderStyle = tvOrderStyle;
    this.tvOtherKey = tvOtherKey;
    this.tvOtherValue = tvOtherValue;
    this.tvPaySceneDiscountAmountKey = tvPaySceneDiscountAmountKey;
    this.tvPaySceneDiscountAmountValue = tvPaySceneDiscountAmountValue;
    this.tvPayZfylKey = tvPayZfylKey;
    this.tvPayZfylValue = tvPayZfylValue;
    this.tvPhone = tvPhone;
    this.tvPreferentialMoney = tvPreferentialMoney;
    this.tvPreferentialMoneyKey = tvPreferentialMoneyKey;
    this.tvPrice = tvPrice;
    this.tvQjmCode = tvQjmCode;
    this.tvQjmTitle = tvQjmTitle;
    this.tvReceiveTime = tvReceiveTime;
    this.tvReceiveTimeTitle = tvReceiveTimeTitle;
    this.tvRight = tvRight;
    this.tvSeeDetails = tvSeeDetails;
    this.tvYf = tvYf;
    this.tvZtdz = tvZtdz;
    this.tvzt = tvzt;
    this.tvztKf = tvztKf;
    this.unknownHost2 = unknownHost2;
    this.ztAddress = ztAddress;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new bean is stored and how the
   * rebind is triggered; null is accepted.
   */
  public abstract void setBean(@Nullable OrderDetailsBean bean);

  @Nullable
  public OrderDetailsBean getBean() {
    // Returns the current value without a copy, and may be null.
    return mBean;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All four-argument calls end here with the layout id fixed, so another layout can never come
    // back typed as this binding.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: no parent supplies layout params to the inflated root.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order_details layout.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_order_details, the id passed to the
    // lookup.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
