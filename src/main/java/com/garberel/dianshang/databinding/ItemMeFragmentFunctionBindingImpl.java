/*
 * Binds a MeFunctionBean's title into the tvTitle view of item_me_fragment_function. The four
 * views with ids come from mapBindings and go to the superclass fields. A bean reaches the binding
 * through setBean, or through setVariable with id 2. Either path sets bit 0x1 in mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes the flags under
 * this object's lock and writes bean.getTitle() to tvTitle when either bit is set.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

/**
 * Shows a function cell's title. The adapter sets the icon and the badges itself.
 */
public class ItemMeFragmentFunctionBindingImpl extends ItemMeFragmentFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root, and these four ids take slots 1 to 4, so the array size passed
        // below is 5.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_number_value, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemMeFragmentFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMeFragmentFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. A layout whose ids name other view
        // types would fail here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's layout tag that mapBindings read, and setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first bind writes the title even if no bean is ever set.
        // In that case the title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 for a full refresh, because bit 0x1 is the bean's and is set by
                // setBean.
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
        // Id 2 is the id setBean passes to notifyPropertyChanged. Any other id returns false
        // without changing anything. A value for id 2 that is not a MeFunctionBean throws
        // ClassCastException.
        if (2 == variableId) {
            setBean((com.garberel.dianshang.bean.MeFunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.garberel.dianshang.bean.MeFunctionBean Bean) {
        // The bean is stored before the dirty bit is set, so a bind that sees the bit reads this
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so field changes never trigger work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step keeps a setBean made during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.garberel.dianshang.bean.MeFunctionBean bean = this.mBean;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2.
        // After setBean the flags include 0x1. Either case reaches the title.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the title is null.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null title leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
