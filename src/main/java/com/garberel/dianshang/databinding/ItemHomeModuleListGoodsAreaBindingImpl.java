/*
 * Pushes one GoodsAreaBean onto the goods-area list item. setData records the bean and marks flag
 * 0x1, invalidateAll marks 0x2, and each requests a rebind. executeBindings snapshots and clears
 * the flags under the object lock, then reads the goods name, image, lottery count, original price
 * and sale price and applies them to five views. Original and sale price arrive as doubles, unlike
 * the coupon variant's string.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsAreaBean;

public class ItemHomeModuleListGoodsAreaBindingImpl extends ItemHomeModuleListGoodsAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two unbound views get id slots 6 and 7. Slots 1 to 5 come from the tags of views with
    // bound expressions, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_use_quan, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView5;

  public ItemHomeModuleListGoodsAreaBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 covers the root, five bound views and the two id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemHomeModuleListGoodsAreaBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5, the original-price view, has no superclass field and is held as mboundView5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags left over from mapping on each bound view.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvContent.setTag(null);
    this.tvSalePrice.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any pending 0x1 is overwritten, but 0x2 still passes the 0x3 check, so a full pass
      // follows.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only variable id 3 and returns false for any other.
    if (3 == variableId) {
      setData((GoodsAreaBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GoodsAreaBean Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ing keeps other pending bits; for example, 0x2 becomes 0x3 and still yields one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a setData during the pass re-marks
      // the flag and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataLotteryCount = 0;
    java.lang.String dataGoodsName = null;
    com.garberel.dianshang.bean.GoodsAreaBean Data = mData;
    java.lang.String dataGoodsImg = null;
    double dataSalePrice = 0;
    double dataOriginalPrice = 0;

    // With a null bean, the name and image stay null and the count and both prices stay 0, for
    // example 0.0 for sale price, and those reach the views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (Data != null) {
          // read data.goodsName
          dataGoodsName = Data.getGoodsName();
          // read data.goodsImg
          dataGoodsImg = Data.getGoodsImg();
          // read data.lotteryCount
          dataLotteryCount = Data.getLotteryCount();
          // read data.originalPrice
          dataOriginalPrice = Data.getOriginalPrice();
          // read data.salePrice
          dataSalePrice = Data.getSalePrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataGoodsImg);
      // Original price goes to mboundView5 and sale price to tvSalePrice, both as doubles.
      com.garberel.dianshang.utils.DataBindUtil.onOriginalPrice(this.mboundView5, dataOriginalPrice);
      com.garberel.dianshang.utils.DataBindUtil.onGiveAway(this.tvContent, dataLotteryCount);
      com.garberel.dianshang.utils.DataBindUtil.pride(this.tvSalePrice, dataSalePrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGoodsName);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag mapping end*/
}
