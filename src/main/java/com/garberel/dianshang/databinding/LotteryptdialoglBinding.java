/*
 * Declares typed handles for six views of the lotteryptdialogl layout, plus static helpers that
 * inflate or bind that layout and return the handles. Every inflate overload ends in
 * inflateInternal with the same layout id, and each bind overload ends in the base bind. Either
 * way, the caller receives a concrete subclass whose constructor has already filled the fields.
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

public abstract class LotteryptdialoglBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView cyNum;

  @NonNull
  public final RelativeLayout ptlistRel;

  @NonNull
  public final RecyclerView recyclerBp;

  @NonNull
  public final RelativeLayout topNumMore;

  /**
   * Copies each view reference into its final field. A subclass must pass the views in this
   * parameter order, and _localFieldCount is handed to the base class unchanged.
   */
  public LotteryptdialoglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView closeTv, TextView cyNum, RelativeLayout ptlistRel,
      RecyclerView recyclerBp, RelativeLayout topNumMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.closeTv = closeTv;
    this.cyNum = cyNum;
    this.ptlistRel = ptlistRel;
    this.recyclerBp = recyclerBp;
    this.topNumMore = topNumMore;
  }

  /**
   * Inflates with no parent, going through the two-argument overload with the default binding
   * component.
   */
  @NonNull
  public static LotteryptdialoglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryptdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryptdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryptdialoglBinding>inflateInternal(inflater, R.layout.lotteryptdialogl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LotteryptdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryptdialoglBinding>inflateInternal(inflater, R.layout.lotteryptdialogl, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The cast expects the
   * result to come from lotteryptdialogl.
   */
  public static LotteryptdialoglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryptdialoglBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryptdialoglBinding)bind(component, view, R.layout.lotteryptdialogl);
  }
}
