/*
 * Fills in the fragment_home_2 binding. It finds every view once, at construction, and keeps a
 * HomeVM's isNoNetwork flag in sync with the showEmptyView value of the included no-network
 * layout. Setters and observable callbacks only set bits in mDirtyFlags (all updates under a lock
 * on this) and request a rebind. executeBindings later takes those bits, re-reads the model and
 * pushes the value to the included binding. Invalidation, pending-binding checks and lifecycle
 * owners are passed on to that included binding too.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class FragmentHome2BindingImpl extends FragmentHome2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 slots are: index 0 for the root, index 1 for the ConstraintLayout holding the
        // include, index 2 for the included binding, and indices 3 to 26 for the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Only the layout at index 1 contains an include; its binding is stored at index 2, which
        // the private constructor reads as includeUnknownHost.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {R.layout.layout_no_network});
        // Each id's index must match the bindings[] position that the private constructor casts
        // for the same field. For example, R.id.rv_rs maps to 12, which becomes rvRs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.common_title_tb, 4);
        sViewsWithIds.put(R.id.lay_search, 5);
        sViewsWithIds.put(R.id.lay_searchleft, 6);
        sViewsWithIds.put(R.id.search_banner, 7);
        sViewsWithIds.put(R.id.lay_searchRight, 8);
        sViewsWithIds.put(R.id.rightIv, 9);
        sViewsWithIds.put(R.id.tv_msg_value, 10);
        sViewsWithIds.put(R.id.reTv, 11);
        sViewsWithIds.put(R.id.rv_rs, 12);
        sViewsWithIds.put(R.id.home_refresh2, 13);
        sViewsWithIds.put(R.id.recycler_view2, 14);
        sViewsWithIds.put(R.id.activity_main, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.activity_main1, 17);
        sViewsWithIds.put(R.id.app_bar_layout, 18);
        sViewsWithIds.put(R.id.recycler_view1, 19);
        sViewsWithIds.put(R.id.cl_tabLayout, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.iv_class, 22);
        sViewsWithIds.put(R.id.view_pager, 23);
        sViewsWithIds.put(R.id.iv_go, 24);
        sViewsWithIds.put(R.id.v_delete, 25);
        sViewsWithIds.put(R.id.group, 26);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHome2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array of 27 entries that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHome2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local-field count: slot 0 watches isNoNetwork and slot 1 watches the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[0]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[13]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.youth.banner.Banner) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // The root and mboundView1 are found through tags during mapping; clearing the tags
        // afterwards frees them for other uses.
        this.homeRefresh.setTag(null);
        // Registers the included binding as a child, so its changes can reach onFieldChange as
        // local field 1.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flags so that the first binding pass runs; until then, hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with the
                // full-refresh bit 0x8.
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
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.fragment.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.fragment.home.HomeVM MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Also passes the owner to the included binding, so LiveData-backed fields there follow
        // the same lifecycle.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsNoNetwork(androidx.databinding.ObservableBoolean MViewModelIsNoNetwork, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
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
        androidx.databinding.ObservableBoolean mViewModelIsNoNetwork = null;
        com.garberel.dianshang.ui.fragment.home.HomeVM mViewModel = this.mViewModel;
        boolean isNoNetworkGet = false;

        // 0xd combines bits 0x1 (isNoNetwork changed), 0x4 (model replaced) and 0x8 (full
        // refresh), but not 0x2. Example: after setMViewModel, dirtyFlags is 0x4, and 0x4 & 0xd =
        // 0x4, which is not 0, so the flag is re-read. A change in the included binding alone
        // (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.isNoNetwork
                    mViewModelIsNoNetwork = mViewModel.isNoNetwork;
                }
                // Moves the slot 0 listener to the current observable. With a null model it gets
                // null, which stops watching, and isNoNetworkGet stays false, so the empty view is
                // hidden.
                updateRegistration(0, mViewModelIsNoNetwork);


                if (mViewModelIsNoNetwork != null) {
                    // read mViewModel.isNoNetwork.get()
                    isNoNetworkGet = mViewModelIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.includeUnknownHost.setShowEmptyView(isNoNetworkGet);
        }
        // Runs the included binding's own pending bindings even when none of this binding's bits
        // were set.
        executeBindingsOn(includeUnknownHost);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8. Bits: 0x1
     * isNoNetwork, 0x2 included binding, 0x4 view model, 0x8 full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
