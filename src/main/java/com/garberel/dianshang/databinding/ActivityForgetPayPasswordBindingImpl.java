/*
 * Keeps tvHint showing the string in the model's tv_code_hint field and keeps the included toolbar
 * binding in step. setData and change callbacks set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings copies and clears the bits, re-reads the field when any of
 * 0x2, 0x4 or 0x8 is set, and always runs the toolbar's pending bindings. Each such pass moves the
 * registration of local field 1 to the current model's field, so replacing the model stops updates
 * from the old one.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * The hint line shows data.tv_code_hint and follows its changes, for example the message about
 * where the code was sent or why sending failed.
 */
public class ActivityForgetPayPasswordBindingImpl extends ActivityForgetPayPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {5},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_input_box, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv_get_code, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityForgetPayPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 to 4 the id views listed in sViewsWithIds, and 5 the toolbar
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPayPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for the toolbar and 1 for the observed tv_code_hint field, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.garberel.dianshang.ui.view.VerificationCodeInputBox) bindings[1]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.tb);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and lies inside the 0xe mask, so the next pass
                // re-reads the hint.
                mDirtyFlags = 0x8L;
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
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id setData notifies with; any other id is refused and returns false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.model.ForgetPayPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.model.ForgetPayPasswordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls within the 0xe mask, so the next pass re-reads data.tv_code_hint and
            // re-registers it.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that data changed; the rebind itself runs
        // later.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDataTvCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarBinding Tb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set on the observed field arrives as fieldId 0, and bit 0x2 then marks the hint for
     * re-reading.
     */
    private boolean onChangeDataTvCodeHint(androidx.databinding.ObservableField<java.lang.String> DataTvCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Read once into a local so the whole pass works from one model even if setData runs
        // meanwhile.
        com.garberel.dianshang.model.ForgetPayPasswordViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataTvCodeHint = null;
        java.lang.String dataTvCodeHintGet = null;

        // Mask 0xe is 0x2 | 0x4 | 0x8: a field change, a new model or a full invalidation, while a
        // toolbar-only change (0x1) skips it. Example: after setData the flags are 0x4, 0x4 & 0xe
        // is 4, so the text is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.tv_code_hint
                    dataTvCodeHint = data.tv_code_hint;
                }
                // Follows the current view model's field; null drops the old registration.
                updateRegistration(1, dataTvCodeHint);

                // A null model or a null field leaves the text value null.
                if (dataTvCodeHint != null) {
                    // read data.tv_code_hint.get()
                    dataTvCodeHintGet = dataTvCodeHint.get();
                }
        }
        // The same mask as above, so tvHint is set exactly when the value was read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, dataTvCodeHintGet);
        }
        // Runs whatever bits were set, so the toolbar's pending work always finishes within this
        // pass.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): dataTvCodeHint
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
