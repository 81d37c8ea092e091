/*
 * Maps the inflated activity_home_goodlottery hierarchy into a 58-slot array and hands the views
 * to the superclass. It keeps one live expression, the view model's isNoNetwork flag, in step with
 * the included no-network layout. setData, invalidateAll and the observable callbacks in
 * onFieldChange each record a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock and decides what to recompute. The included toolbar
 * and no-network bindings are driven alongside this one for invalidation, lifecycle and execution.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryGoodDetailVM;

public class ActivityHomeGoodlotteryBindingImpl extends ActivityHomeGoodlotteryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 58 is the size of the slot array that mapBindings fills, matching the indices 0 to 57 used
    // below and in the private constructor.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
    // Root slot 0 contains the no-network layout, whose binding lands in slot 3 and becomes
    // includeUnknownHost.
    sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {R.layout.layout_no_network});
    // Slot 1, a ConstraintLayout inside the root, contains the white toolbar layout, whose binding
    // lands in slot 2 and becomes tb.
    sIncludes.setIncludes(1, 
            new String[] {"base_toolbar_white"},
            new int[] {2},
            new int[] {R.layout.base_toolbar_white});
    // Views found by id get slots 4 to 57, and each slot must match the index the private
    // constructor reads for its field. For example, R.id.refresh goes to slot 4, which becomes
    // refresh.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.activity_main, 5);
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.banner_top, 8);
    sViewsWithIds.put(R.id.banner_activity_common, 9);
    sViewsWithIds.put(R.id.XSbootom_bannerConsLayout, 10);
    sViewsWithIds.put(R.id.tv_XSgood_name, 11);
    sViewsWithIds.put(R.id.bootom_bannerConsLayout, 12);
    sViewsWithIds.put(R.id.lottery_bottom_banner_bg, 13);
    sViewsWithIds.put(R.id.xq_top_icon_bottom, 14);
    sViewsWithIds.put(R.id.tv_good_name, 15);
    sViewsWithIds.put(R.id.tv_good_price, 16);
    sViewsWithIds.put(R.id.tv_qnum, 17);
    sViewsWithIds.put(R.id.progressView_horizontal, 18);
    sViewsWithIds.put(R.id.goodname_bootom_line, 19);
    sViewsWithIds.put(R.id.cjdjsRal, 20);
    sViewsWithIds.put(R.id.cjjdTv, 21);
    sViewsWithIds.put(R.id.cjjdTvRight, 22);
    sViewsWithIds.put(R.id.step, 23);
    sViewsWithIds.put(R.id.djsRal, 24);
    sViewsWithIds.put(R.id.djsTopsj, 25);
    sViewsWithIds.put(R.id.djsRv, 26);
    sViewsWithIds.put(R.id.djsDes, 27);
    sViewsWithIds.put(R.id.zjhmjsgsRal, 28);
    sViewsWithIds.put(R.id.jsgsTv, 29);
    sViewsWithIds.put(R.id.gdsmTv, 30);
    sViewsWithIds.put(R.id.smdes, 31);
    sViewsWithIds.put(R.id.zjhm, 32);
    sViewsWithIds.put(R.id.dyh, 33);
    sViewsWithIds.put(R.id.zjhmTv, 34);
    sViewsWithIds.put(R.id.jh, 35);
    sViewsWithIds.put(R.id.pjsTv, 36);
    sViewsWithIds.put(R.id.cjhmzdRal, 37);
    sViewsWithIds.put(R.id.qzsTv, 38);
    sViewsWithIds.put(R.id.qnum, 39);
    sViewsWithIds.put(R.id.qysTv, 40);
    sViewsWithIds.put(R.id.lszjRal, 41);
    sViewsWithIds.put(R.id.bpRal, 42);
    sViewsWithIds.put(R.id.bptopline, 43);
    sViewsWithIds.put(R.id.bptopRal, 44);
    sViewsWithIds.put(R.id.bpCkqbTv, 45);
    sViewsWithIds.put(R.id.bpRv, 46);
    sViewsWithIds.put(R.id.cl_tabLayout, 47);
    sViewsWithIds.put(R.id.tab_layout, 48);
    sViewsWithIds.put(R.id.view_pager, 49);
    sViewsWithIds.put(R.id.iv_addwishRal, 50);
    sViewsWithIds.put(R.id.iv_addwish, 51);
    sViewsWithIds.put(R.id.tv_buy, 52);
    sViewsWithIds.put(R.id.ljcjRal, 53);
    sViewsWithIds.put(R.id.syTv, 54);
    sViewsWithIds.put(R.id.nowgetTv, 55);
    sViewsWithIds.put(R.id.nowgetBkTv, 56);
    sViewsWithIds.put(R.id.pro, 57);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Bits: 0x1 isNoNetwork changed, 0x2 toolbar binding changed, 0x4 no-network binding changed,
   * 0x8 data set, 0x10 full invalidation. Starting at -1L sets every bit, so the first pass
   * recomputes everything.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeGoodlotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindings, @NonNull View root) {
    this(bindings, root, mapBindings(bindings, root, 58, sIncludes, sViewsWithIds));
  }
  private ActivityHomeGoodlotteryBindingImpl(androidx.databinding.DataBindingComponent bindings, android.view.View root, Object[] bindings_) {
    // 3 is the number of observable slots: 0 for data.isNoNetwork, 1 for tb and 2 for
    // includeUnknownHost, matching the cases in onFieldChange.
    super(bindings, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings_[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings_[6]
        , (com.youth.banner.Banner) bindings_[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[12]
        , (android.widget.TextView) bindings_[45]
        , (android.widget.RelativeLayout) bindings_[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings_[46]
        , (android.widget.RelativeLayout) bindings_[44]
        , (android.view.View) bindings_[43]
        , (android.widget.RelativeLayout) bindings_[20]
        , (android.widget.RelativeLayout) bindings_[37]
        , (android.widget.TextView) bindings_[21]
        , (android.widget.TextView) bindings_[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[47]
        , (android.widget.TextView) bindings_[27]
        , (android.widget.RelativeLayout) bindings_[24]
        , (androidx.recyclerview.widget.RecyclerView) bindings_[26]
        , (android.widget.ImageView) bindings_[25]
        , (android.widget.TextView) bindings_[33]
        , (android.widget.TextView) bindings_[30]
        , (android.view.View) bindings_[19]
        , (com.garberel.dianshang.databinding.LayoutNoNetworkBinding) bindings_[3]
        , (android.widget.ImageView) bindings_[51]
        , (android.widget.RelativeLayout) bindings_[50]
        , (android.widget.TextView) bindings_[35]
        , (android.widget.TextView) bindings_[29]
        , (android.widget.RelativeLayout) bindings_[53]
        , (android.view.View) bindings_[13]
        , (android.widget.RelativeLayout) bindings_[41]
        , (android.widget.TextView) bindings_[56]
        , (android.widget.TextView) bindings_[55]
        , (android.widget.TextView) bindings_[36]
        , (android.widget.ProgressBar) bindings_[57]
        , (com.moos.library.HorizontalProgressView) bindings_[18]
        , (android.widget.TextView) bindings_[39]
        , (android.widget.TextView) bindings_[40]
        , (android.widget.TextView) bindings_[38]
        , (com.garberel.dianshang.ui.view.MySwipeRefreshLayout) bindings_[4]
        , (android.widget.TextView) bindings_[31]
        , (com.garberel.dianshang.ui.lottery.fragment.good.util.step.step.StepsView) bindings_[23]
        , (android.widget.TextView) bindings_[54]
        , (com.google.android.material.tabs.TabLayout) bindings_[48]
        , (com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) bindings_[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings_[7]
        , (android.widget.TextView) bindings_[52]
        , (android.widget.TextView) bindings_[15]
        , (android.widget.TextView) bindings_[16]
        , (android.widget.TextView) bindings_[17]
        , (android.widget.TextView) bindings_[11]
        , (androidx.viewpager.widget.ViewPager) bindings_[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[14]
        , (android.widget.TextView) bindings_[32]
        , (android.widget.TextView) bindings_[34]
        , (android.widget.RelativeLayout) bindings_[28]
        );
    // includeUnknownHost is assigned only by the super call above, so it can be linked as a
    // contained binding only after it.
    setContainedBinding(this.includeUnknownHost);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings_[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings_[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.tb);
    setRootTag(root);
    // Runs last because invalidateAll calls into tb and includeUnknownHost, which must already be
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x10 lies in the mask executeBindings tests, and the dropped
        // bits 0x2 and 0x4 are never tested there.
        mDirtyFlags = 0x10L;
    }
    tb.invalidateAll();
    includeUnknownHost.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are checked under the lock first, then each included binding; any pending part
    // means a rebind is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tb.hasPendingBindings()) {
        return true;
    }
    if (includeUnknownHost.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 3 is accepted. Any other id returns false and changes nothing, and a value of the
    // wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
      // 3 is the id of the "data" variable
      if (3 == variableId) {
        setData((LotteryGoodDetailVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable LotteryGoodDetailVM Data) {
    // The view model is stored before bit 0x8 is set, so the next executeBindings reads the new
    // object. notifyPropertyChanged(3) informs observers of this binding.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to both included bindings so they follow the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    tb.setLifecycleOwner(lifecycleOwner);
    includeUnknownHost.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 is data.isNoNetwork, registered in executeBindings,
    // 1 is tb and 2 is includeUnknownHost. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeDataIsNoNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeTb((com.garberel.dianshang.databinding.BaseToolbarWhiteBinding) object, fieldId);
      case 2 :
        return onChangeIncludeUnknownHost((com.garberel.dianshang.databinding.LayoutNoNetworkBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsNoNetwork(androidx.databinding.ObservableBoolean DataIsNoNetwork, int fieldId) {
    // Only fieldId 0, a change of the whole observable, sets a bit; any other field id returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTb(com.garberel.dianshang.databinding.BaseToolbarWhiteBinding Tb, int fieldId) {
    // Bits 0x2 and 0x4 fall outside the 0x19 mask, so changes in the included bindings alone never
    // recompute the no-network flag.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeUnknownHost(com.garberel.dianshang.databinding.LayoutNoNetworkBinding IncludeUnknownHost, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen in one locked step, so a change arriving while bindings run
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LotteryGoodDetailVM data = mData;
    ObservableBoolean dataIsNoNetworkField = null;
    boolean dataIsNoNetwork = false;

    // 0x19 combines 0x1, 0x8 and 0x10. For example, setData leaves 0x8, and 0x8 & 0x19 is
    // non-zero, so the flag is re-read; a toolbar-only change leaves 0x2, and 0x2 & 0x19 is 0, so
    // this block is skipped.
    if ((dirtyFlags & 0x19L) != 0) {
        if (data != null) {
            // read data.isNoNetwork
            dataIsNoNetworkField = data.isNoNetwork;
        }
        // Moves the slot-0 listener to the current view model's observable. With null data the
        // field stays null and the old listener is dropped, so a previous view model no longer
        // triggers rebinds.
        updateRegistration(0, dataIsNoNetworkField);

        // With no data or no observable, dataIsNoNetwork stays false, so the empty view is hidden.
        if (dataIsNoNetworkField != null) {
            // read data.isNoNetwork.get()
            dataIsNoNetwork = dataIsNoNetworkField.get();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x19L) != 0) {
        includeUnknownHost.setShowEmptyView(dataIsNoNetwork);
    }
    // Included bindings run after the value above is pushed, so includeUnknownHost applies the
    // flag just set.
    executeBindingsOn(tb);
    executeBindingsOn(includeUnknownHost);
  }

}
