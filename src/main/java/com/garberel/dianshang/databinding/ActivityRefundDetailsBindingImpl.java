/*
 * Binds a refund-details layout by mapping the inflated tree into 18 slots and writing fields of a
 * RefundDetailsBean into one image view and six text views. The included toolbar is a child
 * binding that shares the lifecycle owner, is invalidated with this one, and executes after it.
 * setBean and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them,
 * writing views only when bit 0x2 or 0x4 is set.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Under the root, slot 8 holds the included toolbar. sViewsWithIds fills slots 9 to 17,
        // leaving slots 1 to 7 to views that mapBindings finds by their binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {8},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_hint, 9);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_goods, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_goods_style, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_goods_number, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_time, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_order, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_order_title, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_copy, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.btn_next, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityRefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observed field, id 0, which onFieldChange routes to the
        // toolbar. The casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvGoodsTitle.setTag(null);
        this.tvLegend.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderStyle.setTag(null);
        this.tvRefundMoney.setTag(null);
        this.tvRefundReason.setTag(null);
        setRootTag(root);
        // Starts the first bind with bit 0x4, so the views are written once even before any bean
        // is set.
        invalidateAll();
    }

    /**
     * Assigns 0x4, dropping earlier bits, and invalidates the toolbar before making one rebind
     * request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    /**
     * Id 2 is the bean variable, and any other id returns false. A value that is not a
     * RefundDetailsBean fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((com.garberel.dianshang.bean.RefundDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the reference before marking bit 0x2, so the pass that follows sees the new bean.
     */
    @Override
    public void setBean(@Nullable com.garberel.dianshang.bean.RefundDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the toolbar sets bit 0x1. That bit lies outside the 0x6 mask, so it
     * keeps the binding pending but writes none of this layout's views.
     */
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanRefundAmount = 0;
        java.lang.String beanRefundStatusDesc = null;
        java.lang.String beanRefundReason = null;
        java.lang.String beanOrderNo = null;
        java.lang.String beanRefundRemark = null;
        java.lang.String beanGoodsName = null;
        java.lang.String beanGoodsImg = null;
        com.garberel.dianshang.bean.RefundDetailsBean bean = mBean;

        // 0x6 joins bit 0x2 (bean set) and bit 0x4 (invalidateAll). After construction dirtyFlags
        // is 0x4, and 0x4 & 0x6 = 0x4, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // For a null bean, the strings stay null and beanRefundAmount stays 0, which is
                // then handed to DataBindUtil.pride as 0.0.
                if (bean != null) {
                    // read bean.refundAmount
                    beanRefundAmount = bean.getRefundAmount();
                    // read bean.refundStatusDesc
                    beanRefundStatusDesc = bean.getRefundStatusDesc();
                    // read bean.refundReason
                    beanRefundReason = bean.getRefundReason();
                    // read bean.orderNo
                    beanOrderNo = bean.getOrderNo();
                    // read bean.refundRemark
                    beanRefundRemark = bean.getRefundRemark();
                    // read bean.goodsName
                    beanGoodsName = bean.getGoodsName();
                    // read bean.goodsImg
                    beanGoodsImg = bean.getGoodsImg();
                }
        }
        // The image goes through the static TuanOrderDetailsActivity.loadImage, and the amount
        // goes to DataBindUtil.pride as a double rather than a string. The remaining fields go
        // straight to setText.
        if ((dirtyFlags & 0x6L) != 0) {

            com.garberel.dianshang.ui.fragment.tuan.TuanOrderDetailsActivity.loadImage(this.ivIcon, beanGoodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, beanGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegend, beanRefundRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, beanOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStyle, beanRefundStatusDesc);
            com.garberel.dianshang.utils.DataBindUtil.pride(this.tvRefundMoney, beanRefundAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundReason, beanRefundReason);
        }
        // The toolbar executes after this layout's views on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar.all
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
