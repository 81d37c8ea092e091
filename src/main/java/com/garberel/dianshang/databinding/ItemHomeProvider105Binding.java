/*
 * Gives typed access to the six id views of item_home_provider_10_5: four ImageViews and two
 * TextViews held in final public fields. The Impl subclass takes each view from the array built by
 * mapBindings and passes them to the constructor here, so every field is set before any caller
 * sees the binding. The inflate and bind overloads pass this layout's id to ViewDataBinding,
 * adding the default DataBindingComponent when none is given. The library then creates the
 * concrete subclass for that id.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

/**
 * Binding for R.layout.item_home_provider_10_5. The fields are the views with ids that callers
 * read, set once in the constructor. The layout has no variables.
 */
public abstract class ItemHomeProvider105Binding extends ViewDataBinding {
  /**
   * Set from bindings[1], the slot the Impl maps R.id.iv2 to.
   */
  @NonNull
  public final ImageView iv2;

  /**
   * Set from bindings[2], mapped from R.id.iv3.
   */
  @NonNull
  public final ImageView iv3;

  /**
   * Set from bindings[3], mapped from R.id.iv4.
   */
  @NonNull
  public final ImageView iv4;

  /**
   * Set from bindings[4], mapped from R.id.iv_left.
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * Set from bindings[5], mapped from R.id.tv_subtitle.
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * Set from bindings[6], mapped from R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the Impl's casts of bindings[1] through bindings[6]; swapping
   * two ImageView arguments still compiles but puts the wrong view in a field.
   */
  public ItemHomeProvider105Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivLeft, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivLeft = ivLeft;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomeProvider105Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeProvider105Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeProvider105Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view stays
    // detached.
    return ViewDataBinding.<ItemHomeProvider105Binding>inflateInternal(inflater, R.layout.item_home_provider_10_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeProvider105Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemHomeProvider105Binding>inflateInternal(inflater, R.layout.item_home_provider_10_5, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_home_provider_10_5 layout.
   */
  public static ItemHomeProvider105Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProvider105Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_home_provider_10_5.
    return (ItemHomeProvider105Binding)bind(component, view, R.layout.item_home_provider_10_5);
  }
}
