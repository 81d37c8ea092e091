/*
 * Concrete binding for item_lottery_zdyyx_numrv: it maps the root and four id-tagged views into a
 * five-slot array, passes them to the parent, and keeps a lock-guarded dirty flag. It has no
 * variables, so executeBindings only clears the flag.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class ItemLotteryZdyyxNumrvBindingImpl extends ItemLotteryZdyyxNumrvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemLeftRel, 1);
    sViewsWithIds.put(R.id.bootom_tv, 2);
    sViewsWithIds.put(R.id.itemRightRel, 3);
    // detele_tv takes slot 4, so the ImageView cast below reads bindings[4].
    sViewsWithIds.put(R.id.detele_tv, 4);
  }

  public ItemLotteryZdyyxNumrvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemLotteryZdyyxNumrvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent order is bootomTv, deteleTv, itemLeftRel, itemRel, itemRightRel, so the slots are
    // read as 2, 4, 1, 0, 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.itemRel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one pending bit, which executeBindings resets to zero.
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
    // Returns true for any id without storing the variable.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since the parent got a local field count of 0, so no field change
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
