/*
 * Builds the concrete binding for the my-lottery layout. A static table maps each view id to a
 * slot index, the public constructor has mapBindings walk the view tree into a 38-slot array, and
 * the private constructor hands those slots to the superclass fields. Slot 0 is the root
 * NestedScrollView, which is kept here. The layout has no variables or observed fields, so a
 * binding pass only clears mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings all access under the same lock.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class FragmentHomeMyLotteryBindingImpl extends FragmentHomeMyLotteryBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to build child bindings for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indices from 1 to 37 in the bindings array; slot 0
     * is not listed because the root view takes it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_topxh, 1);
        sViewsWithIds.put(R.id.left_back, 2);
        sViewsWithIds.put(R.id.lay_search, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_go, 5);
        sViewsWithIds.put(R.id.cl_heard, 6);
        sViewsWithIds.put(R.id.tv_lucky_number_value, 7);
        sViewsWithIds.put(R.id.tv_lucky_number_valueRight, 8);
        sViewsWithIds.put(R.id.tv_zsong, 9);
        sViewsWithIds.put(R.id.tv_item_title, 10);
        sViewsWithIds.put(R.id.tv_item_title_all, 11);
        sViewsWithIds.put(R.id.line_order, 12);
        sViewsWithIds.put(R.id.cl_daikaijiang, 13);
        sViewsWithIds.put(R.id.topDkj, 14);
        sViewsWithIds.put(R.id.iv_to_be_drawn, 15);
        sViewsWithIds.put(R.id.tv_to_be_drawn_value, 16);
        sViewsWithIds.put(R.id.cl_winning_order, 17);
        sViewsWithIds.put(R.id.topZj, 18);
        sViewsWithIds.put(R.id.iv_winning_order, 19);
        sViewsWithIds.put(R.id.tv_to_be_zj_value, 20);
        sViewsWithIds.put(R.id.cl_daidui_order, 21);
        sViewsWithIds.put(R.id.topDdj, 22);
        sViewsWithIds.put(R.id.iv_daidui_order, 23);
        sViewsWithIds.put(R.id.tv_to_be_ddj_value, 24);
        sViewsWithIds.put(R.id.cl_daishaidan_order, 25);
        sViewsWithIds.put(R.id.topDsd, 26);
        sViewsWithIds.put(R.id.iv_daishaidan_order, 27);
        sViewsWithIds.put(R.id.tv_to_be_dsd_value, 28);
        sViewsWithIds.put(R.id.duisaixin, 29);
        sViewsWithIds.put(R.id.cl_duijiang_order, 30);
        sViewsWithIds.put(R.id.iv_duijiang, 31);
        sViewsWithIds.put(R.id.cl_wdshaidan_order, 32);
        sViewsWithIds.put(R.id.iv_wdshaidan, 33);
        sViewsWithIds.put(R.id.cl_xinyuanci_order, 34);
        sViewsWithIds.put(R.id.iv_xinyaunci, 35);
        sViewsWithIds.put(R.id.cl_zswxkf_order, 36);
        sViewsWithIds.put(R.id.iv_zswxkf, 37);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 38 is the array size: the 37 slots in sViewsWithIds plus slot 0 for the root. A slot index
     * above 37 would not fit unless this count grows with it.
     */
    public FragmentHomeMyLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMyLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings[...] arguments follow the superclass constructor's order, not slot order.
        // R.id.cl_daidui_order is stored at slot 21 in the static block, so bindings[21] is the
        // first argument and ends up in clDaiduiOrder. The 0 is the count of observed local
        // fields, which matches onFieldChange having nothing to watch.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as
        // construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately;
                // hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use for their writes;
        // returns true from construction until executeBindings has cleared the flags.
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
        // With no observed fields nothing can change, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view in this layout has a binding expression to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
