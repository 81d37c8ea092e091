/*
 * Exposes typed, non-null references to the five id-bearing views of the ptdialogl layout. Static
 * factories either inflate the layout or bind to a view already inflated from it. The
 * non-deprecated factories pass DataBindingUtil's default component into deprecated overloads,
 * which name R.layout.ptdialogl and cast the library's result to this type. PtdialoglBindingImpl
 * extends this class and supplies the views from the inflated tree in the constructor's parameter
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

public abstract class PtdialoglBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView cyNum;

  @NonNull
  public final RelativeLayout ptlistRel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topNumMore;

  /**
   * The two RelativeLayout parameters, ptlistRel and topNumMore, share a type, so swapping them in
   * a caller compiles yet binds the wrong views.
   */
  public PtdialoglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView cyNum, RelativeLayout ptlistRel, RecyclerView recyclerView,
      RelativeLayout topNumMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.cyNum = cyNum;
    this.ptlistRel = ptlistRel;
    this.recyclerView = recyclerView;
    this.topNumMore = topNumMore;
  }

  public static PtdialoglBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PtdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PtdialoglBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from ptdialogl; the cast relies on the library returning the binding
    // registered for that layout id.
    return (PtdialoglBinding)bind(component, view, R.layout.ptdialogl);
  }

  @Deprecated
  @NonNull
  public static PtdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and so whether the
    // cast holds.
    return (PtdialoglBinding)inflateInternal(inflater, R.layout.ptdialogl, root, attachToRoot, component);
  }

  @NonNull
  public static PtdialoglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and attachToRoot false, so the root view's layout_* attributes
    // are dropped.
    return (PtdialoglBinding)inflateInternal(inflater, R.layout.ptdialogl, null, false, component);
  }
}
