/*
 * Renders one GoodsVoListBean as a goods item: the small image url goes to ivImg through
 * DataBindUtil.GlideLoadImage, the sale price to tvPrice through DataBindUtil.pride, and the name
 * into tvTitle. setData and invalidateAll mark mDirtyFlags and request a rebind; executeBindings
 * clears the flags under the lock and, when bit 0x1 or 0x2 is set, reads the bean and writes these
 * three views. The constructor maps six views, clears tags and calls invalidateAll, so the first
 * pass runs even with no data.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ItemClassContentBindingImpl extends ItemClassContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tv_use_quan and tv_fht carry no binding expressions, so mapBindings finds them by id and
    // stores them in slots 4 and 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_use_quan, 4);
    sViewsWithIds.put(R.id.tv_fht, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemClassContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root ConstraintLayout, 1 ivImg, 2 tvTitle, 3 tvPrice, 4 tvUseQuan, 5 tvFht.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemClassContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots are reordered to match the parent constructor's parameters: image, tvFht,
    // tvPrice, tvTitle, tvUseQuan.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Only the tagged views (slots 0 to 3) have their tags cleared; the id-only views had none set
    // by mapping.
    this.ivImg.setTag(null);
    // The root is kept privately because the layout gives it no id.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first rebind writes the views even before a bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright; executeBindings treats 0x1 and 0x2 alike through the 0x3 mask, so
        // nothing pending is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted; other ids return false.
    if (3 == variableId) {
      setData((com.garberel.dianshang.bean.GoodsVoListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.garberel.dianshang.bean.GoodsVoListBean Data) {
    // Stored before the flag, so the rebind that flag triggers reads this bean.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so later changes inside the bean need another setData or invalidateAll
    // to show.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock lets a setData during this pass schedule a fresh rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    double dataSalePrice = 0;
    java.lang.String dataName = null;
    java.lang.String dataSmallImg = null;
    com.garberel.dianshang.bean.GoodsVoListBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean, the defaults remain: null url, null name and price 0.
        if (data != null) {
          // read data.smallImg
          dataSmallImg = data.getSmallImg();
          // read data.name
          dataName = data.getName();
          // read data.salePrice
          dataSalePrice = data.getSalePrice();
        }

    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image url goes through the app's DataBindUtil helper rather than being set on the view
      // here.
      com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivImg, dataSmallImg);
      // The price is passed as a double, formatted by DataBindUtil.pride.
      com.garberel.dianshang.utils.DataBindUtil.pride(this.tvPrice, dataSalePrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
