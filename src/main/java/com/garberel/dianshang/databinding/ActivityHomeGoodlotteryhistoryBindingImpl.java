/*
 * Binds a layout that contains two included layouts: a no-network layout and a white toolbar. A
 * static table maps 40 view ids and the two includes to slots in a 44-entry array, and the
 * constructor hands those slots to the parent binding. The only variable is a nullable view model,
 * whose observable no-network flag is pushed into the included no-network layout. Setters and
 * field-change callbacks set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits, redoes only the work they select, then runs
 * both included bindings.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ActivityHomeGoodlotteryhistoryBindingImpl extends ActivityHomeGoodlotteryhistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 matches the slot count passed to mapBindings, so every slot index used below must
        // stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Slot 0, the root, contains the no-network layout, whose binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {R.layout.layout_no_network});
        // Slot 1, the inner ConstraintLayout, contains the white toolbar layout, whose binding
        // lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar_white"},
            new int[] {2},
            new int[] {R.layout.base_toolbar_white});
        // Views with ids take slots 4 to 43, and the constructor reads each one by these indices,
        // so a change here must be matched in the cast list below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.activity_main, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.banner_top, 8);
        sViewsWithIds.put(R.id.banner_activity_common, 9);
        sViewsWithIds.put(R.id.xq_top_icon_bottom, 10);
        sViewsWithIds.put(R.id.tv_good_name, 11);
        sViewsWithIds.put(R.id.tv_good_price, 12);
        sViewsWithIds.put(R.id.tv_qnum, 13);
        sViewsWithIds.put(R.id.progressView_horizontal, 14);
        sViewsWithIds.put(R.id.cjjdTv, 15);
        sViewsWithIds.put(R.id.cjjdTvRight, 16);
        sViewsWithIds.put(R.id.StepRal, 17);
        sViewsWithIds.put(R.id.step, 18);
        sViewsWithIds.put(R.id.step1, 19);
        sViewsWithIds.put(R.id.djsRal, 20);
        sViewsWithIds.put(R.id.djsTopsj, 21);
        sViewsWithIds.put(R.id.djsRv, 22);
        sViewsWithIds.put(R.id.djsDes, 23);
        sViewsWithIds.put(R.id.zjhmjsgsRal, 24);
        sViewsWithIds.put(R.id.jsgsTv, 25);
        sViewsWithIds.put(R.id.gdsmTv, 26);
        sViewsWithIds.put(R.id.smdes, 27);
        sViewsWithIds.put(R.id.zjhm, 28);
        sViewsWithIds.put(R.id.dyh, 29);
        sViewsWithIds.put(R.id.zjhmTv, 30);
        sViewsWithIds.put(R.id.jh, 31);
        sViewsWithIds.put(R.id.pjsTv, 32);
        sViewsWithIds.put(R.id.cjhmzdRal, 33);
        sViewsWithIds.put(R.id.qzsTv, 34);
        sViewsWithIds.put(R.id.qnum, 35);
        sViewsWithIds.put(R.id.qysTv, 36);
        sViewsWithIds.put(R.id.cl_tabLayout, 37);
        sViewsWithIds.put(R.id.tab_layout, 38);
        sViewsWithIds.put(R.id.view_pager, 39);
        sViewsWithIds.put(R.id.bootomLay, 40);
        sViewsWithIds.put(R.id.tv_qnumhr, 41);
        sViewsWithIds.put(R.id.tv_buy, 42);
        sViewsWithIds.put(R.id.pro, 43);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityHomeGoodlotteryhistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 44-entry array using both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityHomeGoodlotteryhistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, and it matches onFieldChange's cases: id 0
        // is the no-network flag, and ids 1 and 2 are the two included bindings. Each cast
        // argument must line up with the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ProgressBar) bindings[43]
            , (com.moos.library.HorizontalProgressView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.step.step.StepsView) bindings[18]
            , (com.garberel.dianshang.ui.lottery.fragment.good.util.step.step.StepsView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[24]
            );
        // Registering each included binding as contained ties its rebinding and lifecycle to this
        // binding.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tb);
        setRootTag(root);
        // Starts the first bind by replacing the initial all-ones mask with the full-invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which falls inside the 0x19 mask, so the next executeBindings
                // re-reads the view model even if setData was never called.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in either included binding also counts as pending here.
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
        // 3 is the view model's variable id, the same id setData passes to notifyPropertyChanged;
        // any other id is refused with false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodDetailVM Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 3 (0x8) makes executeBindings re-read data.isNoNetwork and re-register its
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        tb.setLifecycleOwner(lifecycleOwner);
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or one of the two include slots;
        // unknown slots return false, so no rebind is requested.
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
        // Only fieldId 0, a whole-object change, sets the bit; any other field id returns false.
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
    private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarWhiteBinding Tb, int fieldId) {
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
            // Copying and clearing the flags under the lock means changes that arrive during the
            // bind set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodDetailVM data = mData;
        androidx.databinding.ObservableBoolean dataIsNoNetwork = null;
        boolean dataIsNoNetworkGet = false;

        // 0x19 combines flag 0 (isNoNetwork changed), flag 3 (data replaced) and flag 4 (full
        // invalidate). For example, after setData the bits are 0x8, and 0x8 & 0x19 = 0x8, so the
        // flag is re-read. A toolbar-only change sets 0x4, and 0x4 & 0x19 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (data != null) {
                    // read data.isNoNetwork
                    dataIsNoNetwork = data.isNoNetwork;
                }
                // Registering the current ObservableBoolean in slot 0 makes its later changes come
                // back through onFieldChange case 0. When data is null, null is registered in that
                // slot.
                updateRegistration(0, dataIsNoNetwork);
                if (dataIsNoNetwork != null) {
                    // read data.isNoNetwork.get()
                    dataIsNoNetworkGet = dataIsNoNetwork.get();
                }
        }
        // When data or its flag is null, dataIsNoNetworkGet keeps its default of false, and false
        // is passed.
        if ((dirtyFlags & 0x19L) != 0) {
            this.includeUnknownHost.setShowEmptyView(dataIsNoNetworkGet);
        }
        // The included bindings run after this one, so they see the value just set.
        executeBindingsOn(tb);
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isNoNetwork
        flag 1 (0x2L): includeUnknownHost
        flag 2 (0x4L): tb
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
