/*
 * Implements the message-header binding with a dirty-flag cycle. The constructor maps the root and
 * three id views into a four-slot array, passes the id views up and calls invalidateAll so the
 * first frame is bound. setData and invalidateAll only set bits and request a rebind;
 * executeBindings reads and clears the flags under the lock, then reads the icon and title from
 * one read of mData and writes them to ivIcon and tvTitle.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Shows a message type's icon and title. The adapter shows the unread count itself.
 */
public class ItemHomeMessageHeardBindingImpl extends ItemHomeMessageHeardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow the order of the base constructor's view arguments; slot 0 is the
        // root, found by its tag.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_cont_value, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemHomeMessageHeardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeMessageHeardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag was only needed to locate the root during mapBindings, so it is cleared once the
        // field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this the icon and title would keep their layout defaults until setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones value to just the
                // invalidate bit 0x2.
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
        // 3 matches the id setData notifies; any other id is ignored and reported with false.
        if (3 == variableId) {
            setData((com.garberel.dianshang.bean.MsgHomeTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.garberel.dianshang.bean.MsgHomeTypeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so this bit cannot be
            // lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Cleared before the views are written, so a setData during this pass triggers another
            // rebind.
            mDirtyFlags = 0;
        }
        int dataIcon = 0;
        java.lang.String dataTitle = null;
        com.garberel.dianshang.bean.MsgHomeTypeBean data = this.mData;

        // Runs when 0x1 (setData) or 0x2 (invalidateAll) is set; for example after setData alone
        // the flags are 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the icon is 0 and the title is null.
                if (data != null) {
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is passed as an int, so with null data GlideLoadImage receives 0.
            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
