/*
 * Binds a WishListBean to one home goods item. The constructor collects the layout's views into a
 * 15-slot array. setData stores the bean, marks it dirty and asks for a rebind. The rebind later
 * runs executeBindings, which copies and clears the dirty bits under the instance lock, reads the
 * bean's fields and pushes them into the views. Two bits are used, 0x1 for a new bean and 0x2 for
 * a full invalidation, and either one causes every view to be rewritten.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ItemHomeFragmentGoodsBindingImpl extends ItemHomeFragmentGoodsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 7 to 14. Slots 0 to 6 hold
        // the root and the views that receive values, and the super call below picks each view by
        // these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_worth_key, 7);
        sViewsWithIds.put(R.id.tv_contentType, 8);
        sViewsWithIds.put(R.id.progressView_horizontal, 9);
        sViewsWithIds.put(R.id.tv_worth_keyxs, 10);
        sViewsWithIds.put(R.id.tv_contentTypexs, 11);
        sViewsWithIds.put(R.id.iv_add, 12);
        sViewsWithIds.put(R.id.ljcj, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemHomeFragmentGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest slot, 14, used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.moos.library.HorizontalProgressView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The tags on the bound views are cleared once mapBindings has located them, so the views'
        // tags are free again.
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.pricexs.setTag(null);
        this.tvAllNumber.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links this binding to the root view so it can be found from that view later.
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only the
                // invalidation bit 0x2. A later setData adds 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setData or invalidateAll, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled, the same id setData reports through notifyPropertyChanged. Any
        // other id changes nothing and returns false. A value of another type under id 3 fails the
        // cast with ClassCastException.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.WishListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.WishListBean Data) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also reads the
        // new bean. null is accepted and leads to the default values.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero observed local fields, so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed together under the lock. A setData arriving during this
        // pass therefore sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double goodsSalePrice = 0.0;
        java.lang.String goodsImg = null;
        java.lang.String goodsName = null;
        boolean fixedNum = false;
        int joinNum = 0;
        int joinTotal = 0;
        com.garberel.dianshang.bean.WishListBean data = this.data;
        java.lang.String numberText = null;

        // Mask 0x3 covers both bits. With a null bean every read is skipped and the defaults stay:
        // price 0.0, no image, no name, fixedNum false and both counts 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // The number text formats the item_home_goods_number string with joinTotal minus
                // joinNum, then joinTotal. With joinTotal 100 and joinNum 30 the arguments are 70
                // and 100; with a null bean they are 0 and 0.
                if (data != null) {
                    // read Data.goodsSalePrice
                    goodsSalePrice = data.getGoodsSalePrice();
                    // read Data.goodsImg
                    goodsImg = data.getGoodsImg();
                    // read Data.goodsName
                    goodsName = data.getGoodsName();
                    // read Data.isFixedNum
                    fixedNum = data.isFixedNum();
                    // read Data.joinNum
                    joinNum = data.getJoinNum();
                    // read Data.joinTotal
                    joinTotal = data.getJoinTotal();
                }


                // read (Data.joinTotal) - (Data.joinNum)
                numberText = java.lang.String.format(tvAllNumber.getResources().getString(R.string.item_home_goods_number), (joinTotal) - (joinNum), joinTotal);
        }
        // This uses the same mask as the read block, so values read there are written out in the
        // same pass. The image, visibility and price go through DataBindUtil helpers, and the two
        // texts go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, goodsImg);
            // mboundView2 is the image at slot 2, and fixedNum is what DataBindUtil.goneIf
            // receives for it.
            com.garberel.dianshang.utils.DataBindUtil.goneIf(this.mboundView2, fixedNum);
            // Both price views receive the same goodsSalePrice value.
            com.garberel.dianshang.utils.DataBindUtil.pride(this.price, goodsSalePrice);
            com.garberel.dianshang.utils.DataBindUtil.pride(this.pricexs, goodsSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllNumber, numberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
