/*
 * Connects the fragment_quan views to QuanVM. The constructor maps the inflated tree into an array
 * of 19 slots, takes the views and the included no-network binding out of it by index, and
 * requests a first bind. Bits in mDirtyFlags record what changed: the model setter, the model's
 * isNoNetwork ObservableBoolean reported through onFieldChange, and invalidateAll each set a bit
 * and ask for a rebind. executeBindings takes and clears the bits under the object's lock,
 * re-reads isNoNetwork when bits 0, 2 or 3 are set, moves its listener to the current value,
 * writes it into the included binding's showEmptyView and then runs that binding's own pending
 * work.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

public class FragmentQuanBindingImpl extends FragmentQuanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the ConstraintLayout kept in mboundView1) contains the layout_no_network
        // include, whose binding lands in slot 2; 19 is the total slot count and must match the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {R.layout.layout_no_network});
        // Maps view ids to slots of the bindings array, so the indices used in the constructor
        // casts must stay in step with this table; slots 0 to 2 do not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.common_title_tb, 4);
        sViewsWithIds.put(R.id.lay_search, 5);
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(R.id.lay_searchRight, 7);
        sViewsWithIds.put(R.id.rightIv, 8);
        sViewsWithIds.put(R.id.tv_msg_value, 9);
        sViewsWithIds.put(R.id.activity_main, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.activity_main1, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.recycler_view1, 14);
        sViewsWithIds.put(R.id.cl_tabLayout, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.iv_class, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentQuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills the array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentQuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: slot 0 for isNoNetwork and slot 1 for the included binding,
        // matching the cases in onFieldChange.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.homeRefresh.setTag(null);
        // Links the included binding to this one, so its changes are reported here and this
        // binding can drive its rebinding.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings applies whatever model is set
        // by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no variable but lies inside the 0xd mask, so it
                // forces the isNoNetwork read even when no model was set.
                mDirtyFlags = 0x8L;
        }
        // The include's state is not covered by this object's flags, so it is invalidated
        // separately.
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
        // Id 4 is the same id the setter passes to notifyPropertyChanged; any other id leaves
        // state unchanged and returns false, while a null variable with id 4 clears the model.
        if (4 == variableId) {
            setMViewModel((com.garberel.dianshang.ui.fragment.quan.mode.QuanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.garberel.dianshang.ui.fragment.quan.mode.QuanVM MViewModel) {
        this.mViewModel = MViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next executeBindings re-reads isNoNetwork from
            // the new model and re-registers its listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // Asks for a rebind rather than running executeBindings in place.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so any lifecycle-aware data it observes follows
        // this fragment.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewModelIsNoNetwork(androidx.databinding.ObservableBoolean MViewModelIsNoNetwork, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when set; other ids
        // are ignored.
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
                    // 0x2 lies outside the 0xd mask: a change in the include alone skips the
                    // showEmptyView write, and executeBindingsOn below still runs the include's
                    // bindings.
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
            // Copying and clearing under the lock means a change arriving while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the model or its isNoNetwork is null, so the include is then given
        // false.
        boolean androidDatabindingBooleanInverseViewModelIsNoNetwork = false;
        com.garberel.dianshang.ui.fragment.quan.mode.QuanVM mViewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean mViewModelIsNoNetwork = null;

        // 0xd covers bits 0, 2 and 3. Example: after only setMViewModel, dirty is 0x4 and 0x4 &
        // 0xd is nonzero, so the value is read; after only an include change, 0x2 & 0xd is 0 and
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.isNoNetwork
                    mViewModelIsNoNetwork = mViewModel.isNoNetwork;
                }
                // Moves the slot-0 listener to the current ObservableBoolean, dropping the one on
                // a previous model's value; with null it removes the listener.
                updateRegistration(0, mViewModelIsNoNetwork);


                if (mViewModelIsNoNetwork != null) {
                    // read mViewModel.isNoNetwork.get()
                    androidDatabindingBooleanInverseViewModelIsNoNetwork = mViewModelIsNoNetwork.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.includeUnknownHost.setShowEmptyView(androidDatabindingBooleanInverseViewModelIsNoNetwork);
        }
        // Runs the include's pending bindings within this pass, so the showEmptyView value just
        // written reaches its views now.
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): mViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
