/*
 * Binds the order-details layout to an OrderDetailsBean. It maps the inflated view tree into an
 * 82-slot array, hands the views to the superclass, and copies ten bean properties into one image
 * view and nine text views whenever the bean is set or everything is invalidated. Two included
 * layouts, toolbar and unknownHost2, are held as child bindings; invalidation, pending checks,
 * lifecycle owner and each binding pass are forwarded to them. State flows through mDirtyFlags:
 * setters and change callbacks set bits under the object lock, requestRebind schedules a pass, and
 * executeBindings takes and clears those bits before writing the views.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTuanOrderDetailsBindingImpl extends ActivityTuanOrderDetailsBinding {

    /**
     * Describes the two included layouts: both hang under the root in slot 0, and their bindings
     * land in slots 11 and 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 82 is the total number of slots in the bindings array and matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(82);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar", "layout_no_network_2"},
            new int[] {11, 12},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar,
                com.garberel.dianshang.R.layout.layout_no_network_2});
        // Maps view ids to binding slots 13 through 81 for views that have an id but no binding
        // expression; the constructor reads each view back by its slot number, so an id and its
        // slot have to stay paired.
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
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_info1, 34);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_yf, 35);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_all_price, 36);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_preferential_money_key, 37);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_preferential_money, 38);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_scene_discount_amount_key, 39);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_scene_discount_amount_value, 40);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_zfyl_key, 41);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pay_zfyl_value, 42);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_key_2, 43);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_money_2, 44);
        sViewsWithIds.put(com.garberel.dianshang.R.id.group_balance, 45);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actually_paid_key, 46);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actually_paid, 47);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_actually_paid, 48);
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_price, 49);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_balance, 50);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance_key, 51);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_balance, 52);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_other, 53);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_other_key, 54);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_other_value, 55);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_express_delivery, 56);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery_key, 57);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery, 58);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_express_delivery_number_key, 59);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_go_look, 60);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order, 61);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_number_key, 62);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_copy, 63);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_start_time_key, 64);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_pay_time_title, 65);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_order_pay_time, 66);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_delivery_time_title, 67);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_delivery_time, 68);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_receive_time_title, 69);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_receive_time, 70);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_qjm_title, 71);
        sViewsWithIds.put(com.garberel.dianshang.R.id.g_qjm, 72);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order_after, 73);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_key, 74);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_value, 75);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_time_key, 76);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_time_value, 77);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_origin_key, 78);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_after_origin_value, 79);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_left, 80);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_right, 81);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root view once through mapBindings, filling slot 0 with the root, slots 1 to 10
     * with the views that receive bean values, 11 and 12 with the included bindings and 13 to 81
     * from sViewsWithIds, then delegates to the private constructor.
     */
    public ActivityTuanOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observed local fields, one per included binding, matching
     * localFieldId cases 0 and 1 in onFieldChange. Each cast assumes the slot holds the view type
     * the layout declares there; a mismatch surfaces as a ClassCastException during construction.
     */
    private ActivityTuanOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[72]
            , (androidx.constraintlayout.widget.Group) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[49]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.garberel.dianshang.databinding.LayoutNoNetwork2Binding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Clears the tag on each view that receives bean values, the marker mapBindings used to
        // find it in the tree.
        this.ivIcon.setTag(null);
        // The root LinearLayout in slot 0 is kept in a private field rather than among the
        // superclass's view fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one; unknownHost2 gets the same
        // treatment below.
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
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Ends construction with a full invalidation so the first pass writes every view even
        // before a bean is set; with no bean the text views get null and the count view shows
        // "x0".
        invalidateAll();
    }

    /**
     * Replaces all bits with the 0x8 full-refresh flag instead of OR-ing it in; 0x8 falls inside
     * the 0xc mask in executeBindings, so the next pass rewrites every bean-driven view. Both
     * included bindings are invalidated too before a rebind is requested.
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
     * Own dirty bits are read under the lock first; the toolbar and then unknownHost2 are asked
     * next, so a pending change in either included binding also counts.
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
     * Only variable id 2 is accepted, the same id setBean announces through notifyPropertyChanged;
     * any other id returns false and changes nothing. A non-null value that is not an
     * OrderDetailsBean throws ClassCastException, while null is passed on to setBean.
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
     * Passes the lifecycle owner on to both included bindings so they share it with this parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        unknownHost2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the order of the observed local fields: 0 is unknownHost2 and 1 is
     * toolbar. Any other id returns false, reporting that no rebind is needed.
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
     * Only fieldId 0 counts as a change; it sets bit 0x1, which lies outside the 0xc mask, so this
     * layout's own views are not rewritten. Returning true reports the change as relevant, and
     * false for other field ids.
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
     * Same pattern as onChangeUnknownHost2, using bit 0x2 for the toolbar.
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

    /**
     * Stores the bean before setting bit 0x4 so the pass scheduled by requestRebind reads the new
     * reference. Null is accepted and leads the next pass to write null text and "x0". Property id
     * 2 is announced so that observers of this binding hear about the change.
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

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits in one locked step, so a setter that runs during this
        // pass sets fresh bits for the following pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0, and these defaults are what the views receive when the
        // bean is null.
        java.lang.String stringBindValueGlideImgtoolBeanGoodsImg = null;
        java.lang.String stringBindValueGlideImgtoolBeanAddTime = null;
        int stringBindValueGlideImgtoolBeanGoodsNum = 0;
        java.lang.String stringBindValueGlideImgtoolBeanGoodsNumCombineX = null;
        java.lang.String stringBindValueGlideImgtoolBeanLogisticsNo = null;
        java.lang.String stringBindValueGlideImgtoolBeanGmtDelivery = null;
        java.lang.String stringBindValueGlideImgtoolBeanGoodsName = null;
        java.lang.String stringBindValueGlideImgtoolBeanOrderNo = null;
        java.lang.String stringBindValueGlideImgtoolBeanSelfDeliveryReceiverCode = null;
        java.lang.String stringBindValueGlideImgtoolBeanGmtPayFinish = null;
        java.lang.String stringBindValueGlideImgtoolBeanGmtReceive = null;
        // The bean is read once into a local so the whole pass works from a single reference even
        // if setBean runs meanwhile.
        com.garberel.dianshang.bean.OrderDetailsBean bean = this.mBean;

        java.lang.String stringBindValueGlideImgtoolBeanGoodsNumCombineX_2 = null;
        // 0xc combines 0x4 (bean set) and 0x8 (full invalidate); when only the included bindings
        // changed, this block and the view writes below are skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the getters are skipped, but the count string is still built
                // from the default 0, giving "x0".
                if (bean != null) {
                    // read bean.getGoodsImg()
                    stringBindValueGlideImgtoolBeanGoodsImg = bean.getGoodsImg();
                    // read bean.getAddTime()
                    stringBindValueGlideImgtoolBeanAddTime = bean.getAddTime();
                    // read bean.getGoodsNum()
                    stringBindValueGlideImgtoolBeanGoodsNum = bean.getGoodsNum();
                    // read bean.getLogisticsNo()
                    stringBindValueGlideImgtoolBeanLogisticsNo = bean.getLogisticsNo();
                    // read bean.getGmtDelivery()
                    stringBindValueGlideImgtoolBeanGmtDelivery = bean.getGmtDelivery();
                    // read bean.getGoodsName()
                    stringBindValueGlideImgtoolBeanGoodsName = bean.getGoodsName();
                    // read bean.getOrderNo()
                    stringBindValueGlideImgtoolBeanOrderNo = bean.getOrderNo();
                    // read bean.getSelfDeliveryReceiverCode()
                    stringBindValueGlideImgtoolBeanSelfDeliveryReceiverCode = bean.getSelfDeliveryReceiverCode();
                    // read bean.getGmtPayFinish()
                    stringBindValueGlideImgtoolBeanGmtPayFinish = bean.getGmtPayFinish();
                    // read bean.getGmtReceive()
                    stringBindValueGlideImgtoolBeanGmtReceive = bean.getGmtReceive();
                }


                // read ("x") + (bean.goodsNum)
                stringBindValueGlideImgtoolBeanGoodsNumCombineX_2 = ("x") + (stringBindValueGlideImgtoolBeanGoodsNum);
            // read "x" + bean.goodsNum

            stringBindValueGlideImgtoolBeanGoodsNumCombineX = stringBindValueGlideImgtoolBeanGoodsNumCombineX_2;
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read. Example: a bean with goodsNum 3 puts "x3" in tvNumber, each other text view
        // gets its bean string as is, and the goods image is loaded from getGoodsImg through
        // DataBindUtil.GlideLoadImage.
        if ((dirtyFlags & 0xcL) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, stringBindValueGlideImgtoolBeanGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, stringBindValueGlideImgtoolBeanGmtDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressDeliveryNumber, stringBindValueGlideImgtoolBeanLogisticsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, stringBindValueGlideImgtoolBeanGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringBindValueGlideImgtoolBeanGoodsNumCombineX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, stringBindValueGlideImgtoolBeanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPayTime, stringBindValueGlideImgtoolBeanGmtPayFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStartTime, stringBindValueGlideImgtoolBeanAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQjmCode, stringBindValueGlideImgtoolBeanSelfDeliveryReceiverCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, stringBindValueGlideImgtoolBeanGmtReceive);
        }
        // The included bindings are handed to executeBindingsOn on every pass, whichever bits were
        // set, after this layout's own views are written.
        executeBindingsOn(toolbar);
        executeBindingsOn(unknownHost2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unknownHost2
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
