/*
 * Concrete binding for fragment_xuanshi. Its public constructor walks the inflated tree once
 * through mapBindings, filling a seven-slot array keyed by the numbers in sViewsWithIds. It hands
 * slots 1 to 6 to the parent constructor and keeps slot 0 as the root. The layout has no variables
 * or observed fields, so binding state is a single dirty bit. The constructor sets that bit
 * through invalidateAll, which requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class FragmentXuanshiBindingImpl extends FragmentXuanshiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets a fixed slot, and the private constructor must read the same slot for that
    // view; for example, left_back at 2 is cast to RelativeLayout there.
    sViewsWithIds.put(R.id.cl_topxh, 1);
    sViewsWithIds.put(R.id.left_back, 2);
    sViewsWithIds.put(R.id.lay_search, 3);
    sViewsWithIds.put(R.id.home_refresh, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.pb_loading, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentXuanshiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: slot 0 for the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentXuanshiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is reset before setRootTag associates root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the one flag in use, so hasPendingBindings reports true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writers, so a concurrent invalidateAll or executeBindings
      // is seen as a whole.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for any variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so nothing is observed and no field change can
    // schedule a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; with no expressions to evaluate, no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
