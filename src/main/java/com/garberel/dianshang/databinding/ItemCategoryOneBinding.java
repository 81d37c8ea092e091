/*
 * Declares typed access to the item_category_one layout: a LinearLayout, two TextViews and a
 * bindable CategorysBean held in mData. setData is abstract, so the subclass stores the value and
 * schedules the rebind that writes the views, while getData only reads the field. The inflate and
 * bind overloads all route to ViewDataBinding with R.layout.item_category_one and use the default
 * binding component when none is passed.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CategorysBean;

@SuppressWarnings("unused")
public abstract class ItemCategoryOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLine;

  @Bindable
  public CategorysBean mData;

  public ItemCategoryOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvContent, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvLine = tvLine;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and shows an empty name
   * with the unselected colors.
   */
  public abstract void setData(@Nullable CategorysBean Data);

  @Nullable
  public CategorysBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryOneBinding>inflateInternal(inflater, R.layout.item_category_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params declared on the layout's root element are not
    // applied.
    return ViewDataBinding.<ItemCategoryOneBinding>inflateInternal(inflater, R.layout.item_category_one, null, false, component);
  }

  public static ItemCategoryOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating a new one.
    return (ItemCategoryOneBinding)bind(component, view, R.layout.item_category_one);
  }
}
