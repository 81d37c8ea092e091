/*
 * Concrete binding for mqtt_activity_send_hb. The public constructor has mapBindings collect the
 * root and the eight views with ids into a nine-slot array. It passes slots 1 to 8 to the parent
 * in the order sViewsWithIds assigns them, keeps slot 0 as the root, and marks the binding dirty.
 * The layout binds no expressions, so invalidation and executeBindings only set and clear a flag
 * under this object's lock.
 */
package com.example.mymqttlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.mymqttlibrary.R;

/**
 * No variables or observables here, so a single dirty bit (0x1) covers invalidation.
 */
public class MqttActivitySendHbBindingImpl extends MqttActivitySendHbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so numbering starts
        // at 1 and must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bk_tv, 1);
        sViewsWithIds.put(R.id.chatRv_iv_back, 2);
        sViewsWithIds.put(R.id.hb_send_btn, 3);
        sViewsWithIds.put(R.id.hbbkmum_input_mqtt, 4);
        sViewsWithIds.put(R.id.hbdes_input_mqtt, 5);
        sViewsWithIds.put(R.id.hbnum_input_mqtt, 6);
        sViewsWithIds.put(R.id.other_name_mqtt, 7);
        sViewsWithIds.put(R.id.qlallnum, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MqttActivitySendHbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must exceed the highest slot in sViewsWithIds, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MqttActivitySendHbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x1 is the only flag this layout has.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false; there are no expressions to evaluate
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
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
