/*
 * Concrete binding for the success layout. It maps the inflated tree into 24 slots and adopts two
 * included bindings, tb and includeUnknownHost. It keeps one expression live: the model's
 * isNoNetwork ObservableBoolean drives includeUnknownHost.setShowEmptyView. Changes are recorded
 * as bits in mDirtyFlags under this object's lock, and a rebind is then requested. executeBindings
 * later takes and clears those bits, applies the value, and runs the pending bindings of both
 * included layouts in turn. Callbacks from the observed boolean and from the two children arrive
 * through onFieldChange, keyed by local field ids 0 to 2.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ActivityHomeGoodlotterySuccessBindingImpl extends ActivityHomeGoodlotterySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are: 0 for the root container, 1 and 2 for the included layouts, and 3 to
        // 23 for views with ids. This count must equal the one given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Includes that sit under the root (index 0): base_toolbar_white fills slot 1 and
        // layout_no_network fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar_white", "layout_no_network"},
            new int[] {1, 2},
            new int[] {R.layout.base_toolbar_white, R.layout.layout_no_network});
        // Maps each view id to its slot. The constructor casts bindings[n] with the same numbers;
        // for example R.id.pro goes to 23 and becomes the pro field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main, 3);
        sViewsWithIds.put(R.id.cjnumTv, 4);
        sViewsWithIds.put(R.id.cjnumDesTv, 5);
        sViewsWithIds.put(R.id.ptlistRel, 6);
        sViewsWithIds.put(R.id.topgood, 7);
        sViewsWithIds.put(R.id.goodiv, 8);
        sViewsWithIds.put(R.id.goodname, 9);
        sViewsWithIds.put(R.id.cynumTv, 10);
        sViewsWithIds.put(R.id.cjgoodRal, 11);
        sViewsWithIds.put(R.id.cjnum_recycler, 12);
        sViewsWithIds.put(R.id.cjnumQb_recycler, 13);
        sViewsWithIds.put(R.id.OpenOrCloseRal, 14);
        sViewsWithIds.put(R.id.OpenOrCloseIv, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.qzDateRal, 17);
        sViewsWithIds.put(R.id.qzDateTv, 18);
        sViewsWithIds.put(R.id.kjDateTv, 19);
        sViewsWithIds.put(R.id.kjDesTv, 20);
        sViewsWithIds.put(R.id.gdTv, 21);
        sViewsWithIds.put(R.id.gdtj_recycler, 22);
        sViewsWithIds.put(R.id.pro, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeGoodlotterySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an Object[24] that the private
        // constructor then reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityHomeGoodlotterySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 is data.isNoNetwork, 1 is includeUnknownHost and 2 is tb,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children of this one, so their changes report back
        // here through onFieldChange.
        setContainedBinding(this.includeUnknownHost);
        setContainedBinding(this.tb);
        // Stores this binding on the root view, so it can later be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the no-network state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the invalidate-all bit; it falls inside the
                // 0x19 mask, so the next pass re-reads isNoNetwork whatever bits were pending
                // before.
                mDirtyFlags = 0x10L;
        }
        // The children keep their own dirty flags, so each must be invalidated separately.
        tb.invalidateAll();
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
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are 0.
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the data variable, belongs to this layout. Any other id returns false, so a
        // caller can tell the variable was not applied.
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodSuccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodSuccessVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19 mask, so the next pass re-reads isNoNetwork from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        // Field id 3 is the same id that setVariable accepts for data.
        notifyPropertyChanged(3);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings do not inherit the owner, so it is forwarded to each of them.
        this.tb.setLifecycleOwner(lifecycleOwner);
        this.includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
            case 2 :
                return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsNoNetwork(androidx.databinding.ObservableBoolean DataIsNoNetwork, int fieldId) {
        // fieldId 0 means the whole object changed, which is what a change to the boolean's value
        // reports. Bit 0x1 sits inside the 0x19 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        // Bit 0x2 is outside the 0x19 mask, so it only marks this binding as changed and does not
        // re-evaluate this binding's own expression.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarWhiteBinding Tb, int fieldId) {
        // Bit 0x4 is also outside the 0x19 mask, so a toolbar change does not touch the no-network
        // expression.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodSuccessVM data = mData;
        // 0x19 is 0x10 | 0x8 | 0x1: invalidateAll, a new model, or a flipped isNoNetwork. Example:
        // after only setData the flags are 0x8, and 0x8 & 0x19 = 0x8, which is not 0, so the value
        // is re-read.
        if ((dirtyFlags & 0x19L) != 0) {



                    // read data.isNoNetwork
                    androidx.databinding.ObservableBoolean dataIsNoNetwork = null;
                    // read data.isNoNetwork.get()
                    boolean dataIsNoNetworkGet = false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.isNoNetwork
                        dataIsNoNetwork = data.isNoNetwork;
                    }
                    // Moves slot 0's observation to the current model's boolean, or drops it when
                    // the value is null, so a replaced model's flag stops triggering rebinds.
                    updateRegistration(0, dataIsNoNetwork);


                    // With a null model or a null field, dataIsNoNetworkGet stays false and false
                    // is what gets passed on.
                    if (dataIsNoNetwork != null) {
                        // read data.isNoNetwork.get()
                        dataIsNoNetworkGet = dataIsNoNetwork.get();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    this.includeUnknownHost.setShowEmptyView(dataIsNoNetworkGet);
                }
        }
        // The child bindings run after this binding's own expression, including children whose
        // only change was bit 0x2 or 0x4.
        executeBindingsOn(tb);
        executeBindingsOn(includeUnknownHost);
    }
    /**
     * Starts with every bit set, so any mask test passes before the first pass; the constructor's
     * invalidateAll immediately replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): tb
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag mapping end*/
}
