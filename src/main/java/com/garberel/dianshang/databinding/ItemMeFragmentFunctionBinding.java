/*
 * Gives typed access to the item_me_fragment_function layout: four views with ids and one
 * MeFunctionBean variable. The constructor stores the views that ItemMeFragmentFunctionBindingImpl
 * takes out of the inflated tree. setBean is left to that subclass, which stores the bean in mBean
 * and rebinds the title, and getBean reads the bean back. The inflate and bind overloads add
 * DataBindingUtil's default component and pass the layout id to ViewDataBinding.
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
import com.garberel.dianshang.bean.MeFunctionBean;

/**
 * Binding for R.layout.item_me_fragment_function. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: bean.
 */
public abstract class ItemMeFragmentFunctionBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1 (R.id.iv_icon). Nothing in the binding writes to it, so any icon
   * must be set by the caller.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed only as View, so TextView methods need a cast to the class the layout really uses.
   */
  @NonNull
  public final View tvNumberValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Also a plain View, filled from slot 4 (R.id.tv_value), and never written by the binding.
   */
  @NonNull
  public final View tvValue;

  /**
   * Written only through the subclass's setBean; executeBindings reads it to fill tvTitle.
   */
  @Bindable
  protected MeFunctionBean mBean;

  /**
   * The view fields are final and set only here, so each keeps the view found when the binding was
   * built.
   */
  public ItemMeFragmentFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View tvNumberValue, TextView tvTitle, View tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNumberValue = tvNumberValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Accepts null; the Impl then binds a null title.
   */
  public abstract void setBean(@Nullable MeFunctionBean bean);

  @Nullable
  public MeFunctionBean getBean() {
    // Returns what setBean last stored, or null before the first call.
    return mBean;
  }

  @NonNull
  public static ItemMeFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload inflates item_me_fragment_function and gets
    // the same binding class back.
    return ViewDataBinding.<ItemMeFragmentFunctionBinding>inflateInternal(inflater, R.layout.item_me_fragment_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMeFragmentFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeFragmentFunctionBinding>inflateInternal(inflater, R.layout.item_me_fragment_function, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_me_fragment_function layout.
   */
  public static ItemMeFragmentFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeFragmentFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the binding class is
    // picked by the layout id.
    return (ItemMeFragmentFunctionBinding)bind(component, view, R.layout.item_me_fragment_function);
  }
}
