/*
 * Binds the home message fragment layout, which has no variables of its own; its only dynamic part
 * is the included base_toolbar binding. It maps 16 view slots from the inflated tree, passes them
 * to the base class, and links the toolbar as a contained binding. Invalidation, pending-binding
 * checks, lifecycle owner and binding execution are each passed on to the toolbar. mDirtyFlags
 * only records whether this outer binding was invalidated or the toolbar reported a change.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeMessageBindingImpl extends FragmentHomeMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Root slot 0 contains the base_toolbar include, stored at slot 1; slots 2 to 15 come from
        // sViewsWithIds, so the 16-entry array is fully used.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_bar, 2);
        sViewsWithIds.put(com.garberel.dianshang.R.id.msgTitleTv, 3);
        sViewsWithIds.put(com.garberel.dianshang.R.id.left_back, 4);
        sViewsWithIds.put(com.garberel.dianshang.R.id.right_cleanAll, 5);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_clean, 6);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_clean, 7);
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_heard_view, 8);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_kftv, 9);
        sViewsWithIds.put(com.garberel.dianshang.R.id.wxtv, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_heard_view_mqtt, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_view, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.scrxCons, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_scrx_title, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_view_scrx, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // data binding
    // dirty flags: 0x1 toolbarLayout, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    public FragmentHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-entry array from the root view using sIncludes and
        // sViewsWithIds before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for the toolbar binding, matching case 0
        // in onFieldChange; the other arguments are array slots cast to each view's type.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            );
        // Links the toolbar as a contained binding, so its rebind requests are routed through this
        // outer binding.
        setContainedBinding(this.toolbarLayout);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its own bindings are recomputed on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then the toolbar, so pending work in
            // either one reports true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar uses the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.garberel.dianshang.databinding.BaseToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because no expression here depends on them;
        // every pass, whatever the bits, ends by running the toolbar's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
