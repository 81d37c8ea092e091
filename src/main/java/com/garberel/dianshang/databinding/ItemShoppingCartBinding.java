/*
 * Exposes the views of the item_shopping_cart layout as final fields, alongside a nullable
 * WishListBean slot, and offers static factories that either inflate that layout or attach to an
 * already inflated root. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding. Subclasses fill the view fields once, in the constructor, and must
 * implement setData, which is where a stored bean can be turned into view updates.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.view.MyEditText;
import com.moos.library.HorizontalProgressView;

public abstract class ItemShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAddShoppingCart;

  @NonNull
  public final TextView ivCutShoppingCart;

  @NonNull
  public final ImageView ivDeleteShoppingCart;

  @NonNull
  public final ImageView ivIconShoppingCart;

  @NonNull
  public final ImageView ivSelectedShoppingCart;

  @NonNull
  public final HorizontalProgressView progressViewHorizontalShoppingCart;

  @NonNull
  public final MyEditText tvNumberShoppingCart;

  @NonNull
  public final TextView tvStateShoppingCart;

  @NonNull
  public final TextView tvSurplusNumberShoppingCart;

  @NonNull
  public final TextView tvTitleShoppingCart;

  @NonNull
  public final View v1ShoppingCart;

  /**
   * Read by getData and meant to be written through setData; assigning this public field directly
   * bypasses whatever rebind a subclass's setData schedules.
   */
  @Bindable
  public WishListBean mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored once in a
   * final field, so the views must already be the ones from the inflated layout.
   */
  public ItemShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAddShoppingCart, TextView ivCutShoppingCart, ImageView ivDeleteShoppingCart,
      ImageView ivIconShoppingCart, ImageView ivSelectedShoppingCart,
      HorizontalProgressView progressViewHorizontalShoppingCart, MyEditText tvNumberShoppingCart,
      TextView tvStateShoppingCart, TextView tvSurplusNumberShoppingCart,
      TextView tvTitleShoppingCart, View v1ShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddShoppingCart = ivAddShoppingCart;
    this.ivCutShoppingCart = ivCutShoppingCart;
    this.ivDeleteShoppingCart = ivDeleteShoppingCart;
    this.ivIconShoppingCart = ivIconShoppingCart;
    this.ivSelectedShoppingCart = ivSelectedShoppingCart;
    this.progressViewHorizontalShoppingCart = progressViewHorizontalShoppingCart;
    this.tvNumberShoppingCart = tvNumberShoppingCart;
    this.tvStateShoppingCart = tvStateShoppingCart;
    this.tvSurplusNumberShoppingCart = tvSurplusNumberShoppingCart;
    this.tvTitleShoppingCart = tvTitleShoppingCart;
    this.v1ShoppingCart = v1ShoppingCart;
  }

  public abstract void setData(@Nullable WishListBean Data);

  @Nullable
  public WishListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout params for the inflated root; attachToParent decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, parent, attachToParent, component);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container layout params until
    // a caller adds it somewhere.
    return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, null, false, component);
  }

  public static ItemShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view is expected to be the
    // root of an inflated item_shopping_cart layout.
    return (ItemShoppingCartBinding)bind(component, view, R.layout.item_shopping_cart);
  }
}
