/*
 * Exposes the five views of the load-more footer layout as final fields and inflates that layout.
 * Both inflate methods end in ViewDataBinding.inflateInternal with R.layout.view_load_more; the
 * three-argument form supplies DataBindingUtil.getDefaultComponent() as the component.
 * ViewLoadMoreBindingImpl passes the views it looked up through the constructor, which stores each
 * one once.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.view_load_more, the lists' load-more footer. The layout has no variables.
 */
public abstract class ViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layComplete;

  @NonNull
  public final FrameLayout layEnd;

  @NonNull
  public final FrameLayout layFail;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final TextView tvMore;

  /**
   * Takes the views already found in the inflated layout; _localFieldCount is the number of
   * observed fields, which ViewLoadMoreBindingImpl passes as 0.
   */
  public ViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layComplete, FrameLayout layEnd, FrameLayout layFail, LinearLayout layLoading,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layComplete = layComplete;
    this.layEnd = layEnd;
    this.layFail = layFail;
    this.layLoading = layLoading;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null; the three-argument inflate passes the
   * default one here.
   */
  @Deprecated
  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadMoreBinding>inflateInternal(inflater, R.layout.view_load_more, root, attachToRoot, component);
  }
}
