/*
 * Typed handle onto the good_detail_image layout, exposing only its RecyclerView jlRecycler. The
 * inflate methods create the tree from R.layout.good_detail_image, and bind wraps a tree built
 * earlier. Every path goes through ViewDataBinding, and the shorter overloads default the
 * component via DataBindingUtil.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;

public abstract class GoodDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jlRecycler;

  /**
   * Takes just the one view, so jlRecycler is the only child reachable as a field; other views
   * need getRoot().
   */
  public GoodDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jlRecycler = jlRecycler;
  }

  @NonNull
  public static GoodDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their inflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false inflates detached, using only the layout's own params.
    return ViewDataBinding.<GoodDetailImageBinding>inflateInternal(inflater, R.layout.good_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static GoodDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<GoodDetailImageBinding>inflateInternal(inflater, R.layout.good_detail_image, null, false, component);
  }

  public static GoodDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from good_detail_image.
    return (GoodDetailImageBinding)bind(component, view, R.layout.good_detail_image);
  }
}
