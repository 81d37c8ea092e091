/*
 * Connects the tab screen's views to its binding. The constructor maps the inflated tree into a
 * four-slot array, passes the tab layout, the included toolbar binding and the view pager to the
 * base class, and then registers the toolbar binding as local field 0. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to that toolbar binding. The class's own dirty
 * bits are only set and cleared: a toolbar change marks 0x1, an invalidation sets 0x2, and
 * executeBindings clears both before running the toolbar's bindings.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * No variables here. The included binding toolbar is tracked as local field, so its pending work
 * runs with this one.
 */
public class ActivityTabBindingImpl extends ActivityTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include hangs under slot 0, the root, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {3},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which is watched as field 0, so it
        // reaches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // This has to run after super, because the base constructor is what assigns toolbar.
        // Registering it routes the toolbar's changes into onFieldChange.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Begins with a full rebind: the field's all-ones start value is replaced by 0x2, and the
        // toolbar is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar here means the one scheduled rebind refreshes both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets flag 0x1. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // The bit is ORed in so that a pending 0x2 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change marked during this pass
            // is picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
