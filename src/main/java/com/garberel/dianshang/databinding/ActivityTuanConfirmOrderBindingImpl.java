/*
 * Binds the tuan confirm-order layout to a TuanConfirmOrderVM, keeping tvAddress, tvName and
 * tvPhone in step with the view model's mUserAddress, mUser and mUserPhone observable strings, and
 * drives an included base_toolbar binding. Setting the view model, or a change in one of those
 * fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under the lock. It then re-reads only the fields whose bits are set, re-registers
 * listeners on them and writes the strings into the views. Each pass and each invalidation also
 * reaches the toolbar binding, so both layouts refresh together.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

@SuppressWarnings("unchecked")
public class ActivityTuanConfirmOrderBindingImpl extends ActivityTuanConfirmOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifty slots cover the root (0), slots 1 to 3, the included toolbar (4) and the 45
        // id-mapped views (5 to 49); mapBindings fills an Object array of this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The base_toolbar layout included inside the root view (index 0) lands in slot 4, which
        // the constructor casts to BaseToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {4},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        // Maps view ids to binding slots so mapBindings can place each view by its id; slots 0 to
        // 4 do not appear here and are filled through the root, the include entry above and the
        // views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.rl_select_gfzyyxjp, 5);
        sViewsWithIds.put(com.garberel.dianshang.R.id.rl_select_psfs, 6);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ps_kd, 7);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pskd, 8);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ps_zt, 9);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_pszt, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.zt_address, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_zticon_address, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ztdz, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tvzt_kf, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_no_address, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_no_addressLin, 17);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_address, 18);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_icon_address, 19);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_icon, 20);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_good_name, 21);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_price, 22);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number, 23);
        sViewsWithIds.put(com.garberel.dianshang.R.id.xq_tuan, 24);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_gg, 25);
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_number, 26);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_reduce, 27);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount, 28);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_edtextnumber, 29);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_add, 30);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number_hint, 31);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number_yf, 32);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_yf_money, 33);
        sViewsWithIds.put(com.garberel.dianshang.R.id.view_yf_bottom, 34);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_money, 35);
        sViewsWithIds.put(com.garberel.dianshang.R.id.rl_select_coupon, 36);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_cuspon_amount, 37);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_ht, 38);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ht_key, 39);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ht_value, 40);
        sViewsWithIds.put(com.garberel.dianshang.R.id.et_ht, 41);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ht_selector, 42);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_gmxz, 43);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_gmxz, 44);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_gmxz_value, 45);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount_textleft, 46);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount_text, 47);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actual_amount_btn, 48);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_go_buy, 49);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bits: 0x1 mUserAddress, 0x2 toolbar, 0x4 mUser, 0x8 mUserPhone, 0x10 view model, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public ActivityTuanConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by slot, which
        // the private constructor unpacks into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityTuanConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives the four observed slots that onFieldChange dispatches on: 0
        // address, 1 toolbar, 2 user, 3 phone.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[37]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags read during mapping leaves these views with no binding tag once they
        // are wired.
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind; views show view-model values only after executeBindings
        // runs, not at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: the full-rebind bit 0x20 is part of every read and
                // write mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so a full rebind here also fully rebinds the
        // included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then the toolbar's
            // pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id is reported as not handled by returning
        // false.
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.fragment.tuan.mode.TuanConfirmOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.fragment.tuan.mode.TuanConfirmOrderVM ViewModel) {
        // The reference is stored before the flag is set so the pass scheduled below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three read masks, so a new view model re-reads address, user and
            // phone together.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar's bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object in a registered slot changes; the slot picks the handler, and the
        // return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
            case 2 :
                return onChangeUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change an ObservableField reports when set; any other id
     * leaves the flags alone and returns false, so no rebind is requested.
     */
    private boolean onChangeUserAddress(androidx.databinding.ObservableField<java.lang.String> UserAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, recording a toolbar change in bit 0x2.
     */
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(androidx.databinding.ObservableField<java.lang.String> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPhone(androidx.databinding.ObservableField<java.lang.String> UserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> mUserAddress = null;
        androidx.databinding.ObservableField<java.lang.String> mUser = null;
        androidx.databinding.ObservableField<java.lang.String> mUserPhone = null;
        java.lang.String mUserAddressJavaLangStringNull = null;
        java.lang.String mUserJavaLangStringNull = null;
        java.lang.String mUserPhoneJavaLangStringNull = null;

        // 0x3d is every bit except the toolbar's 0x2, so a pass caused only by a toolbar change
        // reads nothing from the view model.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Address is re-read on a full rebind (0x20), a new view model (0x10) or an address
            // change (0x1). With dirtyFlags 0x4 from a user change, 0x31 & 0x4 and 0x38 & 0x4 are
            // both 0, so only the 0x34 branch runs and only tvName is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.mUserAddress
                    mUserAddress = mViewModel.mUserAddress;
                }
                // Moves the slot-0 listener to the current field object, or drops it when the view
                // model or field is null, so later sets on that field reach onChangeUserAddress.
                updateRegistration(0, mUserAddress);


                // With no view model or a null field the string stays null, and the view is given
                // null text below.
                if (mUserAddress != null) {
                    // read viewModel.mUserAddress.get()
                    mUserAddressJavaLangStringNull = mUserAddress.get();
                }
            }
            // Same read for the user name, selected by bit 0x4 together with the full-rebind and
            // view-model bits.
            if ((dirtyFlags & 0x34L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.mUser
                    mUser = mViewModel.mUser;
                }
                updateRegistration(2, mUser);



                if (mUser != null) {
                    // read viewModel.mUser.get()
                    mUserJavaLangStringNull = mUser.get();
                }
            }
            // Same read for the phone, selected by bit 0x8 together with the full-rebind and
            // view-model bits.
            if ((dirtyFlags & 0x38L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.mUserPhone
                    mUserPhone = mViewModel.mUserPhone;
                }
                updateRegistration(3, mUserPhone);


                if (mUserPhone != null) {
                    // read viewModel.mUserPhone.get()
                    mUserPhoneJavaLangStringNull = mUserPhone.get();
                }
            }
        }
        // Each write mask equals its read mask, so a view is only written when its string was read
        // in this same pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mUserAddressJavaLangStringNull);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mUserJavaLangStringNull);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mUserPhoneJavaLangStringNull);
        }
        // The toolbar's own pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
}
