/*
 * Binds one coupon bean to the coupon list item. setData stores the bean, sets flag 0x1 and
 * schedules a rebind. executeBindings then reads the bean's thumbnail, name, lottery count and
 * sale price and pushes them to five views through DataBindUtil and TextViewBindingAdapter.
 * mDirtyFlags is the state shared between the setter and the pass, and it is read and written
 * under this object's lock; flag 0x2 marks a full invalidation.
 */
package com.garberel.dianshang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;

public class ItemHomeModuleListBindingImpl extends ItemHomeModuleListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These two ids are views with no bound expression. Slots 1 to 5 are found through the binding
    // tags of the bound views, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_use_quan, 6);
    sViewsWithIds.put(R.id.tv_next, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView5;

  public ItemHomeModuleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root, five bound views and the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemHomeModuleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 5 is not passed up; it is kept below as mboundView5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // The bound views have the tags used during mapping cleared.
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
      // Replaces the flags with 0x2 alone. Because 0x2 falls inside the 0x3 mask, the next pass
      // still rebinds everything.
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
    // 3 is the data variable's id; any other id returns false.
    if (3 == variableId) {
      setData((ClassCouponBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ClassCouponBean Data) {
    this.mData = Data;
    synchronized(this) {
      // The OR keeps a pending invalidation, so 0x2 becomes 0x3 and one pass handles both.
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
      // The snapshot and clear happen under one lock, so a setData arriving mid-pass sets the flag
      // again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataLotteryNum = 0;
    java.lang.String dataCouponName = null;
    com.garberel.dianshang.bean.ClassCouponBean Data = mData;
    java.lang.String dataCouponThumbnail = null;
    java.lang.String dataSalePrice = null;

    // Either 0x1 or 0x2 passes the 0x3 test. With a null bean, the locals stay null and 0 and the
    // views receive those values.
    if ((dirtyFlags & 0x3L) != 0) {

        if (Data != null) {
          // read data.couponThumbnail
          dataCouponThumbnail = Data.getCouponThumbnail();
          // read data.couponName
          dataCouponName = Data.getCouponName();
          // read data.lotteryNum
          dataLotteryNum = Data.getLotteryNum();
          // read data.salePrice
          dataSalePrice = Data.getSalePrice();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivIcon, dataCouponThumbnail);
      // The sale price string feeds both mboundView5 and tvSalePrice, through different
      // DataBindUtil methods.
      com.garberel.dianshang.utils.DataBindUtil.onOriginalPrice(this.mboundView5, dataSalePrice);
      com.garberel.dianshang.utils.DataBindUtil.onGiveAway(this.tvContent, dataLotteryNum);
      com.garberel.dianshang.utils.DataBindUtil.pride(this.tvSalePrice, dataSalePrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCouponName);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag mapping end*/
}
