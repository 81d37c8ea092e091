/*
 * Binds the fragment_home_jf view tree and keeps one value in sync: the included no-network
 * layout's showEmptyView follows data.isNoNetwork. mapBindings fills an array indexed by the two
 * static tables, and the constructor casts each slot into the typed fields of the parent. setData
 * and the observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes the flag to the included binding.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all passed on to
 * that included binding.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class FragmentHomeJfBindingImpl extends FragmentHomeJfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 16 covers indices 0 to 15. The root at index 0 contains the
        // layout_no_network include, which is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {1},
            new int[] {R.layout.layout_no_network});
        // Maps each view id to its index in the bindings array. The constructor casts by these
        // same indices, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_refresh, 2);
        sViewsWithIds.put(R.id.activity_main1, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.common_title_tb, 5);
        sViewsWithIds.put(R.id.left_back, 6);
        sViewsWithIds.put(R.id.titleLay, 7);
        sViewsWithIds.put(R.id.lay_search, 8);
        sViewsWithIds.put(R.id.search_banner, 9);
        sViewsWithIds.put(R.id.ll_right_click, 10);
        sViewsWithIds.put(R.id.tiv_right_click, 11);
        sViewsWithIds.put(R.id.tv_msg_value, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.iv_go, 14);
        sViewsWithIds.put(R.id.v_delete, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeJfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeJfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observable slots are slot 0 for data.isNoNetwork and slot 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[2]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Registers the included binding as a child of this one, so its rebinds are coordinated
        // with this binding.
        setContainedBinding(this.includeUnknownHost);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass reads the model even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 8 alone already passes the 0xd mask in
                // executeBindings, so any older bits add nothing.
                mDirtyFlags = 8;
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
        // A child with pending work counts as pending here too, even when this binding's own flags
        // are clear.
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "data" variable
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.fragment.jfstore.mode.HomeFragmentJfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.fragment.jfstore.mode.HomeFragmentJfViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 4 marks the model as replaced. For example, 4 & 0xd = 4, so the next pass
            // re-reads isNoNetwork from the new model.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, or the slot of the
        // included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsNoNetwork(androidx.databinding.ObservableBoolean DataIsNoNetwork, int fieldId) {
        // ObservableBoolean reports set() with field id 0, so only a whole-value change marks bit
        // 1.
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
                    // Bit 2 is outside the 0xd mask (2 & 0xd = 0), so a change inside the included
                    // binding alone does not push showEmptyView again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.fragment.jfstore.mode.HomeFragmentJfViewModel data = mData;
        androidx.databinding.ObservableBoolean dataIsNoNetwork = null;
        boolean dataIsNoNetworkGet = false;

        // 0xd combines 0x1 (flag changed), 0x4 (model replaced) and 0x8 (invalidate all).
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.isNoNetwork
                    dataIsNoNetwork = data.isNoNetwork;
                }
                // Moves the slot-0 listener to the current ObservableBoolean, or drops it when
                // that is null, so a replaced model's old flag stops triggering rebinds.
                updateRegistration(0, dataIsNoNetwork);


                // A null model or null flag leaves the value false, so the included layout is told
                // not to show its empty view.
                if (dataIsNoNetwork != null) {
                    // read data.isNoNetwork.get()
                    dataIsNoNetworkGet = dataIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.includeUnknownHost.setShowEmptyView(dataIsNoNetworkGet);
        }
        // Runs the child's pending bindings on every pass, after showEmptyView has been set.
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): data
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
