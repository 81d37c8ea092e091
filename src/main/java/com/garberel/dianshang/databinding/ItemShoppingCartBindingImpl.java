/*
 * Binds the shopping cart item: it locates the item's views, tracks pending work in a bit mask,
 * and on rebind copies the WishListBean's name, image path and remaining count into three views.
 * setData and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the bean and pushes the values into
 * the views. Only the icon, surplus count and title views receive data; the other view fields are
 * located but never written here.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemShoppingCartBindingImpl extends ItemShoppingCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots of the 12-entry bindings array; slots 0 to 3 are left out, and
     * those are exactly the views whose tags the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selected_shopping_cart, 4);
        sViewsWithIds.put(R.id.tv_state_shopping_cart, 5);
        sViewsWithIds.put(R.id.iv_delete_shopping_cart, 6);
        sViewsWithIds.put(R.id.progressView_horizontal_shopping_cart, 7);
        sViewsWithIds.put(R.id.iv_cut_shopping_cart, 8);
        sViewsWithIds.put(R.id.tv_number_shopping_cart, 9);
        sViewsWithIds.put(R.id.iv_add_shopping_cart, 10);
        sViewsWithIds.put(R.id.v_1_shopping_cart, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ItemShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array length: the root in slot 0 plus eleven child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order (slot 1 is the icon, 2 the title, 3 the surplus
        // count); passing 0 local fields means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.moos.library.HorizontalProgressView) bindings[7]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.ivIconShoppingCart.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvSurplusNumberShoppingCart.setTag(null);
        this.tvTitleShoppingCart.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled from the
        // current data, initially null, once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 1 alone already passes the 0x3 mask that
                // executeBindings tests, so the full rebind path still runs.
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
        if (3 == variableId) {
            // The cast is unchecked, so a non-WishListBean value for id 3 throws
            // ClassCastException; any other id returns false and changes nothing.
            setData((com.garberel.dianshang.bean.WishListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.WishListBean Data) {
        // The field is written before the flag, so the executeBindings pass triggered by this call
        // reads the new bean after taking the flags.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a setData arriving mid-bind
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.WishListBean data = mData;
        // field data.goodsImg
        java.lang.String goodsImg = null;
        // field data.goodsName
        java.lang.String dataGoodsName = null;
        // field data.restJoinNum
        int dataRestJoinNum = 0;
        // field String.format(tvSurplusNumberShoppingCart.getResources().getString(R.string.item_shopping_cart_max_number_content),data.restJoinNum)
        java.lang.String stringFormatTvSurplusNumberShoppingCartGetResourcesGetStringR_stringItem_shopping_cart_max_number_contentData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the defaults stay: title null, image path null and count 0, so
                // the surplus text is formatted with 0.
                if (data != null) {
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                    // read data.restJoinNum
                    dataRestJoinNum = data.getRestJoinNum();
                    // read data.goodsImg
                    goodsImg = data.getGoodsImg();
                }
            // read String.format(tvSurplusNumberShoppingCart.getResources().getString(R.string.item_shopping_cart_max_number_content),data.restJoinNum)
            stringFormatTvSurplusNumberShoppingCartGetResourcesGetStringR_stringItem_shopping_cart_max_number_contentData = java.lang.String.format(tvSurplusNumberShoppingCart.getResources().getString(R.string.item_shopping_cart_max_number_content), dataRestJoinNum);
        }
        // Same mask as the read block, so views are written only when their values were just
        // computed; for example flags 0x1 after setData or 0x2 after invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image loading is delegated to DataBindUtil.GlideLoadImage with the possibly null
            // path.
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIconShoppingCart, goodsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurplusNumberShoppingCart, stringFormatTvSurplusNumberShoppingCartGetResourcesGetStringR_stringItem_shopping_cart_max_number_contentData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleShoppingCart, dataGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
