/*
 * Renders one CategorysBean as a category row: the name goes into tvContent, and isSelected picks
 * the text color, the tvLine background and the row background. setData and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and, when bit 0x1 (data set) or 0x2 (invalidate) is present, reads the bean and
 * writes all three views. The constructor maps the views from the inflated root, clears their tags
 * and calls invalidateAll, so the first pass writes the views even if setData is never called.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ItemCategoryOneBindingImpl extends ItemCategoryOneBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With both null, mapBindings finds the views only through the tags in the layout; there are
    // no included layouts and no views found by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCategoryOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, filled in the order the private constructor casts them: 0 llRoot, 1 tvContent,
    // 2 tvLine.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCategoryOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The tags held the markers mapBindings used to locate these views; they are cleared once the
    // views are mapped.
    this.llRoot.setTag(null);
    this.tvContent.setTag(null);
    this.tvLine.setTag(null);
    // Records this binding on the root view so a later bind on the same view can return it.
    setRootTag(root);
    // Sets flag 0x2, so the first executeBindings writes every view even though mData is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x2 marks every view stale, and a pending 0x1 bit needs no
        // keeping because executeBindings tests both bits with the same 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while either flag bit waits for executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is handled; any other id returns false, telling the caller this layout
    // has no such variable.
    if (3 == variableId) {
      setData((com.garberel.dianshang.bean.CategorysBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.garberel.dianshang.bean.CategorysBean Data) {
    // Stored before the flag is set, so any rebind started by that flag reads this value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 3, the same id setVariable accepts, then schedules executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so changing the bean after
    // setData does not update the views until setData or invalidateAll is called again.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags in one synchronized block means a setData arriving during this
    // pass sets a fresh bit and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataNameName = null;
    int dataNameIsSelectedViewDataBindingTvContentAndroidColorColorAccentViewDataBindingTvContentAndroidColorTvC3 = 0;
    boolean dataNameIsSelected = false;
    com.garberel.dianshang.bean.CategorysBean data = mData;
    int dataNameIsSelectedViewDataBindingTvLineAndroidColorColorAccentViewDataBindingTvLineAndroidColorWhite = 0;
    int dataNameIsSelectedViewDataBindingLlRootAndroidColorWhiteViewDataBindingLlRootAndroidColorTransparent = 0;

    // Either bit 0x1 or 0x2 triggers a full read; with a null bean the name stays null and
    // isSelected stays false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.name
          dataNameName = data.getName();
          // read data.isSelected()
          dataNameIsSelected = data.isSelected();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(dataNameIsSelected) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
        }


        // read data.isSelected() ? @color/colorAccent : @color/tv_c_3
        dataNameIsSelectedViewDataBindingTvContentAndroidColorColorAccentViewDataBindingTvContentAndroidColorTvC3 = ((dataNameIsSelected) ? (getColorFromResource(tvContent, R.color.colorAccent)) : (getColorFromResource(tvContent, R.color.tv_c_3)));
        // read data.isSelected() ? @color/colorAccent : @color/white
        dataNameIsSelectedViewDataBindingTvLineAndroidColorColorAccentViewDataBindingTvLineAndroidColorWhite = ((dataNameIsSelected) ? (getColorFromResource(tvLine, R.color.colorAccent)) : (getColorFromResource(tvLine, R.color.white)));
        // read data.isSelected() ? @color/white : @color/transparent
        dataNameIsSelectedViewDataBindingLlRootAndroidColorWhiteViewDataBindingLlRootAndroidColorTransparent = ((dataNameIsSelected) ? (getColorFromResource(llRoot, R.color.white)) : (getColorFromResource(llRoot, R.color.transparent)));
    }
    // Example: a selected bean gives llRoot a white background, tvContent colorAccent text and
    // tvLine a colorAccent background; an unselected one gives transparent, tv_c_3 and white.
    if ((dirtyFlags & 0x3L) != 0) {

      // The resolved color int is turned into a drawable because setBackground takes a drawable.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(dataNameIsSelectedViewDataBindingLlRootAndroidColorWhiteViewDataBindingLlRootAndroidColorTransparent));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataNameName);
      // Colors were resolved from resources against each view, so this call receives a color int,
      // not a resource id.
      this.tvContent.setTextColor(dataNameIsSelectedViewDataBindingTvContentAndroidColorColorAccentViewDataBindingTvContentAndroidColorTvC3);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLine, androidx.databinding.adapters.Converters.convertColorToDrawable(dataNameIsSelectedViewDataBindingTvLineAndroidColorColorAccentViewDataBindingTvLineAndroidColorWhite));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
