/*
 * Fills the confirm-order binding with real views and keeps three text views in step with the view
 * model. The static tables give a slot number to each view id (slots 5 to 50) and to the included
 * toolbar (slot 4). The constructor resolves all 51 slots through mapBindings and passes them to
 * the parent constructor. executeBindings reads three ObservableField<String> members of
 * ConfirmOrderVM and writes them into the name, phone and address text views. A bit mask records
 * what changed: listeners, setMViewModel and invalidateAll set bits, requestRebind schedules
 * executeBindings, and that method reads the mask and clears it under a lock. The nested toolbar
 * binding receives invalidate, lifecycle owner and execute calls forwarded from here.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Four observable slots are tracked: 0 for the address field, 1 for the toolbar binding, 2 for the
 * user field and 3 for the phone field. Bit 4 of the dirty mask means the model was replaced, and
 * bit 5 means a full invalidate.
 */
public class ActivityDhConfirmOrderBindingImpl extends ActivityDhConfirmOrderBinding  {

    /**
     * Records that the root (slot 0) holds one include, the base_toolbar layout, whose binding
     * goes into slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the total number of slots, 0 through 50, and must equal the count passed to
        // mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {4},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        // Maps each plain view id to its slot. Slots 1 to 3 (name, phone and address text views)
        // are absent: they are the views with expressions, and the constructor clears their tags
        // after mapping.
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
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_hint1, 24);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_hint, 25);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_gg, 26);
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_number, 27);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_reduce, 28);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount, 29);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_edtextnumber, 30);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_add, 31);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number_hint, 32);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_number_yf, 33);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_yf_money, 34);
        sViewsWithIds.put(com.garberel.dianshang.R.id.view_yf_bottom, 35);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_money, 36);
        sViewsWithIds.put(com.garberel.dianshang.R.id.rl_select_coupon, 37);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_cuspon_amount, 38);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_ht, 39);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ht_key, 40);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_ht_value, 41);
        sViewsWithIds.put(com.garberel.dianshang.R.id.et_ht, 42);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_ht_selector, 43);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_gmxz, 44);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_gmxz, 45);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_gmxz_value, 46);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount_textleft, 47);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_amount_text, 48);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_actual_amount_btn, 49);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_go_buy, 50);
    }
    /**
     * The layout root from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDhConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 51-entry array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityDhConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots that onFieldChange handles (0 to 3). In
        // the list that follows, tvName, tvPhone and tvAddress come from slots 1, 2 and 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (com.garberel.dianshang.ui.view.MyEditText) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        // The root is a LinearLayout in this layout; casting it to any other type would fail at
        // runtime.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as slot 1.
        setContainedBinding(this.toolbar);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // the bit-5 value so the first pass refreshes every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5. It is included in the 0x31, 0x34, 0x38 and 0x3d masks, so a full
                // invalidate rewrites all three texts.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still waits for an update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the nested binding also counts as pending for this one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the view-model variable, the same number sent to notifyPropertyChanged.
        // Any other id returns false, so the caller knows the variable was not taken.
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.market.vm.ConfirmOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.market.vm.ConfirmOrderVM ViewModel) {
        // Stored before the bit is set, so a pass triggered by the bit reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 (0x10) is in all three text masks. Replacing the model therefore re-reads all
            // three fields and re-registers their listeners.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's own properties that the model changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes against the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, 2 or 3) or the child slot 1.
        // Returning true reports the change as one that needs a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelMUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
            case 2 :
                return onChangeMViewModelMUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMViewModelMUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelMUserAddress(androidx.databinding.ObservableField<java.lang.String> MViewModelMUserAddress, int fieldId) {
        // Only the all-properties id counts, which is what an ObservableField reports when its
        // value is set. For example, mUserAddress.set sets bit 0x1; the 0x31 mask then matches and
        // only tvAddress is rewritten.
        if (fieldId == com.garberel.dianshang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside 0x3d and every text mask, so a toolbar change rewrites no text here.
        // The toolbar updates through executeBindingsOn instead.
        if (fieldId == com.garberel.dianshang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUser(androidx.databinding.ObservableField<java.lang.String> MViewModelMUser, int fieldId) {
        // Bit 0x4 falls only in the 0x34 mask, so a change to this field rewrites tvName alone.
        if (fieldId == com.garberel.dianshang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUserPhone(androidx.databinding.ObservableField<java.lang.String> MViewModelMUserPhone, int fieldId) {
        // Bit 0x8 falls only in the 0x38 mask, so a change to this field rewrites tvPhone alone.
        if (fieldId == com.garberel.dianshang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMUserAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUserAddress = null;
        com.garberel.dianshang.ui.market.vm.ConfirmOrderVM mViewModel = this.mViewModel;
        java.lang.String mViewModelMUserGet = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUser = null;
        java.lang.String mViewModelMUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUserPhone = null;

        // 0x3d covers bits 0, 2, 3, 4 and 5, that is, every reason except a toolbar-only change.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is bits 0, 4 and 5: the address value changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mUserAddress
                        mViewModelMUserAddress = mViewModel.mUserAddress;
                    }
                    // Points slot 0's listener at the field just read, replacing the object
                    // watched before. A null model leaves the slot unwatched.
                    updateRegistration(0, mViewModelMUserAddress);


                    // With no model or no field, the string stays null and is passed as null to
                    // setText below.
                    if (mViewModelMUserAddress != null) {
                        // read mViewModel.mUserAddress.get()
                        mViewModelMUserAddressGet = mViewModelMUserAddress.get();
                    }
            }
            // 0x34 is bits 2, 4 and 5, the same three reasons applied to the user field.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mUser
                        mViewModelMUser = mViewModel.mUser;
                    }
                    updateRegistration(2, mViewModelMUser);


                    if (mViewModelMUser != null) {
                        // read mViewModel.mUser.get()
                        mViewModelMUserGet = mViewModelMUser.get();
                    }
            }
            // 0x38 is bits 3, 4 and 5, for the phone field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mUserPhone
                        mViewModelMUserPhone = mViewModel.mUserPhone;
                    }
                    updateRegistration(3, mViewModelMUserPhone);


                    if (mViewModelMUserPhone != null) {
                        // read mViewModel.mUserPhone.get()
                        mViewModelMUserPhoneGet = mViewModelMUserPhone.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so only a value that was just read is
        // written. With flags 0x8, only the phone branch matches; tvAddress and tvName stay
        // untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mViewModelMUserAddressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mViewModelMUserGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mViewModelMUserPhoneGet);
        }
        // Runs after this binding's own updates, and executes any work waiting in the toolbar
        // binding.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.mUserAddress
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): mViewModel.mUser
        flag 3 (0x8L): mViewModel.mUserPhone
        flag 4 (0x10L): mViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
