/*
 * Wires the new-address layout to an AddressBean through three dirty bits: 0x4 means a full
 * invalidate, 0x2 means setBean ran, and 0x1 means the toolbar reported a change. The constructor
 * maps ten slots: the root and three text views tagged for binding, five views found by id, and
 * the included toolbar binding. It then schedules a full rebind. executeBindings copies the bean
 * into the texts when bit 0x4 or 0x2 is set, and attaches the three inverse listeners only on a
 * full invalidate. Each listener copies typed text back into whatever bean is current.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to tb as well.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * Binds bean both ways: the name, phone and detail fields show it and write edits back to it,
 * and the region line shows its province, city and district.
 */
public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The base_toolbar include found under the root fills slot 9; the IncludedLayouts size of
        // 10 must equal the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {9},
            new int[] {R.layout.base_toolbar});
        // Views looked up by these ids fill slots 4 to 8; slots 0 to 3 are the root and the three
        // tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.click_select_address, 5);
        sViewsWithIds.put(R.id.ed_phone, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.switch1, 8);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The region line is filled one way from province, city and region; it has no inverse
     * listener, so edits to it never reach the bean.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.consignee
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // With no bean set, the typed text is dropped instead of stored.
            if (mBean != null) {
                mBean.setConsignee(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.consigneeMobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((android.widget.TextView) edPhone);
            if (mBean != null) {
                mBean.setConsigneeMobile(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.detailAddress
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            if (mBean != null) {
                mBean.setDetailAddress(callbackArg_0);
            }
        }
    };

    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 to 3 tagged views, 4 to 8 views found by id, 9 the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, which onFieldChange routes to the toolbar binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[9]
            );
        // Makes this binding the parent of tb, so rebind requests from tb go through this binding.
        setContainedBinding(this.tb);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the mapping tags once the views are in fields; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; executeBindings tests the bean block with mask 0x6, so a full
                // invalidate refreshes the texts as well as the watchers.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, so a full rebind also refreshes it.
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
        // Bindings still pending in the toolbar count as pending here.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id that setBean notifies; a value that is not an AddressBean fails the cast
        // with a ClassCastException.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.bean.AddressBean) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.bean.AddressBean Bean) {
        // The field is set before the flag, so executeBindings sees the new bean once it reads bit
        // 0x2.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property id 2 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's bindings follow the same lifecycle owner as this binding.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarBinding Tb, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which requests a rebind; other toolbar field
        // ids are ignored.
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
            // Reading and clearing under one lock keeps a setBean or invalidateAll on another
            // thread from landing between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.bean.AddressBean bean = mBean;
        // After construction the flags are 0x4, and a setBean before the first pass makes them
        // 0x6; either way the test passes. A later setBean alone gives 0x2, which also passes. A
        // null bean skips the whole block and leaves the texts unchanged.
        if ((dirtyFlags & 0x6L) != 0 && bean != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bean.getConsignee());
            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.edPhone, bean.getConsigneeMobile());
            // Joins the non-empty parts with single spaces and no leading space: province "P",
            // city null and region "R" give "P R"; if every part is null or empty the result is
            // "".
            java.lang.StringBuilder region = new java.lang.StringBuilder();
            for (java.lang.String part : new java.lang.String[] {bean.getProvince(), bean.getCity(), bean.getRegion()}) {
                if (part != null && !part.isEmpty()) {
                    // A space is added only once some earlier part has been appended.
                    region.append(region.length() == 0 ? "" : " ").append(part);
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, region.toString());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean.getDetailAddress());
        }
        // Watchers are attached only on a full invalidate and after the texts above are set, so
        // the first fill does not run the inverse listeners. A pass caused only by setBean keeps
        // the watchers already attached.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((android.widget.TextView) this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings in the same pass, on every call.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
