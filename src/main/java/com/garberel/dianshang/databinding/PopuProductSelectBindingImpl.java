/*
 * Concrete binding for popu_product_select: it finds its views once through
 * ViewDataBinding.mapBindings and hands them to PopuProductSelectBinding. A static id-to-index
 * table drives that lookup. Each listed view id gets a slot in the bindings array, and the private
 * constructor reads the slots back by the same indices. The layout declares no variables or
 * observable fields, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings has nothing to write to the views.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class PopuProductSelectBindingImpl extends PopuProductSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left out because mapBindings places the layout's root view there; the ids
        // listed here fill slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_select_spec, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.iv_closeRel, 3);
        sViewsWithIds.put(R.id.tv_sku_integral, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_max_number_hint, 6);
        sViewsWithIds.put(R.id.ry_product_spec, 7);
        sViewsWithIds.put(R.id.ll_color, 8);
        sViewsWithIds.put(R.id.tv_color_name, 9);
        sViewsWithIds.put(R.id.ry_color, 10);
        sViewsWithIds.put(R.id.ll_spec, 11);
        sViewsWithIds.put(R.id.tv_volume, 12);
        sViewsWithIds.put(R.id.ry_volume, 13);
        sViewsWithIds.put(R.id.lay_number, 14);
        sViewsWithIds.put(R.id.iv_reduce, 15);
        sViewsWithIds.put(R.id.tv_amount, 16);
        sViewsWithIds.put(R.id.edtextnumber1, 17);
        sViewsWithIds.put(R.id.iv_add, 18);
        sViewsWithIds.put(R.id.tv_number_hint, 19);
        sViewsWithIds.put(R.id.tv_tssp_des, 20);
        sViewsWithIds.put(R.id.iv_good_picture, 21);
        sViewsWithIds.put(R.id.v1top, 22);
        // Changing an index here means changing the matching bindings[...] read in the private
        // constructor; for example, R.id.iv_add at 18 feeds the ivAdd argument.
        sViewsWithIds.put(R.id.tv_buy_pop, 23);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopuProductSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the 23 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects; if the view under an id has
     * another type in the layout, construction fails with ClassCastException.
     */
    private PopuProductSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that data binding put on the root during inflation, before setRootTag
        // stores this binding on the root so DataBindingUtil can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings, which has
        // nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit used, as there
                // are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId and stores nothing, because the layout has no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
