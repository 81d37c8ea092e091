/*
 * Exposes typed references to the views of the fragment_sfzkj layout, such as its header, refresh
 * layout, list and loading indicator, and static factories for obtaining an instance. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which
 * inflate or bind using the layout id. No model variable is declared, so the constructor only
 * stores views.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;

public abstract class FragmentSfzkjBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopxh;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final RelativeLayout leftBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The shown subclass passes 0 registration slots; each view argument goes unchanged into its
   * final field.
   */
  public FragmentSfzkjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopxh, MySwipeRefreshLayout homeRefresh, LinearLayout laySearch,
      RelativeLayout leftBack, ProgressBar pbLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopxh = clTopxh;
    this.homeRefresh = homeRefresh;
    this.laySearch = laySearch;
    this.leftBack = leftBack;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root leaves it detached.
   */
  @NonNull
  public static FragmentSfzkjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSfzkjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSfzkjBinding>inflateInternal(inflater, R.layout.fragment_sfzkj, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, the same as a null root with attachToRoot false.
   */
  @NonNull
  public static FragmentSfzkjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSfzkjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSfzkjBinding>inflateInternal(inflater, R.layout.fragment_sfzkj, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sfzkj instead of creating a new hierarchy.
   */
  public static FragmentSfzkjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSfzkjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the layout id selects which binding is built.
    return (FragmentSfzkjBinding)bind(component, view, R.layout.fragment_sfzkj);
  }
}
