/*
 * Gives typed access to the item_bws_image layout, whose only field is the ImageView reference Iv;
 * no data variable is declared, so there is nothing to set before the views are shown. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_bws_image. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

@SuppressWarnings("unused")
public abstract class ItemBwsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Iv;

  /**
   * Receives the view already found by the subclass; _localFieldCount goes to ViewDataBinding as
   * the number of observable local fields it tracks.
   */
  public ItemBwsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Iv = Iv;
  }

  @NonNull
  public static ItemBwsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBwsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBwsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflated view take layout params from that
    // parent without being added to it.
    return ViewDataBinding.<ItemBwsImageBinding>inflateInternal(inflater, R.layout.item_bws_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBwsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the layout params declared on the layout's
    // root element.
    return ViewDataBinding.<ItemBwsImageBinding>inflateInternal(inflater, R.layout.item_bws_image, null, false, component);
  }

  public static ItemBwsImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBwsImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one.
    return (ItemBwsImageBinding)bind(component, view, R.layout.item_bws_image);
  }
}
