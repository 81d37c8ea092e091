/*
 * Implements the selected-item binding on top of a dirty-flag cycle. The constructor maps the
 * layout's ten views into an array, keeps the four bound views without ids, passes the six id
 * views up, and calls invalidateAll so the first frame is bound. setData and invalidateAll only
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears the flags
 * under the lock and, if either bit is set, derives the image url, title and countdown visibility
 * from one read of mData. Several setData calls before a frame therefore produce one view update.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Shows a drawn period's goods picture and "(N期)name", and its countdown only while it counts
 * down (status 1); the adapter fills the countdown and the result text itself.
 */
public class ItemHomeFragmentSelectedBindingImpl extends ItemHomeFragmentSelectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id the base class exposes to its slot in the bindings array; slots 0 to 3 hold
        // the bound views, which mapBindings finds by their tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.join, 4);
        sViewsWithIds.put(R.id.tv_hint2, 5);
        sViewsWithIds.put(R.id.tv_hour, 6);
        sViewsWithIds.put(R.id.tv_lottery_text, 7);
        sViewsWithIds.put(R.id.tv_minute, 8);
        sViewsWithIds.put(R.id.tv_second, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemHomeFragmentSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers the four bound views plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag was only needed to find the view during mapBindings, so it is cleared once the
        // view is in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the root with this binding, which lets DataBindingUtil return this instance for
        // that view later.
        setRootTag(root);
        // Without this first invalidation the views would keep their layout defaults until setData
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the
                // invalidate bit 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setData passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.data.HomeFragmentSelectedData.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.data.HomeFragmentSelectedData.GoodsBean Data) {
        this.mData = Data;
        // executeBindings reads and clears mDirtyFlags under the same lock, so a bit set here from
        // another thread is not lost between that read and the reset.
        synchronized(this) {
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
            // Cleared before any view is touched, so a setData arriving during this pass sets its
            // bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsSmallImg = null;
        java.lang.String title = null;
        int countdownVisibility = 0;
        // mData is read once into a local so the url, title and visibility all come from the same
        // bean even if setData runs meanwhile.
        com.garberel.dianshang.data.HomeFragmentSelectedData.GoodsBean data = mData;

        // Either bit starts the work: 0x1 after setData, 0x2 after invalidateAll, and 0x3 covers
        // both. For periodsNum 12 and goodsName "Tea" the title becomes "(12期)Tea".
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the url and title stay null and the countdown is hidden; a status
                // such as 0 or 2 also hides it.
                if (data != null) {
                    // read data.goodsSmallImg
                    dataGoodsSmallImg = data.getGoodsSmallImg();
                    // read ("(" + data.periodsNum + "期)") + data.goodsName
                    title = "(" + data.getPeriodsNum() + "期)" + data.getGoodsName();
                }
                // read data.status == 1 ? View.VISIBLE : View.GONE
                countdownVisibility = data != null && data.getStatus() == 1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as the reads above, so the views are written only in a pass that
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.mboundView1, dataGoodsSmallImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            this.mboundView3.setVisibility(countdownVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
