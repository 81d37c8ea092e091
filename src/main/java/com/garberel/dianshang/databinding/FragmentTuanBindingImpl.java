/*
 * Concrete binding for fragment_tuan that keeps the included no-network layout in step with the
 * view model. The constructor maps nineteen view slots, hands them to the parent's typed fields
 * and becomes the container of the included binding. setMViewModel and the two observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads viewModel.isNoNetwork when needed, re-registers a listener on it, passes
 * its value to the include's setShowEmptyView and finally runs the include's own bindings.
 * Invalidation, pending-binding checks and the lifecycle owner are also passed on to the included
 * binding.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class FragmentTuanBindingImpl extends FragmentTuanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nineteen slots match the count passed to mapBindings. The include entry says the
        // view in slot 1 contains a layout_no_network include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {R.layout.layout_no_network});
        // Each id maps to the slot the private constructor reads. Slots 0, 1 and 2 are not listed
        // here because they are filled by tag and by the include entry instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.common_title_tb, 4);
        sViewsWithIds.put(R.id.lay_search, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.lay_searchRight, 7);
        sViewsWithIds.put(R.id.rightIv, 8);
        sViewsWithIds.put(R.id.tv_msg_value, 9);
        sViewsWithIds.put(R.id.activity_main, 10);
        sViewsWithIds.put(R.id.recycler_view1, 11);
        sViewsWithIds.put(R.id.activity_main1, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.cl_tabLayout, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.iv_class, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables tracked: local field 0 is viewModel.isNoNetwork and
        // local field 1 is the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[0]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.homeRefresh.setTag(null);
        // Makes this binding the container of the included binding, so rebind requests from the
        // include are routed through this one.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is the invalidate-all bit and lies in the 0xd mask of executeBindings, so
            // the next pass re-reads the view model even if nothing else changed. The include is
            // invalidated separately because it keeps its own flags.
            mDirtyFlags = 0x8L;
        }
        includeUnknownHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because it is this binding's
        // executeBindings that runs the include's bindings.
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable id this binding maps to setMViewModel. Any other id leaves the
        // binding unchanged and returns false, so the caller can tell the variable was not
        // accepted.
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.fragment.tuan.mode.TuanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.fragment.tuan.mode.TuanVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new model. For example, from a clean state the flags become 0x4, and
            // 0x4 & 0xd is non-zero, so executeBindings reads isNoNetwork from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifying property 4 lets observers of this binding see the change to the model. The
        // rebind is scheduled rather than run at once.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware data it binds follows the same
        // lifecycle as this binding.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The boolean returned tells the
        // library whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsNoNetwork(androidx.databinding.ObservableBoolean MViewModelIsNoNetwork, int fieldId) {
        // Only fieldId 0, which signals a change to the whole observable, is acted on. Any other
        // property id is ignored and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask, so a change in the include alone skips the
            // setShowEmptyView step. executeBindingsOn still rebinds the include itself.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and leads to another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean mViewModelIsNoNetwork = null;
        com.garberel.dianshang.ui.fragment.tuan.mode.TuanVM viewModel = mViewModel;
        boolean viewModelIsNoNetworkGet = false;

        // The mask 0xd combines 0x1 (isNoNetwork changed), 0x4 (new model) and 0x8 (invalidate
        // all). Only 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoNetwork
                    mViewModelIsNoNetwork = viewModel.isNoNetwork;
                }
                // This runs even when the model is null. Registering null drops the listener on
                // any earlier observable; otherwise, changes to the current one call onFieldChange
                // with local field 0.
                updateRegistration(0, mViewModelIsNoNetwork);


                // read viewModel.isNoNetwork.get()
                if (mViewModelIsNoNetwork != null) {
                    // With a null model or a null observable, the value stays false, so
                    // setShowEmptyView receives false.
                    viewModelIsNoNetworkGet = mViewModelIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same mask as above, so the include receives the value whenever it was just
            // re-read.
            this.includeUnknownHost.setShowEmptyView(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoNetworkGet));
        }
        // Runs the include's pending bindings now, in the same pass, so it reflects the value set
        // above.
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
