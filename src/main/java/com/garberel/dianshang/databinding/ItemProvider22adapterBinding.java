/*
 * Declares the view handles and the data variable for the item_provider22adapter layout, plus
 * static bind and inflate entry points. These route through the data binding runtime using the
 * layout's resource id. The data field is public and marked bindable. The concrete subclass
 * implements setData, and getData reads the field back. The non-deprecated overloads all pick
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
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
import com.garberel.dianshang.bean.TabGoodsBean;

public abstract class ItemProvider22adapterBinding extends ViewDataBinding {
  /**
   * Holds the last value stored by setData or assigned directly. It is null until then, and
   * getData returns it unchanged.
   */
  @Bindable
  public TabGoodsBean data;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  public ItemProvider22adapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass. The runtime's setVariable dispatch for this layout's variable
   * also ends here.
   */
  public abstract void setData(@Nullable TabGoodsBean data);

  @Nullable
  public TabGoodsBean getData() {
    return data;
  }

  public static ItemProvider22adapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProvider22adapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProvider22adapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProvider22adapterBinding)bind(component, view, R.layout.item_provider22adapter);
  }

  @Deprecated
  @NonNull
  public static ItemProvider22adapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal for item_provider22adapter. A non-null root with
    // attachToRoot true adds the view to that parent during inflation.
    return (ItemProvider22adapterBinding)inflateInternal(inflater, R.layout.item_provider22adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProvider22adapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProvider22adapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root.
    return (ItemProvider22adapterBinding)inflateInternal(inflater, R.layout.item_provider22adapter, null, false, component);
  }
}
