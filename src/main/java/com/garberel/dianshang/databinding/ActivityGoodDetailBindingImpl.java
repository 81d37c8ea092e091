/*
 * Completes the activity_good_detail binding. Two static tables guide mapBindings in gathering
 * views into a 20-slot array, and the constructor casts each slot into the matching parent field.
 * The included toolbar binding is the one observed object: its notices pass through onFieldChange
 * and mark mDirtyFlags. With no variables or expressions, executeBindings only resets the flags
 * and runs the toolbar's pending bindings. mDirtyFlags is accessed under synchronized(this) in
 * every method.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.BR;
import com.garberel.dianshang.R;

public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes base_toolbar, whose binding is stored in slot 1. The size 20
        // matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Assigns view ids to slots 2 through 19. The private constructor reads exactly these
        // indexes, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bar, 2);
        sViewsWithIds.put(R.id.msgTitleTv, 3);
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.left_back, 5);
        sViewsWithIds.put(R.id.right_cleanAll, 6);
        sViewsWithIds.put(R.id.popRight, 7);
        sViewsWithIds.put(R.id.scrollRoot, 8);
        sViewsWithIds.put(R.id.appbarLayout, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.tl, 11);
        sViewsWithIds.put(R.id.vp, 12);
        sViewsWithIds.put(R.id.scCons, 13);
        sViewsWithIds.put(R.id.iv_collect, 14);
        sViewsWithIds.put(R.id.sctv, 15);
        sViewsWithIds.put(R.id.iv_kf, 16);
        sViewsWithIds.put(R.id.kftv, 17);
        sViewsWithIds.put(R.id.tv_buy, 18);
        sViewsWithIds.put(R.id.iv_toTop, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the tree once and returns the views by slot. The array is built as
        // an argument because the this(...) call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which the toolbar binding occupies after
        // setContainedBinding. The arguments are ordered by the parent constructor's parameters,
        // not by slot number.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garberel.dianshang.utils.ObservableScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root so that only the tag set by setRootTag stays on
        // it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks all state dirty and requests a rebind, so the toolbar's bindings run once even
        // with no later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which discards bit 0; any non-zero value
                // already counts as pending.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar may have pending work even when this object's flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept for any id, yet every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding follows the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the toolbar binding registered in the constructor; any other id returns
                // false.
                return onChangeToolbarLayout((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.garberel.dianshang.databinding.BaseToolbarBinding ToolbarLayout, int fieldId) {
        // Only BR._all marks flag 0 (0x1); a change to one field of the toolbar is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change arriving during executeBindingsOn sets them
            // again and triggers a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
