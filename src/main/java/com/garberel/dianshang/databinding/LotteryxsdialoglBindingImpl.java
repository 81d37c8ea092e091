/*
 * Binds a layout with 37 views that have ids to a binding that exposes each one as a superclass
 * field. Among those views are three MyNumberPicker wheels, a MyEditText, two RecyclerViews and a
 * NestedScrollView. The public constructor asks mapBindings for 38 slots. The private constructor
 * casts slots 1 to 37 to their widget classes and passes them in order to the superclass, then
 * registers the binding on the root and marks it dirty. No expressions exist, so the dirty flag is
 * the only state and a rebind just clears it.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * No variables or observables here, so a single dirty bit (0x1) covers invalidation.
 */
public class LotteryxsdialoglBindingImpl extends LotteryxsdialoglBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns the next slot, 1 through 37, in this order; slot 0 is the root, which
        // is why 38 slots are requested below. Adding a view means a new put here, a larger count
        // and a new argument at the matching position in the super call.
        sViewsWithIds.put(R.id.bootomCjLay, 1);
        sViewsWithIds.put(R.id.buyRal, 2);
        sViewsWithIds.put(R.id.buynemTv, 3);
        sViewsWithIds.put(R.id.closeIv, 4);
        sViewsWithIds.put(R.id.dateRal, 5);
        sViewsWithIds.put(R.id.dateTv, 6);
        sViewsWithIds.put(R.id.dateTvdes, 7);
        sViewsWithIds.put(R.id.datewall, 8);
        sViewsWithIds.put(R.id.day_picker, 9);
        sViewsWithIds.put(R.id.edtextnumber1, 10);
        sViewsWithIds.put(R.id.goodiv, 11);
        sViewsWithIds.put(R.id.goodname, 12);
        sViewsWithIds.put(R.id.goodsynum, 13);
        sViewsWithIds.put(R.id.hour_picker, 14);
        sViewsWithIds.put(R.id.iv_add, 15);
        sViewsWithIds.put(R.id.iv_addwish, 16);
        sViewsWithIds.put(R.id.iv_addwishRal, 17);
        sViewsWithIds.put(R.id.iv_reduce, 18);
        sViewsWithIds.put(R.id.lay_number, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.netScrollview, 21);
        sViewsWithIds.put(R.id.nowcjRal, 22);
        sViewsWithIds.put(R.id.nowcjTv, 23);
        sViewsWithIds.put(R.id.nowgetRal, 24);
        sViewsWithIds.put(R.id.nowgetTv, 25);
        sViewsWithIds.put(R.id.ptlistRel, 26);
        sViewsWithIds.put(R.id.second_picker, 27);
        sViewsWithIds.put(R.id.selectRal, 28);
        sViewsWithIds.put(R.id.select_recycler, 29);
        sViewsWithIds.put(R.id.selectTv, 30);
        sViewsWithIds.put(R.id.syTv, 31);
        sViewsWithIds.put(R.id.topNumMore, 32);
        sViewsWithIds.put(R.id.tv_amount, 33);
        sViewsWithIds.put(R.id.yxtrcyRal, 34);
        sViewsWithIds.put(R.id.yxtrcy_recycler, 35);
        sViewsWithIds.put(R.id.yxtrcyTv, 36);
        sViewsWithIds.put(R.id.yxtrcyTvdes, 37);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public LotteryxsdialoglBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private LotteryxsdialoglBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so the slot order here must match the superclass constructor's
        // parameter order. Each cast must also match the widget class in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[9]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the plain tag that mapBindings read from the root, leaving only the binding that
        // setRootTag stores next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and any nonzero value means pending; requestRebind arranges
                // for executeBindings to run and reset it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading a long is not guaranteed atomic in Java, so the check takes the same lock as
            // the writers.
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
        // Returns false for every call: with a local field count of 0 no observable is registered,
        // so nothing can request a rebind through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under the lock, so a concurrent invalidateAll is seen
            // either before the clear, and consumed, or after it, leaving a new nonzero flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
