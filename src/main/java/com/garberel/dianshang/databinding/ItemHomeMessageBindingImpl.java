/*
 * Binds a MsgHomeTypeBean to one home message row. The constructor collects the views into a
 * 7-slot array, and setData stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the instance lock, reads title, num, time,
 * content and icon, and writes them to the icon, the title, content and count texts, and the text
 * at slot 3. Bit 0x1 means a new bean and 0x2 a full invalidation; either one rewrites every view.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ItemHomeMessageBindingImpl extends ItemHomeMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only line_view is found by id, at slot 6. The root and the five bound views take slots 0
        // to 5, and 7 in the constructor is the slot count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 is held privately because it has no id, and it is the view that shows the
        // bean's time.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContValue.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x2, replacing the all-ones start value. Together with a later
                // setData the flags become 0x3.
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
        // Id 3 is the one setData passes to notifyPropertyChanged. Other ids return false and
        // change nothing, and a value of another type under id 3 throws ClassCastException.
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
        // The bean is stored before the bit is set, so the pass that sees bit 0x1 reads this bean.
        // null is accepted and leads to default values.
        this.data = Data;
        synchronized(this) {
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
        // The snapshot and reset happen in one locked step. A setData during the pass therefore
        // sets a new bit for a later pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        com.garberel.dianshang.bean.MsgHomeTypeBean data = this.data;
        int icon = 0;
        java.lang.String content = null;
        int num = 0;
        java.lang.String numText = null;
        java.lang.String time = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults remain: no title, time or content, icon 0 and num
                // 0. String.valueOf still turns that 0 into the text "0", just as a num of 12
                // becomes "12".
                if (data != null) {
                    // read Data.title
                    title = data.getTitle();
                    // read Data.num
                    num = data.getNum();
                    // read Data.time
                    time = data.getTime();
                    // read Data.content
                    content = data.getContent();
                    // read Data.icon
                    icon = data.getIcon();
                }


                // read String.valueOf(Data.num)
                numText = java.lang.String.valueOf(num);
        }
        // The int icon goes through DataBindUtil.GlideLoadImage, and the four texts go through
        // TextViewBindingAdapter.setText in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContValue, numText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
