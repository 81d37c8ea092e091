/*
 * Drives the visibility of the empty_wish root from showEmptyView. setShowEmptyView, or
 * setVariable with id 5, stores the value, sets bit 0x1, notifies observers and requests a rebind.
 * invalidateAll instead replaces the flags with 0x2. executeBindings takes and clears the flags
 * under the lock, and if either bit is set it applies VISIBLE or GONE to mboundView0. The
 * constructor ends with invalidateAll, so the first pass always applies the current value.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * The host sets showEmptyView while its list is empty; the whole layout is visible only then.
 */
public class EmptyWishBindingImpl extends EmptyWishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public EmptyWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because sViewsWithIds is null and only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces any pending bits, but executeBindings
                // tests both bits together, so the view is still updated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setShowEmptyView passes to notifyPropertyChanged. Any other id
        // leaves the state unchanged and returns false.
        if (5 == variableId) {
            // safeUnbox turns a null Boolean into false, so setVariable(5, null) hides the view.
            // An object that is not a Boolean fails the cast with ClassCastException.
            setShowEmptyView(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmptyView(boolean ShowEmptyView) {
        this.mShowEmptyView = ShowEmptyView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind schedules a pass rather than running one. Several sets before that pass
        // collapse into one that uses the last value.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmptyView = mShowEmptyView;
        // 0 equals View.VISIBLE, but the value is used only when a bit is set, and it is
        // overwritten first.
        int showEmptyViewViewVISIBLEViewGONE = 0;

        // 0x3 = 0x1 | 0x2: a new showEmptyView or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
                // The view is shown only while showEmptyView is true, and takes no space otherwise.
                showEmptyViewViewVISIBLEViewGONE = ((showEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the block above, so the value written is the one just computed.
        // For example, invalidateAll followed by setShowEmptyView(true) leaves flags 0x2 | 0x1 =
        // 0x3, and the view becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(showEmptyViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEmptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
