/*
 * Wires the tuan goods-detail layout's views into ActivityTuanGoodDetailBinding and passes binding
 * work on to the included base_toolbar layout. The layout has no expressions of its own. Its only
 * observed object is the toolbar binding in slot 0, and executeBindings just clears the flags and
 * runs the toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to the toolbar after handling this binding's own state.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class ActivityTuanGoodDetailBindingImpl extends ActivityTuanGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 records a toolbar change and 0x2 a full rebind; -1 starts everything dirty until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots: the root at 0, the included toolbar at 1 and eighteen id-mapped views at 2
        // to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
                new String[]{"base_toolbar"},
                new int[]{1},
                new int[]{R.layout.base_toolbar});

        // Slots 0 and 1 are absent here because the root is passed to mapBindings directly and the
        // toolbar comes from the include entry above.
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

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTuanGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityTuanGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that onFieldChange uses for the
        // toolbar binding.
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
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbarLayout);

        setRootTag(root);
        // Schedules the first pass, which flushes the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit; the toolbar is invalidated too, so its
            // views refresh in the same pass.
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar binding, is observed; any other slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(com.garberel.dianshang.databinding.BaseToolbarBinding ToolbarLayout, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed; setting the bit keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the flags are only cleared, so hasPendingBindings finds
        // nothing left at this level.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings on every pass, keeping the included layout in step.
        executeBindingsOn(toolbarLayout);
    }
}
