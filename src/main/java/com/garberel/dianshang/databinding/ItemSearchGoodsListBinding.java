/*
 * Declares the binding type for the item_search_goods_list layout. It holds three view references
 * filled by the constructor, the data value read back through getData, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads only add DataBindingUtil.getDefaultComponent(). bind returns the binding for an
 * already inflated view. The generated Impl subclass supplies setData and the actual binding work.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.SearchGoodsBean;

/**
 * Binding for R.layout.item_search_goods_list. The fields are the views with ids that callers
 * read, set once in the constructor. Variable: data.
 */
public abstract class ItemSearchGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * This field is typed as a plain View, so a caller must cast it before using any TextView
   * method.
   */
  @NonNull
  public final View tvNext;

  @NonNull
  public final TextView tvUseQuan;

  /**
   * Stays null until setData runs, so getData can return null.
   */
  @Bindable
  protected SearchGoodsBean mData;

  public ItemSearchGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View tvNext, TextView tvUseQuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvUseQuan = tvUseQuan;
  }

  public abstract void setData(@Nullable SearchGoodsBean data);

  @Nullable
  public SearchGoodsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload, which does
    // the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. That binding is the
    // generated Impl, which fills the three view fields.
    return ViewDataBinding.<ItemSearchGoodsListBinding>inflateInternal(inflater, R.layout.item_search_goods_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchGoodsListBinding>inflateInternal(inflater, R.layout.item_search_goods_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_search_goods_list layout.
   */
  public static ItemSearchGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast relies on
    // that binding being this class.
    return (ItemSearchGoodsListBinding)bind(component, view, R.layout.item_search_goods_list);
  }
}
