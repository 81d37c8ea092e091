/*
 * Abstract data-binding type for the item_reward_no_xh layout that holds one TextView. Each static
 * inflate or bind overload ends in the library's inflateInternal or bind with that layout id, and
 * a missing component is replaced by the default one.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemRewardNoXhBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  /**
   * Takes the view that the concrete binding has already located, and passes the component, root
   * and local field count to ViewDataBinding unchanged.
   */
  public ItemRewardNoXhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemRewardNoXhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRewardNoXhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardNoXhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is added to root depends only on attachToRoot, and root may be null.
    return ViewDataBinding.<ItemRewardNoXhBinding>inflateInternal(inflater, R.layout.item_reward_no_xh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRewardNoXhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardNoXhBinding>inflateInternal(inflater, R.layout.item_reward_no_xh, null, false, component);
  }

  public static ItemRewardNoXhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardNoXhBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (ItemRewardNoXhBinding)bind(component, view, R.layout.item_reward_no_xh);
  }
}
