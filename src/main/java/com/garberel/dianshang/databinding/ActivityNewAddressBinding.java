/*
 * Declares the typed API of the new-address screen. The constructor receives the views that the
 * concrete subclass takes from fixed slots of the mapped view tree, and the bean property holds
 * the AddressBean that the screen edits. Callers get an instance through inflate or bind, read the
 * view fields and set the bean through setBean. The static overloads fill in DataBindingUtil's
 * default component and hand the layout id to ViewDataBinding.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;

/**
 * Binding for R.layout.activity_new_address. The fields are the views with ids that callers read,
 * set once in the constructor. tb is the binding of the included base_toolbar layout. Variable:
 * bean.
 */
public abstract class ActivityNewAddressBinding extends ViewDataBinding {
  @NonNull
  public final View btnSave;

  @NonNull
  public final View clickSelectAddress;

  /**
   * Typed as View, but ActivityNewAddressBindingImpl casts it to TextView to set and watch its
   * text, so ed_phone in the layout must be a TextView or one of its subclasses.
   */
  @NonNull
  public final View edPhone;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Switch switch1;

  /**
   * A binding object rather than a view; the subclass registers it as a contained binding and
   * forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final BaseToolbarBinding tb;

  /**
   * Written only by setBean; the subclass reads it when filling the text views and when writing
   * edits back.
   */
  @Bindable
  protected AddressBean mBean;

  /**
   * The subclass passes slots 4 to 8 of its mapped array as the views and slot 9 as tb, with a
   * local field count of 1.
   */
  public ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSave, View clickSelectAddress, View edPhone, RecyclerView rv, Switch switch1,
      BaseToolbarBinding tb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clickSelectAddress = clickSelectAddress;
    this.edPhone = edPhone;
    this.rv = rv;
    this.switch1 = switch1;
    this.tb = tb;
  }

  /**
   * The subclass stores the bean, sets its dirty bit, notifies property id 2 and schedules a
   * rebind; a null bean leaves the text views as they were.
   */
  public abstract void setBean(@Nullable AddressBean bean);

  @Nullable
  public AddressBean getBean() {
    // Null until setBean is first called.
    return mBean;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given a parent's layout
    // params.
    return ViewDataBinding.<ActivityNewAddressBinding>inflateInternal(inflater, R.layout.activity_new_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_address layout.
   */
  public static ActivityNewAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build; the cast holds only when the view tree came from
    // this layout.
    return (ActivityNewAddressBinding)bind(component, view, R.layout.activity_new_address);
  }
}
