/*
 * Connects layout head_activity_tuan_good_detail to a TuanCommonGoodDetailModel. The id table
 * gives each view a slot, mapBindings fills a 31-entry array, and the constructor passes those
 * slots to the parent in the parent's parameter order. Only the model's name is bound, into
 * tvGoodName. setData and invalidateAll record pending work in mDirtyFlags under this object's
 * lock and request a rebind; executeBindings consumes the flags and applies the name.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class HeadActivityTuanGoodDetailBindingImpl extends HeadActivityTuanGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_top, 2);
        sViewsWithIds.put(R.id.banner_activity_common, 3);
        sViewsWithIds.put(R.id.ptIv, 4);
        sViewsWithIds.put(R.id.banner_top_bootom1, 5);
        sViewsWithIds.put(R.id.xq_top_icon_bottom, 6);
        sViewsWithIds.put(R.id.tv_good_nameBootom, 7);
        sViewsWithIds.put(R.id.tv_good_price, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.xq_tuan, 10);
        sViewsWithIds.put(R.id.xq_bsdi_iv, 11);
        sViewsWithIds.put(R.id.tv_Ral, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_11, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.tv_22, 16);
        sViewsWithIds.put(R.id.tv_3, 17);
        sViewsWithIds.put(R.id.tv_33, 18);
        sViewsWithIds.put(R.id.tv_4, 19);
        sViewsWithIds.put(R.id.v_1, 20);
        sViewsWithIds.put(R.id.tv_RalSelectgg, 21);
        sViewsWithIds.put(R.id.ggLeftTv, 22);
        sViewsWithIds.put(R.id.ggTv, 23);
        sViewsWithIds.put(R.id.ggRightTv, 24);
        sViewsWithIds.put(R.id.tv_fhdzRal, 25);
        sViewsWithIds.put(R.id.fhdzLeftTv, 26);
        sViewsWithIds.put(R.id.fhdzRightTv, 27);
        sViewsWithIds.put(R.id.tuan_Ral, 28);
        sViewsWithIds.put(R.id.tuanLeftTv, 29);
        sViewsWithIds.put(R.id.tuanRightTv, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeadActivityTuanGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one; the size must grow if the layout gains id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HeadActivityTuanGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows HeadActivityTuanGoodDetailBinding's constructor: for example, its ninth
        // view parameter, ptIv, receives bindings[4], the slot given to R.id.ptIv. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tags now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        // Records this binding on the root view for later lookups.
        setRootTag(root);
        // Forces one full rebind after construction, replacing the field's all-ones start value
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full rebind makes the model bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 maps to setData; the cast throws ClassCastException for a wrong type,
        // and other ids report false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.fragment.tuan.mode.TuanCommonGoodDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.fragment.tuan.mode.TuanCommonGoodDetailModel Data) {
        // Stored first so that whichever rebind consumes bit 0x1 sees this model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 3 is announced before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a concurrent setData set a new bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.garberel.dianshang.ui.fragment.tuan.mode.TuanCommonGoodDetailModel data = this.mData;

        // Trace: flags 0x1 after setData, 0x1 & 0x3 = 1; flags 0x2 after invalidateAll, 0x2 & 0x3
        // = 2; flags 0 means neither, so the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, dataName stays null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes the name string, or null when the model is null or the model returns null for
            // its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
