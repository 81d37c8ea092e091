/*
 * Connects the six views of lotteryptdialogl to the fields declared by LotteryptdialoglBinding. A
 * small id table assigns slots 1 to 6, mapBindings fills a seven-slot array with the root at slot
 * 0, and the private constructor casts the slots into the superclass fields. There are no
 * variables or expressions, so binding reduces to a dirty flag. invalidateAll sets that flag and
 * executeBindings clears it, both under this object's lock.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class LotteryptdialoglBindingImpl extends LotteryptdialoglBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6. The array size of 7 passed to mapBindings adds slot 0 for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptlistRel, 1);
        sViewsWithIds.put(R.id.topNumMore, 2);
        sViewsWithIds.put(R.id.cyNum, 3);
        sViewsWithIds.put(R.id.recycler_bp, 4);
        sViewsWithIds.put(R.id.closeTv, 5);
        sViewsWithIds.put(R.id.closeIv, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LotteryptdialoglBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. closeIv comes first and
     * reads slot 6, while recyclerBp reads slot 4, where recycler_bp was mapped.
     */
    private LotteryptdialoglBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with flag 0 and requests the first rebind.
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
        // Accepts any id and value without storing anything, since this binding holds no variable
        // fields.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
