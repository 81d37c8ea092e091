/*
 * Holds typed, non-null references to seven views of the top_line_item2 layout, among them a
 * ConstraintLayout named clItem. Static factories either inflate that layout or bind to a view
 * already inflated from it. The non-deprecated factories fetch DataBindingUtil's default component
 * and delegate to deprecated overloads, which name R.layout.top_line_item2 and cast the library's
 * result to this type. A subclass must pass the views to the constructor in its declared parameter
 * order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class TopLineItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Four TextView parameters sit next to each other, so an argument-order mistake in a subclass
   * compiles and silently puts, for example, tvNick's view into tvContent.
   */
  public TopLineItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivGoods, ImageView ivHead, TextView tvAddress,
      TextView tvContent, TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivGoods = ivGoods;
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component and does no inflation; the view must already come from
   * top_line_item2.
   */
  public static TopLineItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopLineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopLineItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for top_line_item2.
    return (TopLineItem2Binding)bind(component, view, R.layout.top_line_item2);
  }

  @Deprecated
  @NonNull
  public static TopLineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and so whether the
    // cast holds.
    return (TopLineItem2Binding)inflateInternal(inflater, R.layout.top_line_item2, root, attachToRoot, component);
  }

  @NonNull
  public static TopLineItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopLineItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_* attributes are not applied to the returned
    // view.
    return (TopLineItem2Binding)inflateInternal(inflater, R.layout.top_line_item2, null, false, component);
  }
}
