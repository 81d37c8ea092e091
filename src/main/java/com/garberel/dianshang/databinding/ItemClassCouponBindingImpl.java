/*
 * Renders one ClassCouponBean as a coupon item: the thumbnail url goes to ivImg through
 * DataBindUtil.GlideLoadImage, lotteryNum to tvContent through DataBindUtil.onGiveAway, the String
 * salePrice to tvPrice through DataBindUtil.pride, and couponName into tvTitle. setData and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * them under the lock and, if bit 0x1 or 0x2 is present, reads the bean and writes the four views.
 * The constructor maps six views, clears their tags and calls invalidateAll so the first pass runs
 * without data.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberel.dianshang.R;

public class ItemClassCouponBindingImpl extends ItemClassCouponBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_use_quan has no binding expression, so mapBindings finds it by id and puts it in slot 5;
    // slots 0 to 4 come from layout tags.
    sViewsWithIds.put(R.id.tv_use_quan, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemClassCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 the image, 5 tvUseQuan, and 2 to 4 the text
    // views passed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemClassCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is set by the parent constructor's parameter list, not by slot number.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Tags that marked views for mapBindings are cleared now that the views are held as fields.
    this.ivImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tvContent has its tag cleared like the other views with expressions; tvUseQuan, found by id,
    // has no tag to clear.
    this.tvContent.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first rebind writes every view even while mData is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 covers any pending 0x1, since executeBindings tests both bits together.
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
    // Only variable id 3 is handled; other ids return false.
    if (3 == variableId) {
      setData((com.garberel.dianshang.bean.ClassCouponBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.garberel.dianshang.bean.ClassCouponBean Data) {
    // Stored before the flag is raised, so the rebind it triggers reads this bean.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed; changes inside the bean after setData need another setData or
    // invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags together means a setData during this pass schedules another
    // rebind instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataLotteryNum = 0;
    java.lang.String dataCouponName = null;
    java.lang.String dataCouponThumbnail = null;
    java.lang.String dataSalePrice = null;
    com.garberel.dianshang.bean.ClassCouponBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the defaults stay: null thumbnail, name and price, and lotteryNum 0.
        if (data != null) {
          // read data.couponThumbnail
          dataCouponThumbnail = data.getCouponThumbnail();
          // read data.couponName
          dataCouponName = data.getCouponName();
          // read data.salePrice
          dataSalePrice = data.getSalePrice();
          // read data.lotteryNum
          dataLotteryNum = data.getLotteryNum();
        }

    }
    // All four views are written on every pass that sees bit 0x1 or 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

      com.garberel.dianshang.utils.DataBindUtil.GlideLoadImage(this.ivImg, dataCouponThumbnail);
      // The count goes to DataBindUtil.onGiveAway as an int; the text it shows is decided there.
      com.garberel.dianshang.utils.DataBindUtil.onGiveAway(this.tvContent, dataLotteryNum);
      // salePrice here is the bean's String, passed unchanged to DataBindUtil.pride.
      com.garberel.dianshang.utils.DataBindUtil.pride(this.tvPrice, dataSalePrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataCouponName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
