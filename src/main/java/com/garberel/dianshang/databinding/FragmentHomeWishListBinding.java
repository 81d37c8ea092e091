/*
 * Declares the view references, two nested bindings for included layouts and a bindable
 * HomeFragmentWishListViewModel for the fragment_home_wish_list layout. It has the same bind and
 * inflate factories as the my-lottery binding, all resolving to R.layout.fragment_home_wish_list.
 * The constructor fills the final fields once. setViewModel is abstract and getViewModel just
 * returns mViewModel, so what it reports depends on the subclass writing that field.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentWishListViewModel;

public abstract class FragmentHomeWishListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final ImageView ivAllSelected;

  @NonNull
  public final TextView ivAllSelectedHint;

  /**
   * layoutEmpty and tb are bindings of included layouts, not views; their views are reached
   * through those binding objects.
   */
  @NonNull
  public final EmptyWishBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolbarBinding tb;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHaveNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvSyLeft;

  @NonNull
  public final TextView tvSyRight;

  @NonNull
  public final TextView tvSyRight1;

  @Bindable
  public HomeFragmentWishListViewModel mViewModel;

  /**
   * Parameters are positional and mostly TextView, so passing them in a different order would put
   * views in the wrong fields without a compile error.
   */
  public FragmentHomeWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, ConstraintLayout clBot, ConstraintLayout clTop, Group groupDelete,
      ImageView ivAllSelected, TextView ivAllSelectedHint, EmptyWishBinding layoutEmpty,
      RecyclerView recyclerView, BaseToolbarBinding tb, TextView tvDelete, TextView tvHaveNumber,
      TextView tvMoney, TextView tvMoneyHint, TextView tvPay, TextView tvSy, TextView tvSyLeft,
      TextView tvSyRight, TextView tvSyRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.clBot = clBot;
    this.clTop = clTop;
    this.groupDelete = groupDelete;
    this.ivAllSelected = ivAllSelected;
    this.ivAllSelectedHint = ivAllSelectedHint;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tb = tb;
    this.tvDelete = tvDelete;
    this.tvHaveNumber = tvHaveNumber;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvPay = tvPay;
    this.tvSy = tvSy;
    this.tvSyLeft = tvSyLeft;
    this.tvSyRight = tvSyRight;
    this.tvSyRight1 = tvSyRight1;
  }

  /**
   * Abstract, so storing the model and reacting to it are up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable HomeFragmentWishListViewModel viewModel);

  @Nullable
  public HomeFragmentWishListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an existing fragment_home_wish_list view tree with DataBindingUtil's default component.
   */
  public static FragmentHomeWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the inflated tree to root, false only uses
   * root's layout parameters.
   */
  @NonNull
  public static FragmentHomeWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeWishListBinding)bind(component, view, R.layout.fragment_home_wish_list);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeWishListBinding)inflateInternal(inflater, R.layout.fragment_home_wish_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentHomeWishListBinding)inflateInternal(inflater, R.layout.fragment_home_wish_list, null, false, component);
  }
}
