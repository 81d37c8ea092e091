/*
 * Binds an order-details layout by mapping the inflated view tree into one slot array, handing
 * those slots to the superclass constructor, and copying fields of an OrderDetailsBean into one
 * image view and nine text views when the bean changes. The included layouts toolbar and
 * unknownHost2 are child bindings: they get the same lifecycle owner, are invalidated together
 * with this binding, and are executed after its own views. State passes through mDirtyFlags.
 * setBean, invalidateAll and the two child change callbacks set bits under a lock, and
 * executeBindings takes and clears them before it writes any view.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.utils.DataBindUtil;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * Describes the included layouts for mapBindings: under the root (slot 0), the toolbar layout
     * fills slot 11 and the no-network layout fills slot 12. The size 81 matches the slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 13 through 80 for views that are only looked up and never written by
     * executeBindings. Slots 1 to 10 are absent because mapBindings finds those views through
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(81);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar", "layout_no_network_2"},
            new int[] {11, 12},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar,
                com.garberel.dianshang.R.layout.layout_no_network_2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_top, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_style, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_hint, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_order_style, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_see_details, 17);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cv_addressRal, 18);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_address, 19);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_icon_address, 20);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_name, 21);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_phone, 22);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_address, 23);
        sViewsWithIds.put(com.garberel.dianshang.R.id.zt_address, 24);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt, 25);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_zticon_address, 26);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ztdz, 27);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt_kf, 28);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_goods, 29);
        sViewsWithIds.put(com.garberel.dianshang.R.id.goodCons, 30);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_price, 31);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_hint, 32);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_info, 33);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_yf, 34);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_all_price, 35);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_preferential_money_key, 36);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_preferential_money, 37);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_scene_discount_amount_key, 38);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_scene_discount_amount_value, 39);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_zfyl_key, 40);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_zfyl_value, 41);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_key_2, 42);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_money_2, 43);
        sViewsWithIds.put(com.garberel.dianshang.R.id.group_balance, 44);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actually_paid_key, 45);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actually_paid, 46);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_actually_paid, 47);
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_price, 48);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_balance, 49);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_key, 50);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance, 51);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_other, 52);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_other_key, 53);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_other_value, 54);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_express_delivery, 55);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery_key, 56);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery, 57);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery_number_key, 58);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_go_look, 59);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order, 60);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_number_key, 61);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_copy, 62);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_start_time_key, 63);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_pay_time_title, 64);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_order_pay_time, 65);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_delivery_time_title, 66);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_delivery_time, 67);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_receive_time_title, 68);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_receive_time, 69);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_qjm_title, 70);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_qjm, 71);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order_after, 72);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_key, 73);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_value, 74);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_time_key, 75);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_time_value, 76);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_origin_key, 77);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_origin_value, 78);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_left, 79);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_right, 80);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an 81-entry array, with index 0 being the root
     * LinearLayout; the private constructor then casts it slot by slot.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, ids 0 and 1, which onFieldChange routes to
        // unknownHost2 and toolbar. The casts must follow the superclass constructor's parameter
        // order, so reordering slots here or in sViewsWithIds links fields to the wrong views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[67]
            , (androidx.constraintlayout.widget.Group) bindings[65]
            , (androidx.constraintlayout.widget.Group) bindings[71]
            , (androidx.constraintlayout.widget.Group) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[48]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.garberel.dianshang.databinding.LayoutNoNetwork2Binding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // The views written by executeBindings were located through binding tags, and those tags
        // are cleared once their slots are filled.
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child so its bindings are tracked with this one; unknownHost2
        // is registered the same way below.
        setContainedBinding(this.toolbar);
        this.tvDeliveryTime.setTag(null);
        this.tvExpressDeliveryNumber.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderPayTime.setTag(null);
        this.tvOrderStartTime.setTag(null);
        this.tvQjmCode.setTag(null);
        this.tvReceiveTime.setTag(null);
        setContainedBinding(this.unknownHost2);
        // Tags the root with this binding so a later lookup on the same root view returns this
        // instance.
        setRootTag(root);
        // Forces a first full bind by setting bit 0x8, which the 0xc test in executeBindings
        // accepts even while mBean is still null.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than ORing them, dropping any earlier bits. It also invalidates
     * both child bindings before asking for one rebind that covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        unknownHost2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any bit remains in this binding's flags or either child has pending work.
     * The lock guards only the read of mDirtyFlags, not the child checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (unknownHost2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 2 is the bean variable, the same id setBean passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing, and a value of another type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.garberel.dianshang.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then marks bit 0x4 and requests a rebind, so executeBindings reads
     * the new reference. A null bean is accepted and binds as empty values.
     */
    @Override
    public void setBean(@Nullable com.garberel.dianshang.bean.OrderDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both child bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        unknownHost2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is unknownHost2 and 1 is toolbar, the two ids reserved by the count in the
     * constructor; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnknownHost2((com.garberel.dianshang.databinding.LayoutNoNetwork2Binding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the child (field id 0, listed as "all" in the flag mapping) sets
     * bit 0x1 and returns true. Bits 0x1 and 0x2 lie outside the 0xc mask, so they only keep
     * hasPendingBindings true and cause no writes to this layout's views.
     */
    private boolean onChangeUnknownHost2(com.garberel.dianshang.databinding.LayoutNoNetwork2Binding UnknownHost2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeUnknownHost2 but sets bit 0x2 for the toolbar.
     */
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setBean arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSelfDeliveryReceiverCode = null;
        java.lang.String beanGmtDelivery = null;
        java.lang.String beanGoodsName = null;
        java.lang.String beanOrderNo = null;
        java.lang.String beanGoodsImg = null;
        java.lang.String beanAddTime = null;
        java.lang.String beanGmtPayFinish = null;
        java.lang.String beanLogisticsNo = null;
        java.lang.String beanGmtReceive = null;
        java.lang.String stringValueOfBeanGoodsNum = null;
        int beanGoodsNum = 0;
        // Reads mBean once, so every value below comes from the same bean even if setBean runs
        // meanwhile.
        com.garberel.dianshang.bean.OrderDetailsBean bean = mBean;

        // 0xc joins bit 0x4 (bean set) and bit 0x8 (invalidateAll). For example, after
        // construction dirtyFlags is 0x8, and 0x8 & 0xc = 0x8, so every bound view is filled.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, every string stays null and beanGoodsNum stays 0, so the count
                // text still becomes "x0". A goodsNum of 3 gives "x3".
                if (bean != null) {
                    // read bean.selfDeliveryReceiverCode
                    beanSelfDeliveryReceiverCode = bean.getSelfDeliveryReceiverCode();
                    // read bean.gmtDelivery
                    beanGmtDelivery = bean.getGmtDelivery();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                    // read bean.gmtReceive
                    beanGmtReceive = bean.getGmtReceive();
                    // read bean.goodsImg
                    beanGoodsImg = bean.getGoodsImg();
                    // read bean.addTime
                    beanAddTime = bean.getAddTime();
                    // read bean.gmtPayFinish
                    beanGmtPayFinish = bean.getGmtPayFinish();
                    // read bean.goodsNum
                    beanGoodsNum = bean.getGoodsNum();
                    // read bean.logisticsNo
                    beanLogisticsNo = bean.getLogisticsNo();
                }


                // read ("x") + (bean.goodsNum)
                stringValueOfBeanGoodsNum = ("x") + (java.lang.String.valueOf(beanGoodsNum));
        }
        // Uses the same mask as the read block, so the writes run exactly when the values were
        // read. DataBindUtil.GlideLoadImage receives the image view and the goods image string,
        // and each text view gets its string, null included.
        if ((dirtyFlags & 0xcL) != 0) {

            DataBindUtil.GlideLoadImage(this.ivIcon, beanGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, beanGmtDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressDeliveryNumber, beanLogisticsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, beanGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringValueOfBeanGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPayTime, beanGmtPayFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStartTime, beanAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQjmCode, beanSelfDeliveryReceiverCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, beanGmtReceive);
        }
        // The children run after this layout's views on every pass, whether or not any of this
        // binding's own bits were set.
        executeBindingsOn(toolbar);
        executeBindingsOn(unknownHost2);
    }

    /* flag mapping
        flag 0 (0x1L): unknownHost2.all
        flag 1 (0x2L): toolbar.all
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
