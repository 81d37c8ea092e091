/*
 * Declares the typed view handles for the item_nrezx_goods_fragment layout, along with the static
 * entry points that create a binding for it or attach one to an existing view. Callers either
 * inflate the layout through inflateInternal or wrap an already inflated view through bind. Both
 * paths hand over to the data binding runtime, which builds the concrete subclass and passes each
 * view it finds into the constructor. The layout declares no variables, so the binding only
 * exposes views and holds no data of its own.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemNrezxGoodsFragmentBinding extends ViewDataBinding {
  /**
   * Root view of the layout. The concrete subclass fills it from slot 0 of the mapped bindings
   * array, which is the one slot not listed in its id table.
   */
  @NonNull
  public final ConstraintLayout ConsGoods;

  @NonNull
  public final TextView newzxItemDsj;

  @NonNull
  public final RelativeLayout newzxItemDsjRal;

  @NonNull
  public final TextView newzxItemDsjTv;

  @NonNull
  public final ImageView newzxItemIv;

  @NonNull
  public final RelativeLayout newzxItemIvRal;

  @NonNull
  public final TextView newzxItemJgfh;

  @NonNull
  public final TextView newzxItemJgold;

  @NonNull
  public final RelativeLayout newzxItemLsRal;

  @NonNull
  public final TextView newzxItemLsjg;

  @NonNull
  public final TextView newzxItemTitle;

  @NonNull
  public final RelativeLayout titleRal;

  /**
   * Receives views the runtime has already located. The parameter order is fixed and must match
   * the casts in the subclass, which takes them from slots that are not in sequence.
   */
  public ItemNrezxGoodsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConsGoods, TextView newzxItemDsj, RelativeLayout newzxItemDsjRal,
      TextView newzxItemDsjTv, ImageView newzxItemIv, RelativeLayout newzxItemIvRal,
      TextView newzxItemJgfh, TextView newzxItemJgold, RelativeLayout newzxItemLsRal,
      TextView newzxItemLsjg, TextView newzxItemTitle, RelativeLayout titleRal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConsGoods = ConsGoods;
    this.newzxItemDsj = newzxItemDsj;
    this.newzxItemDsjRal = newzxItemDsjRal;
    this.newzxItemDsjTv = newzxItemDsjTv;
    this.newzxItemIv = newzxItemIv;
    this.newzxItemIvRal = newzxItemIvRal;
    this.newzxItemJgfh = newzxItemJgfh;
    this.newzxItemJgold = newzxItemJgold;
    this.newzxItemLsRal = newzxItemLsRal;
    this.newzxItemLsjg = newzxItemLsjg;
    this.newzxItemTitle = newzxItemTitle;
    this.titleRal = titleRal;
  }

  /**
   * Uses the app-wide default component. The two-argument overload casts whatever the runtime
   * returns for item_nrezx_goods_fragment to this type.
   */
  public static ItemNrezxGoodsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNrezxGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With a non-null root and attachToRoot false, the root's
    // layout parameters are still resolved against that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNrezxGoodsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNrezxGoodsFragmentBinding)bind(component, view, R.layout.item_nrezx_goods_fragment);
  }

  @Deprecated
  @NonNull
  public static ItemNrezxGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNrezxGoodsFragmentBinding)inflateInternal(inflater, R.layout.item_nrezx_goods_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNrezxGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: inflates with no parent at all, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNrezxGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so LayoutInflater ignores its
    // root layout parameters and the caller must add it to a parent itself.
    return (ItemNrezxGoodsFragmentBinding)inflateInternal(inflater, R.layout.item_nrezx_goods_fragment, null, false, component);
  }
}
