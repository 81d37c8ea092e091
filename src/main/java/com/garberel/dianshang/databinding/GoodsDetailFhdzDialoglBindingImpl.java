/*
 * Concrete binding for goods_detail_fhdz_dialogl. Its constructor gathers views through
 * mapBindings into a six-slot array, with slot 0 as the root RelativeLayout and slots 1 to 5 taken
 * from sViewsWithIds. It passes those five slots to the parent constructor. With no variables or
 * observed fields, the only state is one dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class GoodsDetailFhdzDialoglBindingImpl extends GoodsDetailFhdzDialoglBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the private constructor's reads, e.g. addressTv at 3 becomes the
    // first view argument there.
    sViewsWithIds.put(R.id.ptlistRel, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.addressTv, 3);
    sViewsWithIds.put(R.id.closeRal, 4);
    sViewsWithIds.put(R.id.closeIv, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public GoodsDetailFhdzDialoglBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root in 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GoodsDetailFhdzDialoglBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 3 comes first, then 5,
    // 4, 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag links root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 only, so hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that guards every write to the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Keeps no variable and returns true whatever id is passed.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag only; with nothing to evaluate, the dialog views keep their inflated
      // state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
