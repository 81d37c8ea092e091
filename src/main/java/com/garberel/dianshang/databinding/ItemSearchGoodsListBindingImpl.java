/*
 * Copies three properties of a SearchGoodsBean into the item's image and two text views. setData
 * stores the bean, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2
 * instead. executeBindings later takes and clears the flags under the lock. When either bit is
 * set, it reads the bean and pushes its values through the DataBindUtil helpers and
 * TextViewBindingAdapter. The three id-only views are handed to the superclass and never written
 * here.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Shows a searched goods' small image, name and sale price. The adapter fills the reward and
 * coupon labels itself.
 */
public class ItemSearchGoodsListBindingImpl extends ItemSearchGoodsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 4 to 6, after the tagged views in slots 0 to 3. That gives the
        // 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
        sViewsWithIds.put(R.id.tv_use_quan, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSearchGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag. Because executeBindings tests 0x3, the views
                // are repainted even if setData was never called.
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
        // Id 3 is the same id this binding passes to notifyPropertyChanged for data. Any other id
        // returns false so the caller knows the value was not taken.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.SearchGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.SearchGoodsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in under the lock, so an already pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together. A setData arriving after this point sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSmallImg = null;
        java.lang.String dataName = null;
        double dataSalePrice = 0;
        com.garberel.dianshang.bean.SearchGoodsBean data = this.mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stay in place: null image, null name and price 0.
                // They are still applied below, so the views are reset rather than keeping earlier
                // values.
                if (data != null) {
                    // read data.smallImg
                    dataSmallImg = data.getSmallImg();
                    // read data.name
                    dataName = data.getName();
                    // read data.salePrice
                    dataSalePrice = data.getSalePrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks test the same mask 0x3, so any dirty bit rewrites all three views
            // together.
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.mboundView1, dataSmallImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            com.garberel.dianshang.utils.DataBindUtil.pride(this.mboundView3, dataSalePrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
