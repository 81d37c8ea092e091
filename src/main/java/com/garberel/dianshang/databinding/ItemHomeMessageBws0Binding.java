/*
 * Declares fourteen view references for the item_home_message_bws_0 layout, among them a
 * RecyclerView, together with the factory methods that produce them. It defines no bindable
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind wraps a view that was already inflated. The shorter forms use DataBindingUtil's default
 * component, and a concrete subclass supplies the views through the constructor in the declared
 * order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class ItemHomeMessageBws0Binding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView cyTitle;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView gotocyTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconDj;

  @NonNull
  public final ImageView ivIconGood;

  @NonNull
  public final RelativeLayout ivRel;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView numTv;

  /**
   * Nothing in this binding sets an adapter or layout manager on rvImage.
   */
  @NonNull
  public final RecyclerView rvImage;

  /**
   * Parameters are assigned by position, and most are TextView or ImageView. Passing them in
   * another order would compile but fill the wrong fields.
   */
  public ItemHomeMessageBws0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTitle, TextView contentTitle, TextView cyTitle, TextView dateTitle,
      TextView goodTitle, TextView gotocyTv, ImageView ivIcon, ImageView ivIconDj,
      ImageView ivIconGood, RelativeLayout ivRel, View line, TextView nameTitle, TextView numTv,
      RecyclerView rvImage) {
    // _localFieldCount is handed straight to ViewDataBinding as the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.contentTitle = contentTitle;
    this.cyTitle = cyTitle;
    this.dateTitle = dateTitle;
    this.goodTitle = goodTitle;
    this.gotocyTv = gotocyTv;
    this.ivIcon = ivIcon;
    this.ivIconDj = ivIconDj;
    this.ivIconGood = ivIconGood;
    this.ivRel = ivRel;
    this.line = line;
    this.nameTitle = nameTitle;
    this.numTv = numTv;
    this.rvImage = rvImage;
  }

  @NonNull
  public static ItemHomeMessageBws0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMessageBws0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMessageBws0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the component, which may be null,
    // is passed through unchanged.
    return ViewDataBinding.<ItemHomeMessageBws0Binding>inflateInternal(inflater, R.layout.item_home_message_bws_0, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMessageBws0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied to the new view.
    return ViewDataBinding.<ItemHomeMessageBws0Binding>inflateInternal(inflater, R.layout.item_home_message_bws_0, null, false, component);
  }

  public static ItemHomeMessageBws0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMessageBws0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_home_message_bws_0.
    return (ItemHomeMessageBws0Binding)bind(component, view, R.layout.item_home_message_bws_0);
  }
}
