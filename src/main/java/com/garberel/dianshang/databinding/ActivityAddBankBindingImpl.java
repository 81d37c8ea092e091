/*
 * Fills and reads back the add-bank form. setBank stores the value and sets dirty bit 0x2,
 * invalidateAll sets 0x4, and executeBindings turns those bits into work. Either bit copies the
 * bank's five entries into the fields, but only 0x4 installs the text watchers that push each edit
 * back through the InverseBindingListener fields. The toolbar binding tb is kept in step by
 * forwarding invalidation, pending checks, the lifecycle owner and each pass to it.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * Holds bank and rebinds when it is set. The five text fields are bound two-way to bank's
 * BankCardInfoBean entries (name, ID card number, card number, phone, SMS code).
 */
public class ActivityAddBankBindingImpl extends ActivityAddBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // base_toolbar is bound into slot 12, the one after the eleven views with ids, and the
        // constructor reads tb from bindings[12]; the size 13 matches the slot count given to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {12},
            new int[] {R.layout.base_toolbar});
        // Each id maps to the slot the constructor casts: R.id.ed_phone maps to 7, is read as
        // bindings[7] and is stored as edPhone. Changing an index here needs the same change
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.code_cons, 2);
        sViewsWithIds.put(R.id.ed_card_number, 3);
        sViewsWithIds.put(R.id.ed_code, 4);
        sViewsWithIds.put(R.id.ed_id_card_no, 5);
        sViewsWithIds.put(R.id.ed_name, 6);
        sViewsWithIds.put(R.id.ed_phone, 7);
        sViewsWithIds.put(R.id.iv_hint, 8);
        sViewsWithIds.put(R.id.tv_bank_type, 9);
        sViewsWithIds.put(R.id.tv_get_code, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    /**
     * Runs from the text watcher on edName after each edit and copies the text straight into bank
     * without marking anything dirty, so an edit never causes the fields to be rewritten.
     */
    private androidx.databinding.InverseBindingListener edNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bank.realName
            //         is bank.setRealName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edName);
            java.lang.Object bank = mBank;
            // A null bank or a bank of another type is skipped, so the typed text is then kept
            // only in the EditText; the other four listeners work the same way.
            if (bank instanceof com.garberel.dianshang.bean.BankCardInfoBean) {
                ((com.garberel.dianshang.bean.BankCardInfoBean) bank).setRealName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edIdCardNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bank.idCardNo
            //         is bank.setIdCardNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edIdCardNo);
            java.lang.Object bank = mBank;
            if (bank instanceof com.garberel.dianshang.bean.BankCardInfoBean) {
                ((com.garberel.dianshang.bean.BankCardInfoBean) bank).setIdCardNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bank.cardNumber
            //         is bank.setCardNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCardNumber);
            java.lang.Object bank = mBank;
            if (bank instanceof com.garberel.dianshang.bean.BankCardInfoBean) {
                ((com.garberel.dianshang.bean.BankCardInfoBean) bank).setCardNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bank.mobile
            //         is bank.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            java.lang.Object bank = mBank;
            if (bank instanceof com.garberel.dianshang.bean.BankCardInfoBean) {
                ((com.garberel.dianshang.bean.BankCardInfoBean) bank).setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bank.verifyCode
            //         is bank.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            java.lang.Object bank = mBank;
            if (bank instanceof com.garberel.dianshang.bean.BankCardInfoBean) {
                ((com.garberel.dianshang.bean.BankCardInfoBean) bank).setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, the views with ids at 1 to 11 and the toolbar binding
        // at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, for the toolbar binding, whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Makes this binding tb's container, so a rebind that tb requests is queued through this
        // binding rather than on its own.
        setContainedBinding(this.tb);
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned; it sets bit 0x4, so the first pass both fills
        // the fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 is dropped; 0x4 alone already
                // triggers both the text copy and the watchers.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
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
        // A pass counts as pending when only the toolbar has work, even if this binding's own bits
        // are clear.
        if (tb.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id used for bank here, the same id passed to notifyPropertyChanged; any other
        // id returns false, so the caller knows this layout lacks that variable.
        if (1 == variableId) {
            setBank((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBank(@Nullable java.lang.Object Bank) {
        this.mBank = Bank;
        synchronized(this) {
            // ORed in, so a bank set before the first pass keeps 0x4 in place and the watchers
            // still get installed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 1 that bank changed, before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's lifecycle-aware bindings follow the same owner as this
        // screen.
        tb.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar binding; no other slot is registered, so any other slot
                // returns false.
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarBinding Tb, int fieldId) {
        // Only fieldId 0, a change to the whole toolbar binding, sets bit 0x1; other field ids are
        // ignored.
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
            // Read and cleared under the lock, so a setBank that lands during this pass sets 0x2
            // again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bank is read once into a local, so the instanceof check and the cast below see the same
        // object even if setBank runs meanwhile.
        java.lang.Object bank = mBank;
        // Two-way text of the five fields: the bank's entries are written into the fields when
        // bank is set, and each edit is written back into bank.
        if ((dirtyFlags & 0x6L) != 0 && bank instanceof com.garberel.dianshang.bean.BankCardInfoBean) {
            // Worked case: after setBank(info) alone the flags are 0x2; 0x2 & 0x6 is 2, so the
            // five texts are copied, while 0x2 & 0x4 is 0, so the watchers are not installed
            // again.
            com.garberel.dianshang.bean.BankCardInfoBean info = (com.garberel.dianshang.bean.BankCardInfoBean) bank;
            // setText skips a field whose text already equals the value; where it does change a
            // field, the watcher fires and writes that same value back into bank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edName, info.getRealName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edIdCardNo, info.getIdCardNo());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCardNumber, info.getCardNumber());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, info.getMobile());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, info.getVerifyCode());
        }
        // Only a full invalidation installs the watchers, so they are set after construction and
        // not again on each bank change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edIdCardNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edIdCardNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings in the same pass, whatever this binding's own bits
        // are.
        executeBindingsOn(tb);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): bank
        flag 2 (0x4L): null
    flag mapping end*/
}
