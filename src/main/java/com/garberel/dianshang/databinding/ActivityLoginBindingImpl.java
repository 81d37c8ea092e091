/*
 * Wires the login screen layout to its binding: nineteen view slots, one of them an included
 * toolbar layout with its own binding, plus a SigInModel variable. The constructor maps the tree,
 * registers the toolbar as a contained binding and invalidates both. setBean and toolbar changes
 * set dirty bits and request a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to the toolbar, so the two bindings are kept in step.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * Holds bean and rebinds when it is set. The layout binds no expression to it; callers fill the
 * views themselves.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Index 18 is the slot after the seventeen id-mapped views, which is why the array size is
        // 19: root at 0, ids at 1 to 17, toolbar at 18.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_white"},
            new int[] {18},
            new int[] {R.layout.base_toolbar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and the constructor casts slot n back to
        // the matching view type, so the two lists must stay in step.
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.et_invite_code, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.invite_code_group, 5);
        sViewsWithIds.put(R.id.iv_code_delete, 6);
        sViewsWithIds.put(R.id.iv_login_delete, 7);
        sViewsWithIds.put(R.id.iv_registration_agreement, 8);
        sViewsWithIds.put(R.id.top_login, 9);
        sViewsWithIds.put(R.id.top_top_login, 10);
        sViewsWithIds.put(R.id.tv_code_hint, 11);
        sViewsWithIds.put(R.id.tv_get_code, 12);
        sViewsWithIds.put(R.id.tv_registration_agreement, 13);
        sViewsWithIds.put(R.id.tv_top_hint, 14);
        sViewsWithIds.put(R.id.v_code, 15);
        sViewsWithIds.put(R.id.v_invite_code, 16);
        sViewsWithIds.put(R.id.v_phone, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which is flag 0 in the mapping below; the views follow in
        // the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Links the toolbar binding to this one as its container, so its rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), replacing any bean or toolbar bits, then invalidates the
                // toolbar too.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included toolbar also counts, so this is true if either binding is
        // dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken; because of the cast, a value that is not a SigInModel
        // throws ClassCastException instead of returning false.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.model.SigInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.model.SigInModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: right after construction the flags are 0x4; setBean makes them 0x4 | 0x2 =
            // 0x6, and the next executeBindings sets them back to 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarWhiteBinding Toolbar, int fieldId) {
        // Field id 0 is the whole-object change; it sets the toolbar bit 0x1 and reports the
        // change as handled, while any other id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
