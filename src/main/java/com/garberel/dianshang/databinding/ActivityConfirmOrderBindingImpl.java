/*
 * Binds the confirm-order layout, keeping three text views in step with three observable strings
 * on the view model and forwarding work to the nested toolbar binding. Static tables give each
 * view a slot in a 51-entry bindings array, and the constructor hands those slots to the
 * superclass, tags the views and schedules a full first pass. A long of dirty bits records what
 * changed: onFieldChange sets a bit per observable string or the toolbar, setMViewModel sets the
 * model bit, and invalidateAll sets the everything bit. executeBindings takes and clears those
 * bits under a lock, re-reads and re-registers only the affected fields, writes their text and
 * then runs the toolbar's own bindings.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    /**
     * Slot 0 is the root, and its base_toolbar include is bound into slot 4 rather than kept as a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the total slot count, indices 0 to 50, and the constructor's bindings array has
        // this length.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {4},
            new int[] {R.layout.base_toolbar});
        // Maps view ids to slots for views that have no expression of their own. Slots 0 to 3, the
        // root and the three bound text views, are absent because they are found by their layout
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_select_gfzyyxjp, 5);
        sViewsWithIds.put(R.id.rl_select_psfs, 6);
        sViewsWithIds.put(R.id.iv_ps_kd, 7);
        sViewsWithIds.put(R.id.tv_pskd, 8);
        sViewsWithIds.put(R.id.iv_ps_zt, 9);
        sViewsWithIds.put(R.id.tv_pszt, 10);
        sViewsWithIds.put(R.id.zt_address, 11);
        sViewsWithIds.put(R.id.tvzt, 12);
        sViewsWithIds.put(R.id.iv_zticon_address, 13);
        sViewsWithIds.put(R.id.tv_ztdz, 14);
        sViewsWithIds.put(R.id.tvzt_kf, 15);
        sViewsWithIds.put(R.id.ll_no_address, 16);
        sViewsWithIds.put(R.id.ll_no_addressLin, 17);
        sViewsWithIds.put(R.id.cl_address, 18);
        sViewsWithIds.put(R.id.iv_icon_address, 19);
        sViewsWithIds.put(R.id.iv_icon, 20);
        sViewsWithIds.put(R.id.tv_good_name, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.tv_number, 23);
        sViewsWithIds.put(R.id.tv_hint1, 24);
        sViewsWithIds.put(R.id.tv_hint, 25);
        sViewsWithIds.put(R.id.tv_gg, 26);
        sViewsWithIds.put(R.id.lay_number, 27);
        sViewsWithIds.put(R.id.iv_reduce, 28);
        sViewsWithIds.put(R.id.tv_amount, 29);
        sViewsWithIds.put(R.id.tv_edtextnumber, 30);
        sViewsWithIds.put(R.id.iv_add, 31);
        sViewsWithIds.put(R.id.tv_number_hint, 32);
        sViewsWithIds.put(R.id.tv_number_yf, 33);
        sViewsWithIds.put(R.id.tv_yf_money, 34);
        sViewsWithIds.put(R.id.view_yf_bottom, 35);
        sViewsWithIds.put(R.id.tv_money, 36);
        sViewsWithIds.put(R.id.rl_select_coupon, 37);
        sViewsWithIds.put(R.id.tv_cuspon_amount, 38);
        sViewsWithIds.put(R.id.cl_ht, 39);
        sViewsWithIds.put(R.id.tv_ht_key, 40);
        sViewsWithIds.put(R.id.tv_ht_value, 41);
        sViewsWithIds.put(R.id.et_ht, 42);
        sViewsWithIds.put(R.id.iv_ht_selector, 43);
        sViewsWithIds.put(R.id.cl_gmxz, 44);
        sViewsWithIds.put(R.id.tv_gmxz, 45);
        sViewsWithIds.put(R.id.tv_gmxz_value, 46);
        sViewsWithIds.put(R.id.tv_amount_textleft, 47);
        sViewsWithIds.put(R.id.tv_amount_text, 48);
        sViewsWithIds.put(R.id.tv_actual_amount_btn, 49);
        sViewsWithIds.put(R.id.tv_go_buy, 50);
    }
    /**
     * The root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills the 51-entry array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots that onFieldChange handles, 0 to 3. Each cast
        // index comes from the static tables, for example cl_address maps to 18, so bindings[18]
        // becomes clAddress.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Tags the root view with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, which fills all three text views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit from the mapping below. It is part of the 0x31,
                // 0x34 and 0x38 masks, so the next pass re-reads all three strings, and assigning
                // it also replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the toolbar bit 0x2 that executeBindings does not test,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view-model variable id, the same id notifyPropertyChanged uses below. Any other
        // id returns false and changes nothing, while an object that is not a ConfirmOrderVM
        // throws ClassCastException.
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
        // The field is assigned before the dirty bit is set, so a pass that sees the bit also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three text masks, so a new model, or null, refreshes address,
            // name and phone together.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners observing this binding's view-model property, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner to observe lifecycle-aware data on its own.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the caller a rebind is needed, and an unknown slot returns false.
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
        // fieldId 0 is the id sent when the observable as a whole changes, and any other property
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside every mask in executeBindings, so it only marks the
                    // binding as pending. The toolbar's own content is refreshed by
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUser(androidx.databinding.ObservableField<java.lang.String> MViewModelMUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to mUser and is part of the 0x34 mask, so the next pass
                    // rewrites tvName only.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMViewModelMUserPhone(androidx.databinding.ObservableField<java.lang.String> MViewModelMUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 belongs to mUserPhone and is part of the 0x38 mask, so the next pass
                    // rewrites tvPhone only.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelMUserAddressGet = null;
        // A local copy keeps one model for the whole pass even if setMViewModel runs meanwhile.
        com.garberel.dianshang.ui.market.vm.ConfirmOrderVM mViewModel = this.mViewModel;
        java.lang.String mViewModelMUserGet = null;
        java.lang.String mViewModelMUserPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUserAddress = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUser = null;
        androidx.databinding.ObservableField<java.lang.String> mViewModelMUserPhone = null;

        // 0x3d covers bits 0x1, 0x4, 0x8, 0x10 and 0x20, so the reads are skipped when only the
        // toolbar bit 0x2 is set.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 covers the address bit, the model bit and invalidate-all. A lone address
            // change, 0x1, runs only this block, while setMViewModel, 0x10, runs all three.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mUserAddress
                        mViewModelMUserAddress = mViewModel.mUserAddress;
                    }
                    // Swaps slot 0's listener to the current field, so changes to an old model's
                    // field stop arriving. With a null model the field stays null and the address
                    // text is set to null.
                    updateRegistration(0, mViewModelMUserAddress);


                    if (mViewModelMUserAddress != null) {
                        // read mViewModel.mUserAddress.get()
                        mViewModelMUserAddressGet = mViewModelMUserAddress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mUser
                        mViewModelMUser = mViewModel.mUser;
                    }
                    // Slot 2 listens to mUser, and its changes come back through
                    // onChangeMViewModelMUser as bit 0x4.
                    updateRegistration(2, mViewModelMUser);


                    if (mViewModelMUser != null) {
                        // read mViewModel.mUser.get()
                        mViewModelMUserGet = mViewModelMUser.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mUserPhone
                        mViewModelMUserPhone = mViewModel.mUserPhone;
                    }
                    // Slot 3 listens to mUserPhone, and its changes come back as bit 0x8.
                    updateRegistration(3, mViewModelMUserPhone);


                    if (mViewModelMUserPhone != null) {
                        // read mViewModel.mUserPhone.get()
                        mViewModelMUserPhoneGet = mViewModelMUserPhone.get();
                    }
            }
        }
        // The same mask as the read guards the write, so a view is written only in a pass that
        // read its value.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, mViewModelMUserAddressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mViewModelMUserGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mViewModelMUserPhoneGet);
        }
        // Runs after the three writes so the nested toolbar's pending bindings finish within this
        // same pass.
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
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
