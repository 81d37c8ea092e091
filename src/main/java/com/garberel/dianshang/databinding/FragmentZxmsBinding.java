/*
 * Typed handle onto the fragment_zxms layout, exposing six of its views as final fields, among
 * them a Material TabLayout and a ViewPager. The inflate methods build the tree from
 * R.layout.fragment_zxms, and bind wraps a tree that already exists. All of them delegate to
 * ViewDataBinding, which picks the concrete subclass for that layout id. Variants without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentZxmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopxh;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabRel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * leftBack and tabRel are both RelativeLayout, so swapping those two arguments still compiles;
   * the caller must keep the parameter order exactly.
   */
  public FragmentZxmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopxh, LinearLayout laySearch, RelativeLayout leftBack,
      TabLayout tabLayout, RelativeLayout tabRel, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopxh = clTopxh;
    this.laySearch = laySearch;
    this.leftBack = leftBack;
    this.tabLayout = tabLayout;
    this.tabRel = tabRel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentZxmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZxmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the tree
    // is not added to it.
    return ViewDataBinding.<FragmentZxmsBinding>inflateInternal(inflater, R.layout.fragment_zxms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZxmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZxmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is detached and sized only by its own layout
    // attributes.
    return ViewDataBinding.<FragmentZxmsBinding>inflateInternal(inflater, R.layout.fragment_zxms, null, false, component);
  }

  public static FragmentZxmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZxmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_zxms.
    return (FragmentZxmsBinding)bind(component, view, R.layout.fragment_zxms);
  }
}
