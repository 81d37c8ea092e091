/*
 * Implements the settings-screen binding by mapping the layout's views into the base-class fields
 * and tracking what needs refreshing in a bit set of dirty flags. setData, observable changes
 * reported through onFieldChange, and invalidateAll each set flags and request a rebind.
 * executeBindings then takes and clears the flags under the lock. It reads the two
 * ObservableBoolean fields of SettingViewModel and pushes them into the two switches, touching
 * only the parts whose flags are set. The included toolbar binding is invalidated, given the
 * lifecycle owner, and executed together with this one.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 binding slots in all; the base_toolbar include sits under the root (index 0) and
        // lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {9},
            new int[] {com.garberel.dianshang.R.layout.base_toolbar});
        // Views that have ids but no binding expression get fixed slots 10 to 20; mapBindings puts
        // each found view at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_1, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_head, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.Iv_Heard_StatusTv, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.nick_click, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_nick, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_notice, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_notice_new, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_password, 17);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_zx, 18);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_version, 19);
        sViewsWithIds.put(com.garberel.dianshang.R.id.click_sig_out, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 21-element array, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for the toolbar, 1 for mNoticeBoolean_new and 2 for
        // mNoticeBoolean, matching the cases in onFieldChange. The array indices used below must
        // agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (com.garberel.dianshang.databinding.BaseToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.clAboutUs.setTag(null);
        this.clFeedback.setTag(null);
        this.clVersion.setTag(null);
        this.headClick.setTag(null);
        this.layPassword.setTag(null);
        this.layZx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch1.setTag(null);
        this.switch1New.setTag(null);
        // Registers the toolbar as a child binding, so its changes arrive through onFieldChange
        // slot 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind(view) can return the same object.
        setRootTag(root);
        // Forces a first complete binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which is part of both masks 0x1a and 0x1c, so the next pass sets
                // both switches. It assigns the flags rather than ORing them in.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the data variable. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.model.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.model.SettingViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 3 (0x8) is in both masks, so a new model re-reads and re-registers both
            // observables and refreshes both switches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        // Only schedules executeBindings, so several setters in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only fieldId 0 (the whole
        // observable changed) sets a flag, and returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garberel.dianshang.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDataMNoticeBooleanNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataMNoticeBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garberel.dianshang.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMNoticeBooleanNew(androidx.databinding.ObservableBoolean DataMNoticeBooleanNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMNoticeBoolean(androidx.databinding.ObservableBoolean DataMNoticeBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataMNoticeBooleanNewGet = false;
        boolean dataMNoticeBooleanGet = false;
        com.garberel.dianshang.model.SettingViewModel data = mData;
        androidx.databinding.ObservableBoolean dataMNoticeBooleanNew = null;
        androidx.databinding.ObservableBoolean dataMNoticeBoolean = null;

        // 0x1a is flag 4, flag 3 and flag 1: a full refresh, a new model, or a change in
        // mNoticeBoolean_new. For example, a change in mNoticeBoolean alone yields 0x4, which
        // skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.mNoticeBoolean_new
                    dataMNoticeBooleanNew = data.mNoticeBoolean_new;
                }
                // Moves the slot 1 listener onto the current observable and drops any listener on
                // the previous one. With a null model both stay null, and the switch ends up
                // false.
                updateRegistration(1, dataMNoticeBooleanNew);

                if (dataMNoticeBooleanNew != null) {
                    // read data.mNoticeBoolean_new.get()
                    dataMNoticeBooleanNewGet = dataMNoticeBooleanNew.get();
                }
        }
        // 0x1c is flags 4, 3 and 2, the same cases applied to mNoticeBoolean.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (data != null) {
                    // read data.mNoticeBoolean
                    dataMNoticeBoolean = data.mNoticeBoolean;
                }
                updateRegistration(2, dataMNoticeBoolean);

                if (dataMNoticeBoolean != null) {
                    // read data.mNoticeBoolean.get()
                    dataMNoticeBooleanGet = dataMNoticeBoolean.get();
                }
        }
        // Views are written only after both values have been read. The adapter changes the switch
        // only when its checked state differs.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, dataMNoticeBooleanGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1New, dataMNoticeBooleanNewGet);
        }
        // Runs any pending bindings of the included toolbar after this layout's own views.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, so a binding that has never run reports pending work. The
     * constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data.mNoticeBoolean_new
        flag 2 (0x4L): data.mNoticeBoolean
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
