/*
 * Exposes the icon, count and title views of a message-type header item and the MsgHomeTypeBean
 * bound to it. The inflate overloads create item_home_message_heard and return its binding, and
 * bind wraps a root already inflated; shorter overloads supply DataBindingUtil's default component
 * and delegate to longer ones. Writing mData and refreshing the views is left to the subclass's
 * setData, while getData only returns the field.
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
import com.garberel.dianshang.bean.MsgHomeTypeBean;

/**
 * Binding for R.layout.item_home_message_heard. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: data.
 */
public abstract class ItemHomeMessageHeardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setData runs; getData returns this same reference.
   */
  @Bindable
  protected MsgHomeTypeBean mData;

  /**
   * The views arrive in the order the subclass takes them from its bindings array, slots 1 to 3.
   */
  public ItemHomeMessageHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContValue = tvContValue;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and schedules executeBindings, which then
   * reads the icon and title.
   */
  public abstract void setData(@Nullable MsgHomeTypeBean data);

  @Nullable
  public MsgHomeTypeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeMessageHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Ends in the four-argument overload, so every inflate path reaches inflateInternal with this
    // layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMessageHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMessageHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMessageHeardBinding>inflateInternal(inflater, R.layout.item_home_message_heard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMessageHeardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemHomeMessageHeardBinding>inflateInternal(inflater, R.layout.item_home_message_heard, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_message_heard layout.
   */
  public static ItemHomeMessageHeardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMessageHeardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_message_heard.
    return (ItemHomeMessageHeardBinding)bind(component, view, R.layout.item_home_message_heard);
  }
}
