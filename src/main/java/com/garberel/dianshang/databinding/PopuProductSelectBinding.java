/*
 * Gives typed, non-null references to the views of the popu_product_select layout. Its static
 * factories either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated factory fetches DataBindingUtil's default binding component and passes it to a
 * deprecated overload, which names R.layout.popu_product_select and casts the library's
 * ViewDataBinding result to this type. PopuProductSelectBindingImpl extends this class, reads the
 * views out of the inflated tree and passes them to the constructor in its parameter order. The
 * fields and the constructor parameters must therefore stay in step with the layout's view ids.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.MyEditText;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract: callers hold this type for its view fields, while the subclass supplies the view
 * lookup and the rebind logic.
 */
public abstract class PopuProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final MyEditText edtextnumber1;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivCloseRel;

  @NonNull
  public final ShapeableImageView ivGoodPicture;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final RelativeLayout rlSelectSpec;

  @NonNull
  public final RecyclerView ryColor;

  @NonNull
  public final RecyclerView ryProductSpec;

  @NonNull
  public final RecyclerView ryVolume;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyPop;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvMaxNumberHint;

  @NonNull
  public final TextView tvNumberHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSkuIntegral;

  @NonNull
  public final TextView tvTsspDes;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final View v1top;

  /**
   * Stores each view reference unchanged and passes _localFieldCount to ViewDataBinding, which
   * sizes its observer slots from it. Many neighbouring parameters share the TextView type, so a
   * subclass that passes arguments in the wrong order still compiles but puts views in the wrong
   * fields.
   */
  public PopuProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyEditText edtextnumber1, TextView ivAdd, ImageView ivCloseRel,
      ShapeableImageView ivGoodPicture, TextView ivReduce, LinearLayout layNumber,
      LinearLayout llColor, LinearLayout llSpec, RelativeLayout rlSelectSpec, RecyclerView ryColor,
      RecyclerView ryProductSpec, RecyclerView ryVolume, TextView tvAmount, TextView tvBuyPop,
      TextView tvColorName, TextView tvMaxNumberHint, TextView tvNumberHint, TextView tvPrice,
      TextView tvProductName, TextView tvSkuIntegral, TextView tvTsspDes, TextView tvVolume,
      View v1top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtextnumber1 = edtextnumber1;
    this.ivAdd = ivAdd;
    this.ivCloseRel = ivCloseRel;
    this.ivGoodPicture = ivGoodPicture;
    this.ivReduce = ivReduce;
    this.layNumber = layNumber;
    this.llColor = llColor;
    this.llSpec = llSpec;
    this.rlSelectSpec = rlSelectSpec;
    this.ryColor = ryColor;
    this.ryProductSpec = ryProductSpec;
    this.ryVolume = ryVolume;
    this.tvAmount = tvAmount;
    this.tvBuyPop = tvBuyPop;
    this.tvColorName = tvColorName;
    this.tvMaxNumberHint = tvMaxNumberHint;
    this.tvNumberHint = tvNumberHint;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSkuIntegral = tvSkuIntegral;
    this.tvTsspDes = tvTsspDes;
    this.tvVolume = tvVolume;
    this.v1top = v1top;
  }

  /**
   * Attaches to a view that was already inflated from popu_product_select, using the default
   * component; no inflation happens here.
   */
  public static PopuProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only shapes the
   * layout params and the returned view has no parent yet.
   */
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id; any
    // other registration would throw ClassCastException here.
    return (PopuProductSelectBinding)bind(component, view, R.layout.popu_product_select);
  }

  @Deprecated
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same cast rule as bind: the library chooses the binding class from the layout id passed in.
    return (PopuProductSelectBinding)inflateInternal(inflater, R.layout.popu_product_select, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout_* attributes are dropped; a caller that adds the
   * view later must set suitable layout params.
   */
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (PopuProductSelectBinding)inflateInternal(inflater, R.layout.popu_product_select, null, false, component);
  }
}
