/*
 * Binds the head_activity_dh_good_detail layout: it finds its 35 views by index, hands them to the
 * base class fields, and keeps one expression, the model's name shown in tvGoodName. Changes are
 * tracked in mDirtyFlags. setData sets bit 0x1 and invalidateAll sets 0x2, and both then ask for a
 * rebind. executeBindings later takes and clears the flags under the lock and writes the text if
 * either bit is set. setVariable routes only id 3 to setData.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class HeadActivityDhGoodDetailBindingImpl extends HeadActivityDhGoodDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent: they hold the root
     * and tvGoodName, which are found another way and whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_top, 2);
        sViewsWithIds.put(R.id.banner_activity_common, 3);
        sViewsWithIds.put(R.id.banner_top_bootom1, 4);
        sViewsWithIds.put(R.id.xq_top_icon_bottom, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
        sViewsWithIds.put(R.id.tv_good_nameBootom, 7);
        sViewsWithIds.put(R.id.tv_good_price, 8);
        sViewsWithIds.put(R.id.tv_two, 9);
        sViewsWithIds.put(R.id.tv_old_priceTv, 10);
        sViewsWithIds.put(R.id.tv_old_price, 11);
        sViewsWithIds.put(R.id.tv_use_quan, 12);
        sViewsWithIds.put(R.id.tv_use_jifen, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_content_des, 15);
        sViewsWithIds.put(R.id.tv_Ral, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.tv_11, 18);
        sViewsWithIds.put(R.id.tv_2, 19);
        sViewsWithIds.put(R.id.tv_22, 20);
        sViewsWithIds.put(R.id.tv_3, 21);
        sViewsWithIds.put(R.id.tv_33, 22);
        sViewsWithIds.put(R.id.tv_4, 23);
        sViewsWithIds.put(R.id.v_1, 24);
        sViewsWithIds.put(R.id.tv_RalSelectgg, 25);
        sViewsWithIds.put(R.id.ggLeftTv, 26);
        sViewsWithIds.put(R.id.ggTv, 27);
        sViewsWithIds.put(R.id.ggRightTv, 28);
        sViewsWithIds.put(R.id.tv_fhdzRal, 29);
        sViewsWithIds.put(R.id.fhdzLeftTv, 30);
        sViewsWithIds.put(R.id.fhdzRightTv, 31);
        sViewsWithIds.put(R.id.ll_select_spec, 32);
        sViewsWithIds.put(R.id.tv_spec_product, 33);
        sViewsWithIds.put(R.id.line_two, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeadActivityDhGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 35 slots, indices 0 to 34,
        // which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private HeadActivityDhGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched. The casts follow the
        // parameter order of the base constructor, not slot order. For example, slot 3 (the
        // Banner) comes before slot 2 (bannerTop), and slot 1 lands in tvGoodName.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags these two views carried are dropped once the views have been found.
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes tvGoodName even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. Because 0x2 alone still
                // passes the 0x3 mask in executeBindings, nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 3 is the same id that setData announces through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.market.model.CommonGoodDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.market.model.CommonGoodDetailModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setData that runs during this
            // pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.market.model.CommonGoodDetailModel data = mData;
        java.lang.String dataName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the name is
        // read. With no model set, data is null and dataName stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask, so tvGoodName receives null when there is no model or the
            // model's name is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
