/*
 * Binds one observable value, viewModel.isNoNetwork, into the included no-network binding and
 * keeps that nested binding in step with this one. Setting the view model, a change to the
 * observed ObservableBoolean, or invalidateAll each set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings then takes and clears the bits under the lock, rereads the value only
 * when 0x2, 0x4 or 0x8 is set, and always runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach into includeUnknownHost as well, so the two
 * bindings act as one.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garberel.dianshang.R;

/**
 * Passes viewModel.isNoNetwork to the included no-network view, which is visible only while it
 * is true.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes are direct children of the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {13},
            new int[] {R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 map to these ids in the order the private constructor casts them; slot 13
        // is the include and slot 0 is the root.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.fl, 2);
        sViewsWithIds.put(R.id.group_loading, 3);
        sViewsWithIds.put(R.id.iv_left_click, 4);
        sViewsWithIds.put(R.id.iv_loading, 5);
        sViewsWithIds.put(R.id.iv_right_click, 6);
        sViewsWithIds.put(R.id.ll_right_click, 7);
        sViewsWithIds.put(R.id.popRight, 8);
        sViewsWithIds.put(R.id.right_pop, 9);
        sViewsWithIds.put(R.id.tiv_right_click, 10);
        sViewsWithIds.put(R.id.tv_right_click, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, twelve id views and one include; this must agree with the
        // IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 for the included binding and 1 for the isNoNetwork
        // ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Marks includeUnknownHost as contained in this binding, so a rebind it requests is routed
        // here and its work runs through executeBindingsOn.
        setContainedBinding(this.includeUnknownHost);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which alone passes the 0xe test in
                // executeBindings and forces a full reread.
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh covers its views.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includeUnknownHost.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the viewModel id, the same one setViewModel passes to notifyPropertyChanged; any
        // other id is reported as not set.
        if (6 == variableId) {
            setViewModel((com.garberel.dianshang.model.WebViewFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garberel.dianshang.model.WebViewFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x4 so that other pending bits survive; the old model is not compared, so
            // setting the same instance still triggers a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both follow one lifecycle.
        includeUnknownHost.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true tells the caller that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
        // Sets 0x1, which the 0xe mask in executeBindings ignores; the included binding's own work
        // still runs through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoNetwork(androidx.databinding.ObservableBoolean ViewModelIsNoNetwork, int fieldId) {
        // ObservableBoolean.set reports fieldId 0, so any change to isNoNetwork lands here and
        // sets 0x2.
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
        // Read once into a local, so a setViewModel call during the rest of this pass takes effect
        // only on the next pass.
        com.garberel.dianshang.model.WebViewFragmentVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNoNetwork = null;
        boolean viewModelIsNoNetworkGet = false;

        // 0xe is 0x2 | 0x4 | 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xe is 0x4, so
        // the value is reread; a lone 0x1 gives 0 and is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNoNetwork
                    viewModelIsNoNetwork = viewModel.isNoNetwork;
                }
                // Moves the slot-1 listener onto the current ObservableBoolean, so a later set
                // calls onChangeViewModelIsNoNetwork; with a null model, null is registered and
                // nothing is observed.
                updateRegistration(1, viewModelIsNoNetwork);

                // A null view model or field leaves the value false.
                if (viewModelIsNoNetwork != null) {
                    // read viewModel.isNoNetwork.get()
                    viewModelIsNoNetworkGet = viewModelIsNoNetwork.get();
                }
        }
        // Same mask as above, so setShowEmptyView is called only in a pass that has just
        // recomputed the value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.includeUnknownHost.setShowEmptyView(viewModelIsNoNetworkGet);
        }
        // Runs after setShowEmptyView so the included view picks up the new value in this same
        // pass; it also runs when only 0x1 was set.
        executeBindingsOn(includeUnknownHost);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeUnknownHost
        flag 1 (0x2L): viewModelIsNoNetwork
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
