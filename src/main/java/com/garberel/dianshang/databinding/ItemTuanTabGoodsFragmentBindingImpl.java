/*
 * Finds the views of the tuan tab goods item once, at construction, and hands them to the parent
 * binding, whose fields callers then read instead of calling findViewById. sViewsWithIds gives
 * each view id a slot, mapBindings walks the root's tree into a 20-slot array, and the constructor
 * casts slots 1 to 19 to their widget types in a fixed order. The layout has no variables, so
 * after construction only one dirty bit is left. invalidateAll sets that bit and executeBindings
 * clears it.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * No variables or observables here, so a single dirty bit (0x1) covers invalidation.
 */
public class ItemTuanTabGoodsFragmentBindingImpl extends ItemTuanTabGoodsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 19 because slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Tuan_cons_goods, 1);
        sViewsWithIds.put(R.id.djtg_bq_bt, 2);
        sViewsWithIds.put(R.id.djtg_bq_tuan, 3);
        sViewsWithIds.put(R.id.djtg_bq_xpss, 4);
        sViewsWithIds.put(R.id.djtg_bsdj_iv, 5);
        sViewsWithIds.put(R.id.djtg_btn, 6);
        sViewsWithIds.put(R.id.djtg_djTv, 7);
        sViewsWithIds.put(R.id.djtg_djold, 8);
        sViewsWithIds.put(R.id.djtg_item_btjg, 9);
        sViewsWithIds.put(R.id.djtg_item_dsj_ral, 10);
        sViewsWithIds.put(R.id.djtg_item_dsjTv, 11);
        sViewsWithIds.put(R.id.djtg_item_iv, 12);
        sViewsWithIds.put(R.id.djtg_item_iv_bj, 13);
        sViewsWithIds.put(R.id.djtg_item_iv_ral, 14);
        sViewsWithIds.put(R.id.djtg_item_left_ral, 15);
        sViewsWithIds.put(R.id.djtg_item_title, 16);
        sViewsWithIds.put(R.id.djtg_item_type_ral, 17);
        sViewsWithIds.put(R.id.djtg_qwzdj_ral, 18);
        sViewsWithIds.put(R.id.titleRal, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemTuanTabGoodsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 is one root slot plus the 19 ids mapped above; adding a view id means
        // raising this count and extending sViewsWithIds together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemTuanTabGoodsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parent constructor's parameter order, and each cast must
        // match that view's class in the layout, or construction throws ClassCastException. For
        // example, R.id.djtg_btn was put at slot 6, so bindings[6] is cast to TextView and passed
        // as the sixth view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Only the root's tag is cleared here; the id-mapped views are located by their ids.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The layout has no variables, so every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No view is written during a bind, so clearing the flags is the whole effect; widget
            // contents are left to callers through the parent's fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
