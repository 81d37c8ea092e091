/*
 * Gives typed access to the views of the R.layout.activity_tuan_confirm_order layout and to the
 * TuanConfirmOrderVM bound to it. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Overloads without a component forward to those that
 * take DataBindingUtil's default component. Those in turn call ViewDataBinding.inflateInternal or
 * the static bind with this layout id. The constructor only stores the views it receives in
 * parameter order. setMViewModel is abstract, so an implementing class decides how a new model is
 * stored and bound.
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
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanConfirmOrderVM;
import com.garberel.dianshang.ui.view.MyEditText;

/**
 * Abstract: it exposes the views and the model getter, while setting the model and the binding
 * logic belong to an implementing class.
 */
public abstract class ActivityTuanConfirmOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clGmxz;
    @NonNull
    public final ConstraintLayout clHt;
    /**
     * Typed as MyEditText from the ui.view package, so that view's own methods are usable without
     * a cast; tvEdtextnumber is the same type.
     */
    @NonNull
    public final MyEditText etHt;
    /**
     * Held as a TextView, not an ImageView, as is ivReduce; code that uses it must treat it as
     * text.
     */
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
     * The included toolbar is held as its own binding, not as a view, so its views are reached
     * through this object.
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
    /**
     * Typed only as a plain View, so just the base View methods are available without a cast.
     */
    @NonNull
    public final View viewYfBottom;
    @NonNull
    public final TextView xqTuan;
    @NonNull
    public final ConstraintLayout ztAddress;
    /**
     * Returned unchanged by getMViewModel; it stays null until something assigns it.
     */
    @Bindable
    public TuanConfirmOrderVM mViewModel;

    public ActivityTuanConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clAddress, ConstraintLayout clGmxz, ConstraintLayout clHt, MyEditText etHt, TextView ivAdd,
        ImageView ivHtSelector, ImageView ivIcon, ImageView ivIconAddress, ImageView ivPsKd, ImageView ivPsZt,
        TextView ivReduce, ImageView ivZticonAddress, LinearLayout layNumber, ConstraintLayout llNoAddress,
        LinearLayout llNoAddressLin, RelativeLayout rlSelectCoupon, RelativeLayout rlSelectGfzyyxjp,
        RelativeLayout rlSelectPsfs, BaseToolbarBinding toolbar, TextView tvActualAmountBtn, TextView tvAddress,
        TextView tvAmount, TextView tvAmountText, TextView tvAmountTextleft, TextView tvCusponAmount,
        MyEditText tvEdtextnumber, TextView tvGg, TextView tvGmxz, TextView tvGmxzValue, TextView tvGoBuy,
        TextView tvGoodName, TextView tvHtKey, TextView tvHtValue, TextView tvMoney, TextView tvName, TextView tvNumber,
        TextView tvNumberHint, TextView tvNumberYf, TextView tvPhone, TextView tvPrice, TextView tvPskd, TextView tvPszt,
        TextView tvYfMoney, TextView tvZtdz, TextView tvzt, TextView tvztKf, View viewYfBottom, TextView xqTuan,
        ConstraintLayout ztAddress) {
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
        this.xqTuan = xqTuan;
        this.ztAddress = ztAddress;
    }

    /**
     * Abstract so that the implementing class can record the model and schedule whatever rebinding
     * it needs.
     */
    public abstract void setMViewModel(@Nullable TuanConfirmOrderVM mViewModel);

    @Nullable
    public TuanConfirmOrderVM getMViewModel() {
        return mViewModel;
    }

    /**
     * With a null root, LayoutInflater creates the view tree without attaching it, whatever
     * attachToRoot says.
     */
    @NonNull
    public static ActivityTuanConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTuanConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_tuan_confirm_order and returns the binding associated
        // with that layout, typed through the generic argument.
        return ViewDataBinding.<ActivityTuanConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_tuan_confirm_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTuanConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the result is detached, because the overload below
        // passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTuanConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false give a detached view tree, which the caller can set as content
        // or add itself.
        return ViewDataBinding.<ActivityTuanConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_tuan_confirm_order, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_tuan_confirm_order; the view must be that
     * layout's root.
     */
    public static ActivityTuanConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTuanConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for this layout id, and the cast
        // relies on the view coming from that layout.
        return (ActivityTuanConfirmOrderBinding)bind(component, view, R.layout.activity_tuan_confirm_order);
    }
}
