/*
 * Concrete binding for item_lottery_detail_djsrv: it gathers the inflated views into an array by
 * id, passes them to the abstract parent's fields, and tracks pending work in a dirty-flag word
 * guarded by the instance lock. Only the GoodsBean variable can be set, and executeBindings writes
 * nothing to any view, so a rebind just clears the flags.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.data.HomeFragmentSelectedData;

public class ItemLotteryDetailDjsrvBindingImpl extends ItemLotteryDetailDjsrvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 holds the root view, so eleven ids
    // plus the root give the array size of 12 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_hour_djsRal, 1);
    sViewsWithIds.put(R.id.tv_hour_djs, 2);
    sViewsWithIds.put(R.id.tv_symbol_1_djs, 3);
    sViewsWithIds.put(R.id.tv_minute_djsRal, 4);
    sViewsWithIds.put(R.id.tv_minute_djs, 5);
    sViewsWithIds.put(R.id.tv_symbol_2_djs, 6);
    sViewsWithIds.put(R.id.tv_second_djsRal, 7);
    sViewsWithIds.put(R.id.tv_second_djs, 8);
    sViewsWithIds.put(R.id.tv_symbol_22_djs, 9);
    sViewsWithIds.put(R.id.tv_secondhm_djsRal, 10);
    sViewsWithIds.put(R.id.tv_secondhm_djs, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemLotteryDetailDjsrvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemLotteryDetailDjsrvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 2 (tv_hour_djs) goes
    // first and slot 1 (its RelativeLayout) second; a local field count of 0 means no observable
    // fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so a later bind on it can find it;
    // invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value becomes 0x2 after construction.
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
    // Only variable id 3 is accepted; any other id returns false and leaves mData unchanged.
    if (3 == variableId) {
      setData((HomeFragmentSelectedData.GoodsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HomeFragmentSelectedData.GoodsBean Data) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mData = Data;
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
