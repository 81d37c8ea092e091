/*
 * Abstract binding for fragment_classify_2. It exposes nine views with ids as final fields and
 * holds one variable, a ClassifyFragmentVM. The constructor stores the views passed in by the
 * implementation, which casts them out of the mapped array. setViewModel is left to the
 * implementation, which notifies observers and rebinds, and getViewModel returns the stored model.
 * The inflate overloads all reach inflateInternal with R.layout.fragment_classify_2. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and bind mirrors this for a
 * view that is already inflated.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.classify.ClassifyFragmentVM;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.fragment_classify_2. The fields are the views with ids that callers read,
 * set once in the constructor. Variable: viewModel.
 */
public abstract class FragmentClassify2Binding extends ViewDataBinding {
  /**
   * cl and laySearch are typed as plain View, so callers that need a specific widget type must
   * cast them.
   */
  @NonNull
  public final View cl;

  @NonNull
  public final View laySearch;

  /**
   * No layout expression sets an adapter on either list, so callers supply one.
   */
  @NonNull
  public final RecyclerView rvRs;

  @NonNull
  public final RecyclerView ryClassOne;

  @NonNull
  public final Banner searchBanner;

  @NonNull
  public final Toolbar tbb;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ImageView topRightIvPop;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stays null until setViewModel is called, and getViewModel returns null before then.
   */
  @Bindable
  protected ClassifyFragmentVM mViewModel;

  /**
   * All view fields are final and assigned only here, so each one refers to the same view for the
   * whole life of the binding.
   */
  public FragmentClassify2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View cl, View laySearch, RecyclerView rvRs, RecyclerView ryClassOne, Banner searchBanner,
      Toolbar tbb, TabLayout tl, ImageView topRightIvPop, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.laySearch = laySearch;
    this.rvRs = rvRs;
    this.ryClassOne = ryClassOne;
    this.searchBanner = searchBanner;
    this.tbb = tbb;
    this.tl = tl;
    this.topRightIvPop = topRightIvPop;
    this.viewPager2 = viewPager2;
  }

  /**
   * The implementation stores the model, notifies observers under id 6 and requests a rebind. Null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ClassifyFragmentVM viewModel);

  @Nullable
  public ClassifyFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards, so both overloads build the binding the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassify2Binding>inflateInternal(inflater, R.layout.fragment_classify_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClassify2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout params.
    return ViewDataBinding.<FragmentClassify2Binding>inflateInternal(inflater, R.layout.fragment_classify_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_classify_2 layout.
   */
  public static FragmentClassify2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassify2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_classify_2 layout.
    return (FragmentClassify2Binding)bind(component, view, R.layout.fragment_classify_2);
  }
}
