/*
 * Maps nine views with ids out of fragment_classify_2 into the base class fields, and tracks
 * viewModel. The static sViewsWithIds table tells mapBindings which array slot each id lands in,
 * and the private constructor casts each slot to its field type in that order. setViewModel, or
 * setVariable with id 6, stores the model, sets bit 0x1, notifies observers and schedules a
 * rebind. invalidateAll replaces the flags with 0x2, and executeBindings clears whatever is
 * pending under the lock.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Holds viewModel and rebinds when it is set. The layout binds no expression to it; callers fill
 * the views themselves.
 */
public class FragmentClassify2BindingImpl extends FragmentClassify2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 9 follow this table. The indices here must match the
        // casts in the private constructor and the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.lay_search, 2);
        sViewsWithIds.put(R.id.rv_rs, 3);
        sViewsWithIds.put(R.id.ry_class_one, 4);
        sViewsWithIds.put(R.id.search_banner, 5);
        sViewsWithIds.put(R.id.tbb, 6);
        sViewsWithIds.put(R.id.tl, 7);
        sViewsWithIds.put(R.id.top_right_iv_pop, 8);
        sViewsWithIds.put(R.id.view_pager2, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentClassify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // while the binding is built.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then keeps this binding in a keyed
        // tag on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the id that setViewModel reports through notifyPropertyChanged. Other ids return
        // false. An object of another type fails the cast, while null passes it and clears the
        // model.
        if (6 == variableId) {
            setViewModel((com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons are seen by the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a set made during the pass marks the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
