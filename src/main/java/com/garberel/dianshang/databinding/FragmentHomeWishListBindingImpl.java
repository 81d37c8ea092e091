/*
 * Binds the wish list fragment layout. It finds the layout's views once, wires in two included
 * layouts as child bindings, and pushes one view-model value into the empty-state include. Setting
 * the view model, or a change in its observable isNotHave flag, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads isNotHave.get() and
 * passes the result to layoutEmpty.setShowEmptyView. Invalidation, pending-work checks, lifecycle
 * owner and binding passes are all forwarded to the toolbar and empty-state includes, so the three
 * bindings act as one unit.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class FragmentHomeWishListBindingImpl extends FragmentHomeWishListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen view slots, the same count passed to mapBindings. Includes hang off slot 0
        // (empty_wish into slot 3) and slot 1 (base_toolbar into slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"empty_wish"},
            new int[] {3},
            new int[] {R.layout.empty_wish});
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {R.layout.base_toolbar});
        // Maps each view id to its slot in the bindings array so the constructor can cast views by
        // index. Slots 4 to 18 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_sy_left, 6);
        sViewsWithIds.put(R.id.tv_sy, 7);
        sViewsWithIds.put(R.id.tv_sy_right1, 8);
        sViewsWithIds.put(R.id.tv_sy_right, 9);
        sViewsWithIds.put(R.id.tv_have_number, 10);
        sViewsWithIds.put(R.id.cl_bot, 11);
        sViewsWithIds.put(R.id.iv_all_selected, 12);
        sViewsWithIds.put(R.id.iv_all_selected_hint, 13);
        sViewsWithIds.put(R.id.tv_delete, 14);
        sViewsWithIds.put(R.id.tv_pay, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.tv_money_hint, 17);
        sViewsWithIds.put(R.id.group_delete, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a 19-entry array in one pass, then hands it to the
        // private constructor, which casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        // The view arguments must stay in the order the superclass constructor declares.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (EmptyWishBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (BaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.clBar.setTag(null);
        // Registers the included bindings (here and for tb below) as children of this one, so
        // their changes and rebinds are driven through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tb);
        setRootTag(root);
        // Sets the full-rebind flag, so the first executeBindings pushes the view-model value even
        // before setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x10 alone already satisfies the 0x1c mask in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so each is invalidated separately.
        tb.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks each include, so pending
        // work anywhere in the unit reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tb.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.garberel.dianshang.ui.lottery.model.HomeFragmentWishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garberel.dianshang.ui.lottery.model.HomeFragmentWishListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced. It lies inside the 0x1c mask, so
            // the next pass re-reads isNotHave from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding makes both includes observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.tb.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration index: 0 is tb, 1 is layoutEmpty, and 2 is the
        // isNotHave flag registered in executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTb((BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((EmptyWishBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsNotHave((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to field id 0, setting its own bit (0x1, 0x2 or 0x4).
     * Other ids return false and leave the flags untouched.
     */
    private boolean onChangeTb(BaseToolbarBinding Tb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(EmptyWishBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotHave(androidx.databinding.ObservableBoolean ViewModelIsNotHave, int fieldId) {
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
            // Copying and clearing the flags under the lock means changes arriving mid-pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsNotHave = null;
        boolean viewModelIsNotHaveGet = false;
        com.garberel.dianshang.ui.lottery.model.HomeFragmentWishListViewModel viewModel = mViewModel;

        // Mask 0x1c covers isNotHave (0x4), the view model (0x8) and full rebind (0x10). For
        // example, after setViewModel the flags are 0x8, and 0x8 & 0x1c = 0x8, so the value is
        // re-read. A toolbar-only change (0x1) gives 0x1 & 0x1c = 0 and skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNotHave
                    viewModelIsNotHave = viewModel.isNotHave;
                }
                // Registers local field 2 on the current isNotHave observable, or on null when
                // there is no view model. Later flips of that flag then reach
                // onChangeViewModelIsNotHave.
                updateRegistration(2, viewModelIsNotHave);


                // With no view model or no observable the value stays false, so the empty view is
                // told not to show.
                if (viewModelIsNotHave != null) {
                    // read viewModel.isNotHave.get()
                    viewModelIsNotHaveGet = viewModelIsNotHave.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutEmpty.setShowEmptyView(viewModelIsNotHaveGet);
        }
        // The includes run their own pending bindings after this layout's, on every pass
        // regardless of the mask.
        executeBindingsOn(tb);
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb
        flag 1 (0x2L): layoutEmpty
        flag 2 (0x4L): viewModel.isNotHave
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
