/*
 * Binds the home lottery fragment layout by mapping 29 view slots from the inflated tree, handing
 * them to the base binding, and keeping one view-model variable whose isNoNetwork flag drives the
 * included no-network layout. Setters and observable callbacks only set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later consumes those bits, re-registers
 * the observable and pushes its value into the include. The include is linked as a contained
 * binding, and invalidation, pending-state checks, lifecycle owner and binding execution are all
 * forwarded to it.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeLotteryBindingImpl extends FragmentHomeLotteryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Root slot 0 contains one include, layout_no_network, whose binding is stored at slot 1
        // of the 29-entry bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {1},
            new int[] {com.garberel.dianshang.R.layout.layout_no_network});
        // Maps each view id to its slot in the bindings array; slots 2 to 28 hold id-only views,
        // so with the root at 0 and the include at 1 all 29 slots are filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberel.dianshang.R.id.home_refresh, 2);
        sViewsWithIds.put(com.garberel.dianshang.R.id.activity_main, 3);
        sViewsWithIds.put(com.garberel.dianshang.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.garberel.dianshang.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.garberel.dianshang.R.id.recycler_view, 6);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_top, 7);
        sViewsWithIds.put(com.garberel.dianshang.R.id.common_title_tb, 8);
        sViewsWithIds.put(com.garberel.dianshang.R.id.left_back, 9);
        sViewsWithIds.put(com.garberel.dianshang.R.id.lay_search, 10);
        sViewsWithIds.put(com.garberel.dianshang.R.id.search_banner, 11);
        sViewsWithIds.put(com.garberel.dianshang.R.id.ll_right_click, 12);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tiv_right_click, 13);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tv_msg_value, 14);
        sViewsWithIds.put(com.garberel.dianshang.R.id.cl_tabLayout, 15);
        sViewsWithIds.put(com.garberel.dianshang.R.id.tab_layout, 16);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_class, 17);
        sViewsWithIds.put(com.garberel.dianshang.R.id.view_pager, 18);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_go, 19);
        sViewsWithIds.put(com.garberel.dianshang.R.id.v_delete, 20);
        sViewsWithIds.put(com.garberel.dianshang.R.id.group, 21);
        sViewsWithIds.put(com.garberel.dianshang.R.id.groupType, 22);
        sViewsWithIds.put(com.garberel.dianshang.R.id.centerRe, 23);
        sViewsWithIds.put(com.garberel.dianshang.R.id.iv_goType, 24);
        sViewsWithIds.put(com.garberel.dianshang.R.id.TypeCenter, 25);
        sViewsWithIds.put(com.garberel.dianshang.R.id.TypeTop, 26);
        sViewsWithIds.put(com.garberel.dianshang.R.id.TypeBootom, 27);
        sViewsWithIds.put(com.garberel.dianshang.R.id.pro, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // data binding
    // dirty flags: 0x1 data.isNoNetwork, 0x2 includeUnknownHost, 0x4 data, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 29-entry array using sIncludes and
     * sViewsWithIds, then the private constructor unpacks that array.
     */
    public FragmentHomeLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slot 0 for data.isNoNetwork and slot 1 for the
        // include binding, matching the two cases in onFieldChange; the remaining arguments are
        // array slots cast to each view's type in the base class's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[2]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.youth.banner.Banner) bindings[11]
            , (com.garberel.dianshang.ui.view.MyTabLayout2) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        // Links the include as a contained binding, so rebind requests made by the include are
        // routed through this outer binding.
        setContainedBinding(this.includeUnknownHost);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate-all bit and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since 0x8 alone already falls inside the 0xd
                // mask and makes the next executeBindings re-read everything.
                mDirtyFlags = 0x8L;
        }
        includeUnknownHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; the include is consulted afterwards, so
        // pending work in either one reports true.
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
        // Only variable id 3 is accepted and routed to setData; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not handled.
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.lottery.model.HomeFragmentLotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.lottery.model.HomeFragmentLotteryViewModel Data) {
        // The field is assigned before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new model; notifyPropertyChanged tells property listeners that
        // id 3 changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field slot reserved in the constructor, with 0 for
        // data.isNoNetwork and 1 for the include; a true return means a dirty bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsNoNetwork(androidx.databinding.ObservableBoolean DataIsNoNetwork, int fieldId) {
        // Only field id 0 marks the flag dirty; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        // Sets 0x2, which lies outside the 0xd mask in executeBindings, so an include-only change
        // skips re-reading the model and only reaches executeBindingsOn.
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
        // The snapshot and the clear happen under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.lottery.model.HomeFragmentLotteryViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsNoNetworkGet = false;
        androidx.databinding.ObservableBoolean dataIsNoNetwork = null;

        // Mask 0xd combines 0x1, 0x4 and 0x8; for example, after setData the flags are 0x4, and
        // 0x4 & 0xd is 0x4, so the model is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.isNoNetwork
                    dataIsNoNetwork = data.isNoNetwork;
                }
                // Ties observable slot 0 to the current model's isNoNetwork, so toggling it later
                // calls onChangeDataIsNoNetwork and leads back into this method.
                updateRegistration(0, dataIsNoNetwork);


                if (dataIsNoNetwork != null) {
                    // read data.isNoNetwork.get()
                    androidxDatabindingViewDataBindingSafeUnboxDataIsNoNetworkGet = dataIsNoNetwork.get();
                }
        }
        // With a null model or a null observable the value stays false, so the include is told not
        // to show its empty view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.includeUnknownHost.setShowEmptyView(androidxDatabindingViewDataBindingSafeUnboxDataIsNoNetworkGet);
        }
        // Runs on every pass, whatever the bits, so the include applies the value just set along
        // with any changes of its own.
        executeBindingsOn(includeUnknownHost);
    }
}
