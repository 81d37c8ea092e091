/*
 * Concrete binding for item_nrezx_goods_fragment. The constructor asks mapBindings to walk the
 * inflated tree and collect the root plus eleven id-tagged views into a twelve-slot array. It then
 * passes them to the parent in the parent's parameter order. Because the layout has no variables
 * or observed fields, rebinding does nothing beyond clearing the dirty flag. So invalidateAll,
 * hasPendingBindings and executeBindings only move mDirtyFlags between 0x1 and 0, always under the
 * object's lock.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemNrezxGoodsFragmentBindingImpl extends ItemNrezxGoodsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why numbering starts at 1 and the array size passed below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newzx_item_iv_Ral, 1);
        sViewsWithIds.put(R.id.newzx_item_iv, 2);
        sViewsWithIds.put(R.id.titleRal, 3);
        sViewsWithIds.put(R.id.newzx_item_lsRal, 4);
        sViewsWithIds.put(R.id.newzx_item_lsjg, 5);
        sViewsWithIds.put(R.id.newzx_item_title, 6);
        sViewsWithIds.put(R.id.newzx_item_dsjRal, 7);
        sViewsWithIds.put(R.id.newzx_item_dsjTv, 8);
        sViewsWithIds.put(R.id.newzx_item_jgfh, 9);
        sViewsWithIds.put(R.id.newzx_item_dsj, 10);
        sViewsWithIds.put(R.id.newzx_item_jgold, 11);
    }

    public ItemNrezxGoodsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNrezxGoodsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from the parent's parameter order. For example, newzxItemDsj comes
        // from slot 10 while newzxItemDsjRal comes from slot 7, so reordering either list breaks
        // the casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // The root's layout tag is cleared, then setRootTag stores this binding on the root, so a
        // later bind on the same view can find it.
        this.ConsGoods.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, but that runs before this constructor-time
                // call, which lowers it to the single bit 0x1.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without touching any view, because no expressions exist to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
