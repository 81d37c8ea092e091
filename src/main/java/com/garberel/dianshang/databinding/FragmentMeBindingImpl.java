/*
 * Binds the "me" screen layout. It maps the layout's views into a 60-slot array, hands the typed
 * views to FragmentMeBinding, and wires an included no-network layout in as a child binding. The
 * only bound value is the isNoNetwork ObservableBoolean of the MeViewModel set through setData,
 * and its state is pushed into the child's setShowEmptyView. Each source of change sets its own
 * bit in mDirtyFlags and requests a rebind: setData, the observable, the child binding and
 * invalidateAll. executeBindings then reads and clears those bits under the object lock to decide
 * what to refresh.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.MeViewModel;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 60 to match the binding array. The entry for index 1 says that the view in slot 1,
        // the ConstraintLayout kept as mboundView1, holds the included layout_no_network, whose
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(60);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {2},
            new int[] {R.layout.layout_no_network});
        // Maps each plain view id to its slot, from 3 to 59. Slots 0 to 2 are the root,
        // mboundView1 and the included binding, so a new id needs slot 60 or above, and the count
        // of 60 here and in mapBindings must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topWhiteBg, 3);
        sViewsWithIds.put(R.id.netScorll, 4);
        sViewsWithIds.put(R.id.cl_user, 5);
        sViewsWithIds.put(R.id.msg_iv, 6);
        sViewsWithIds.put(R.id.tv_msg_value, 7);
        sViewsWithIds.put(R.id.setting_iv, 8);
        sViewsWithIds.put(R.id.iv_head, 9);
        sViewsWithIds.put(R.id.me_heard_right, 10);
        sViewsWithIds.put(R.id.tv_nick, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.my_code, 13);
        sViewsWithIds.put(R.id.tv_copy, 14);
        sViewsWithIds.put(R.id.tv_no_login, 15);
        sViewsWithIds.put(R.id.group_login, 16);
        sViewsWithIds.put(R.id.group_code, 17);
        sViewsWithIds.put(R.id.guideline_top_1, 18);
        sViewsWithIds.put(R.id.guideline_top_2, 19);
        sViewsWithIds.put(R.id.yyhLay, 20);
        sViewsWithIds.put(R.id.recycler_zhhtyhq, 21);
        sViewsWithIds.put(R.id.bannerLay, 22);
        sViewsWithIds.put(R.id.cl_banner, 23);
        sViewsWithIds.put(R.id.image_banner, 24);
        sViewsWithIds.put(R.id.sczjddLay, 25);
        sViewsWithIds.put(R.id.cl_order, 26);
        sViewsWithIds.put(R.id.guideline_order, 27);
        sViewsWithIds.put(R.id.v_click_col, 28);
        sViewsWithIds.put(R.id.tv_collect, 29);
        sViewsWithIds.put(R.id.v_click_pug, 30);
        sViewsWithIds.put(R.id.tv_pug, 31);
        sViewsWithIds.put(R.id.v_order_top, 32);
        sViewsWithIds.put(R.id.tv_order_title, 33);
        sViewsWithIds.put(R.id.tv_all_order, 34);
        sViewsWithIds.put(R.id.v_1, 35);
        sViewsWithIds.put(R.id.cl_pay, 36);
        sViewsWithIds.put(R.id.iv_pay, 37);
        sViewsWithIds.put(R.id.tv_pending_payment_value, 38);
        sViewsWithIds.put(R.id.cl_send, 39);
        sViewsWithIds.put(R.id.iv_send, 40);
        sViewsWithIds.put(R.id.tv_deliver_value, 41);
        sViewsWithIds.put(R.id.cl_shipped, 42);
        sViewsWithIds.put(R.id.iv_shipped, 43);
        sViewsWithIds.put(R.id.tv_shipped_value, 44);
        sViewsWithIds.put(R.id.cl_comment, 45);
        sViewsWithIds.put(R.id.iv_comment, 46);
        sViewsWithIds.put(R.id.cl_after_sales_service, 47);
        sViewsWithIds.put(R.id.iv_after_sales_service, 48);
        sViewsWithIds.put(R.id.tv_after_sales_service_value, 49);
        sViewsWithIds.put(R.id.tgddLay, 50);
        sViewsWithIds.put(R.id.cl_tgdd, 51);
        sViewsWithIds.put(R.id.wxkfLay, 52);
        sViewsWithIds.put(R.id.cl_wxkf, 53);
        sViewsWithIds.put(R.id.tv_gj_title, 54);
        sViewsWithIds.put(R.id.recycler_view, 55);
        sViewsWithIds.put(R.id.scrxCons, 56);
        sViewsWithIds.put(R.id.tv_scrx_title, 57);
        sViewsWithIds.put(R.id.recycler_view_scrx, 58);
        sViewsWithIds.put(R.id.toolbar, 59);
    }
    /**
     * Root LinearLayout in slot 0. It is not passed to the base class, so it is only held here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the container that hosts the included no-network layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root and fills a 60-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is data.isNoNetwork and id 1 is the
        // included binding, matching the cases in onFieldChange. The casts must follow the base
        // constructor's parameter order, and because many arguments share a type, swapping two
        // same-typed slots still compiles and runs but binds the wrong views.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.youth.banner.Banner) bindings[24]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[2]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.appcompat.widget.Toolbar) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[20]
            );
        // Links the included binding to this one so that the child's rebinds are driven from this
        // binding's rebind pass.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on this view, which mapBindings used to find it; views
        // listed in sViewsWithIds are matched by id instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // Sets the first dirty state so the first executeBindings pushes a no-network value even
        // before setData is called; with no data, false is passed to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the full-refresh bit and lies inside the 0xd
                // mask that executeBindings checks. A pending 0x2 is dropped here, while the next
                // line invalidates the child itself.
                mDirtyFlags = 0x8L;
        }
        includeUnknownHost.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock their writers use; the child is asked only when
        // this binding has nothing pending.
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
        // 3 is the id of the data variable, the same id setData passes to notifyPropertyChanged.
        // For example, setVariable(3, vm) calls setData(vm) and returns true, while any other id
        // changes nothing and returns false. A value under id 3 that is not a MeViewModel throws
        // ClassCastException.
        if (3 == variableId) {
            setData((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MeViewModel Data) {
        // The field is written outside the lock; the 0x4 bit set next is what makes
        // executeBindings read it again. Null is allowed, and it leads executeBindings to drop the
        // listener and pass false to the child.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the data variable changed, using the same id 3.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots: 0 for the observable registered with
        // updateRegistration(0, ...) in executeBindings, and 1 for the included binding. Any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsNoNetwork(androidx.databinding.ObservableBoolean Data_isNoNetwork, int fieldId) {
        // fieldId 0 is the whole-object change id an ObservableBoolean sends when set. Returning
        // true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        // Sets 0x2, which lies outside the 0xd mask, so this change only leads to
        // executeBindingsOn running the child, not to re-reading the view model.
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
        // Snapshots and clears the flags in one locked step, so a change that arrives while
        // bindings run sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garberel.dianshang.model.MeViewModel data = mData;
        androidx.databinding.ObservableBoolean dataIsNoNetwork = null;
        boolean dataIsNoNetworkGet = false;

        // 0xd is 0x1 | 0x4 | 0x8, covering an observable change, a new data object and
        // invalidateAll. For example, after setData alone dirtyFlags is 0x4, 0x4 & 0xd is 4, and
        // the value is re-read; after only a child change, 0x2 & 0xd is 0 and this block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    dataIsNoNetwork = data.isNoNetwork;
                }
                // Moves the slot-0 listener onto the current observable, or removes it when data
                // or its isNoNetwork is null, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, dataIsNoNetwork);

                // A missing observable leaves the value at false, and false is what the child
                // receives.
                if (dataIsNoNetwork != null) {
                    dataIsNoNetworkGet = dataIsNoNetwork.get();
                }
        }
        // Uses the same mask as above, so the child is only given a value that was just read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            this.includeUnknownHost.setShowEmptyView(dataIsNoNetworkGet);
        }
        // Lets the child run its own pending bindings after its value has been set.
        executeBindingsOn(includeUnknownHost);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * the first rebind. The bits in use are 0x1 for an observable change, 0x2 for a child change,
     * 0x4 for data set and 0x8 for a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
