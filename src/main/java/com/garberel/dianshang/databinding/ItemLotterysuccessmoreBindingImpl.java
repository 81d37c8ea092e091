/*
 * Builds the concrete binding for the item_lotterysuccessmore layout by collecting its id-tagged
 * views into an array and handing them to the abstract class. A static table pairs each view id
 * with a slot in that array. The private constructor casts each slot to its declared type and
 * passes the slots in the superclass's field order. The layout has no variables and no observed
 * fields, so the dirty flag only records whether a rebind was requested. invalidateAll sets the
 * single bit, executeBindings clears it and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemLotterysuccessmoreBindingImpl extends ItemLotterysuccessmoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 25 with no gaps. Slot 0 is kept for the root, which is why
        // mapBindings is asked for 26 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_zdysj, 2);
        sViewsWithIds.put(R.id.iv_type, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_one, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.progressView_horizontal, 7);
        sViewsWithIds.put(R.id.cysyRal, 8);
        sViewsWithIds.put(R.id.cysyTv, 9);
        sViewsWithIds.put(R.id.TypeTv, 10);
        sViewsWithIds.put(R.id.tv_timeType, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.TypeTvXs, 13);
        sViewsWithIds.put(R.id.tv_timeTypeXs, 14);
        sViewsWithIds.put(R.id.tv_timeXs, 15);
        sViewsWithIds.put(R.id.tv_all_numberLayout, 16);
        sViewsWithIds.put(R.id.tv_Cy_numberTv, 17);
        sViewsWithIds.put(R.id.tv_Cy_number, 18);
        sViewsWithIds.put(R.id.tv_syTvRe, 19);
        sViewsWithIds.put(R.id.tv_syTv, 20);
        sViewsWithIds.put(R.id.tv_sy_number, 21);
        sViewsWithIds.put(R.id.tv_all_numberTv, 22);
        sViewsWithIds.put(R.id.tv_all_number, 23);
        sViewsWithIds.put(R.id.iv_add, 24);
        sViewsWithIds.put(R.id.zdysj_toxq, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLotterysuccessmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a 26-element array, placing each view
        // whose id is in sViewsWithIds at its paired slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemLotterysuccessmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass parameters, not in index order. For
        // example, TypeTv comes first and takes slot 10, and tvZdysj takes slot 2. Reordering
        // these would bind the wrong view or fail a cast. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.moos.library.HorizontalProgressView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the layout put on the root, and setRootTag then records this binding on
        // the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with bit 0x1 alone and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout. Nothing is stored, and true is returned
        // whatever the id.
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
            // Clearing the flags is the whole job here, since no expression writes to any view.
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
