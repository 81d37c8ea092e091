/*
 * Concrete binding for fragment_zxms. It collects views once through mapBindings into a seven-slot
 * array: slot 0 is the root and slots 1 to 6 come from the ids in sViewsWithIds. The parent's six
 * fields come from those slots. No variables or observed fields exist, so a single dirty bit is
 * the only state. invalidateAll sets the bit and requests a rebind, and executeBindings clears it
 * again.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public class FragmentZxmsBindingImpl extends FragmentZxmsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_topxh, 1);
    sViewsWithIds.put(R.id.left_back, 2);
    sViewsWithIds.put(R.id.lay_search, 3);
    // Slot numbers must agree with the casts in the private constructor, which reads tab_Rel from
    // 4 and tab_layout from 5.
    sViewsWithIds.put(R.id.tab_Rel, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentZxmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root in 0 and the six ids above in 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentZxmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] and bindings[4] are both RelativeLayouts and go to leftBack and tabRel
    // respectively, so their order here matters.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the root's own tag, then lets setRootTag link root with this binding.
    setRootTag(root);
    // Marks the binding dirty at once, so a rebind is requested as soon as construction finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class uses; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock held by invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is kept; true comes back for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so this never reports a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Just resets the flag; there are no expressions, so views stay as inflated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
