/*
 * Binds the goods-detail header layout to a CommonGoodDetailModel. A static table gives each id'd
 * view a slot in the array that mapBindings fills, and the private constructor hands those slots
 * to the parent as typed view fields. Only the model's name is shown, in tvGoodName. setData,
 * invalidateAll and executeBindings share the mDirtyFlags bit set, guarded by this object's lock:
 * setting the model or invalidating raises a bit and requests a rebind, and executeBindings later
 * takes and clears the bits and writes the text only if one was set.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class HeadActivityGoodDetailBindingImpl extends HeadActivityGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HeadActivityGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one more than the highest index, 34, in the id table; adding an
        // id'd view to the layout means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private HeadActivityGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the fourth
        // view passed is bindings[30], the slot the table gives R.id.fhdzLeftTv. The 0 is the
        // number of observed local fields, so no field listeners are registered.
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
        // The tags used to find the root and tvGoodName are cleared once the array is filled.
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns it.
        setRootTag(root);
        // Raises the full-rebind bit, so the first executeBindings writes the name even before any
        // model is set; this also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; plain assignment drops a pending 0x1 because a
                // full rebind already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit, from setData or invalidateAll,
        // counts as a pending update.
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
        // Id 3 is the only variable accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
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
        // The model is stored before the bit is raised, so a rebind that sees 0x1 reads the new
        // model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, nothing here can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setData racing with this call raises a
        // fresh bit and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.garberel.dianshang.ui.market.model.CommonGoodDetailModel data = this.mData;

        // 0x3 covers both bits: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, giving 2. In either case the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves dataName null, and that null is what the adapter receives.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
