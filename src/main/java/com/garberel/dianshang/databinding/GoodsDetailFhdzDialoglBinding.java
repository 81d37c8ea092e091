/*
 * Typed handle onto the goods_detail_fhdz_dialogl layout. It exposes a title and address TextView,
 * a close ImageView inside its own RelativeLayout, and the RelativeLayout ptlistRel. The inflate
 * overloads create the tree from R.layout.goods_detail_fhdz_dialogl, and bind wraps an existing
 * one. Both go through ViewDataBinding, and overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.garberel.dianshang.R;

public abstract class GoodsDetailFhdzDialoglBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout closeRal;

  @NonNull
  public final RelativeLayout ptlistRel;

  @NonNull
  public final TextView title;

  /**
   * Two TextViews and two RelativeLayouts share types, so addressTv/title and closeRal/ptlistRel
   * can be swapped without a compile error; the caller must keep this exact parameter order.
   */
  public GoodsDetailFhdzDialoglBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ImageView closeIv, RelativeLayout closeRal,
      RelativeLayout ptlistRel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.closeIv = closeIv;
    this.closeRal = closeRal;
    this.ptlistRel = ptlistRel;
    this.title = title;
  }

  @NonNull
  public static GoodsDetailFhdzDialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut supplying the default component; the other arguments pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailFhdzDialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root, when non-null, only
    // shapes layout params.
    return ViewDataBinding.<GoodsDetailFhdzDialoglBinding>inflateInternal(inflater, R.layout.goods_detail_fhdz_dialogl, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDetailFhdzDialoglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsDetailFhdzDialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<GoodsDetailFhdzDialoglBinding>inflateInternal(inflater, R.layout.goods_detail_fhdz_dialogl, null, false, component);
  }

  public static GoodsDetailFhdzDialoglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDetailFhdzDialoglBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a goods_detail_fhdz_dialogl tree.
    return (GoodsDetailFhdzDialoglBinding)bind(component, view, R.layout.goods_detail_fhdz_dialogl);
  }
}
