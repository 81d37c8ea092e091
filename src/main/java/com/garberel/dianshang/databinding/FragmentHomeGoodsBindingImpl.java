/*
 * Fills in the fragment_home_goods binding. It finds its 18 id-carrying views plus the root
 * LinearLayout in one pass at construction. With no variables and no observables, setVariable,
 * onFieldChange and executeBindings do nothing beyond clearing the single dirty bit that
 * invalidateAll sets.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class FragmentHomeGoodsBindingImpl extends FragmentHomeGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout contains no include, so there is no nested binding to map or forward calls
        // to.
        sIncludes = null;
        // Indices 1 to 18 must match the bindings[] positions cast in the private constructor;
        // index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tbb, 2);
        sViewsWithIds.put(R.id.leftBackRel, 3);
        sViewsWithIds.put(R.id.lay_search, 4);
        sViewsWithIds.put(R.id.search_banner, 5);
        sViewsWithIds.put(R.id.ll_right_click, 6);
        sViewsWithIds.put(R.id.tiv_right_click, 7);
        sViewsWithIds.put(R.id.ry_class_one, 8);
        sViewsWithIds.put(R.id.tl, 9);
        sViewsWithIds.put(R.id.kjmsTopLayout, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_topType, 12);
        sViewsWithIds.put(R.id.view_pager2, 13);
        sViewsWithIds.put(R.id.Re_bag, 14);
        sViewsWithIds.put(R.id.kjmsLayout, 15);
        sViewsWithIds.put(R.id.xsTv, 16);
        sViewsWithIds.put(R.id.dsTv, 17);
        sViewsWithIds.put(R.id.rmTv, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers the root at index 0 plus the 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding never registers an observable, so onFieldChange is never
        // given a slot to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.garberel.dianshang.ui.view.MyTabLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // The root LinearLayout is kept privately and is not exposed as a public field; its
        // mapping tag is cleared once it has been found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
