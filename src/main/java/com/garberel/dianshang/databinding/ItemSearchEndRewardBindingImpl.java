/*
 * Concrete binding for the search-result reward layout. A static table places 23 views with ids
 * into slots 1 to 23, and the root LinearLayout takes slot 0. mapBindings fills the array, and the
 * private constructor passes each slot to the parent's typed fields, clears the root tag, sets the
 * root tag and requests a rebind. No variable or field is observed, so executeBindings only resets
 * the dirty flags.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ItemSearchEndRewardBindingImpl extends ItemSearchEndRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in the order set here. Adding or removing an id changes the array
        // size of 24 passed to mapBindings and every index used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_zdysj, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.progressView_horizontal, 7);
        sViewsWithIds.put(R.id.TypeTv, 8);
        sViewsWithIds.put(R.id.tv_timeType, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.TypeTvXs, 11);
        sViewsWithIds.put(R.id.tv_timeTypeXs, 12);
        sViewsWithIds.put(R.id.tv_timeXs, 13);
        sViewsWithIds.put(R.id.tv_all_numberLayout, 14);
        sViewsWithIds.put(R.id.tv_Cy_numberTv, 15);
        sViewsWithIds.put(R.id.tv_Cy_number, 16);
        sViewsWithIds.put(R.id.tv_syTvRe, 17);
        sViewsWithIds.put(R.id.tv_syTv, 18);
        sViewsWithIds.put(R.id.tv_sy_number, 19);
        sViewsWithIds.put(R.id.tv_all_numberTv, 20);
        sViewsWithIds.put(R.id.tv_all_number, 21);
        sViewsWithIds.put(R.id.iv_add, 22);
        sViewsWithIds.put(R.id.zdysj_toxq, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchEndRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemSearchEndRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's name order, not the slot order. For
        // example, TypeTv comes first from slot 8 and TypeTvXs second from slot 11, while ivIcon
        // is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.moos.library.HorizontalProgressView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root, which mapBindings adds without needing an entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, and any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so changes reported by the library never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag reset happens under the lock, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
