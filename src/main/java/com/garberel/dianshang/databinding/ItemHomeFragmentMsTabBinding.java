/*
 * Declares the view fields and factory methods for the item_home_fragment_ms_tab layout. It
 * defines no bindable variable, so it only hands views to callers. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that was
 * already inflated. The shorter overloads fill in DataBindingUtil's default component, and a
 * concrete subclass supplies the view references through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;

public abstract class ItemHomeFragmentMsTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView djsHour;

  @NonNull
  public final TextView djsMin;

  @NonNull
  public final TextView djsMin1;

  @NonNull
  public final TextView djsSecond;

  @NonNull
  public final TextView djsSecond1;

  @NonNull
  public final RelativeLayout hmsRel;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ImageView sj;

  @NonNull
  public final TextView topTv;

  /**
   * The views arrive already cast and are assigned by position. Most share the TextView type, so
   * passing them in another order would still compile but would fill the wrong fields.
   */
  public ItemHomeFragmentMsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTv, TextView djsHour, TextView djsMin, TextView djsMin1,
      TextView djsSecond, TextView djsSecond1, RelativeLayout hmsRel, ConstraintLayout layout,
      RelativeLayout rel, ImageView sj, TextView topTv) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTv = bottomTv;
    this.djsHour = djsHour;
    this.djsMin = djsMin;
    this.djsMin1 = djsMin1;
    this.djsSecond = djsSecond;
    this.djsSecond1 = djsSecond1;
    this.hmsRel = hmsRel;
    this.layout = layout;
    this.rel = rel;
    this.sj = sj;
    this.topTv = topTv;
  }

  @NonNull
  public static ItemHomeFragmentMsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFragmentMsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the three-argument inflate but passes on a caller-chosen component, which may be
   * null. With attachToRoot true the new view is added to root.
   */
  @Deprecated
  @NonNull
  public static ItemHomeFragmentMsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFragmentMsTabBinding>inflateInternal(inflater, R.layout.item_home_fragment_ms_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFragmentMsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new view.
    return ViewDataBinding.<ItemHomeFragmentMsTabBinding>inflateInternal(inflater, R.layout.item_home_fragment_ms_tab, null, false, component);
  }

  public static ItemHomeFragmentMsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentMsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_home_fragment_ms_tab.
    return (ItemHomeFragmentMsTabBinding)bind(component, view, R.layout.item_home_fragment_ms_tab);
  }
}
