/*
 * Maps an inflated pay-password layout into six slots, passes the four id views and the included
 * toolbar binding to ActivitySettingPayPasswordBinding, and drives that toolbar alongside itself.
 * The constructor registers tb as contained and invalidates everything. Afterwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding and then tb.
 * A change reported by tb sets bit 0x1 in mDirtyFlags, whose reads and writes are guarded by this
 * object's lock.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * No variables here; the views with ids are handed to the base class as they are. The included
 * toolbar is observed so its own bindings run with this one.
 */
public class ActivitySettingPayPasswordBindingImpl extends ActivitySettingPayPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include's parent is slot 0, the root. The base_toolbar binding is placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {5},
            new int[] {R.layout.base_toolbar});
        // The id views take slots 1 to 4. With the root at 0 and the toolbar at 5, that makes the
        // 6 slots counted above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_input_box, 1);
        sViewsWithIds.put(R.id.m_input_box_again, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.tv_title_hint, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivitySettingPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array in a single walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot numbers. For example, tb
        // comes from slot 5 but is the third argument, and tvHint comes from slot 3 but is the
        // fourth.
        super(bindingComponent, root, 1
            , (com.garberel.dianshang.ui.view.VerificationCodeInputBox) bindings[1]
            , (com.garberel.dianshang.ui.view.VerificationCodeInputBox) bindings[2]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers this as tb's container, so tb's rebind requests are routed through this
        // binding.
        setContainedBinding(this.tb);
        this.mboundView0 = (android.view.View) bindings[0];
        // The plain tag used during mapping is cleared. setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, dropping any pending tb bit. tb is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        tb.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in tb also counts as pending here.
        if (tb.hasPendingBindings()) {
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
        // Keeps tb on the same lifecycle owner as this binding.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarBinding Tb, int fieldId) {
        // Field id 0 is the whole-object change. It marks bit 0x1 and returns true so that a
        // rebind follows.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change during the pass leaves bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tb's own pending bindings run on every pass.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): null
    flag mapping end*/
}
