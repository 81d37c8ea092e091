/*
 * Implements the goods-list item binding with a dirty-flag cycle. The constructor maps the root
 * and seven id views into an eight-slot array, passes the id views, including a ConstraintLayout,
 * up to the base class, and calls invalidateAll so the first frame is bound. setData and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings reads and
 * clears the flags under the lock, takes the image url, name and price from one read of mData, and
 * writes them to ivIcon, tvTitle and tvSalePrice through DataBindUtil and TextViewBindingAdapter.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Shows a goods item's small image, name and sale price. The adapter fills the coupon and
 * reward labels itself.
 */
public class ItemHomeModuleListGoodsBindingImpl extends ItemHomeModuleListGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the order of the base constructor's view arguments, with slot 0 left
        // for the root found by its tag.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.top_cons, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.tv_sale_price, 4);
        sViewsWithIds.put(R.id.tv_sku_integral, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_use_quan, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemHomeModuleListGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeModuleListGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; top_cons is taken as a
        // ConstraintLayout, the others as ImageView or TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that was only needed to locate the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this the item would show its layout defaults until setData runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x2 over the initial all-ones value, which the 0x3
                // mask in executeBindings still matches.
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
        // 3 is the id setData notifies; for any other id nothing is stored and false is returned.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.GoodsVoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.GoodsVoListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // executeBindings reads and clears the flags under the same lock, so this bit is not
            // lost between the read and the reset.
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
            dirtyFlags = mDirtyFlags;
            // Reset before any view is written, so a setData during this pass sets its bit again
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataSmallImg = null;
        java.lang.String dataName = null;
        double dataSalePrice = 0;
        // Read once so the url, name and price come from the same bean even if setData runs
        // meanwhile.
        com.garberel.dianshang.bean.GoodsVoListBean data = this.mData;

        // Either bit starts the reads: 0x1 after setData, 0x2 after invalidateAll; after both the
        // flags are 0x3 and the views are still written once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the image url and title are null and the price is 0.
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

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataSmallImg);
            // The price reaches pride as a double, so with null data it still gets called with 0
            // and the price view is written.
            com.garberel.dianshang.utils.DataBindUtil.pride(this.tvSalePrice, dataSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
