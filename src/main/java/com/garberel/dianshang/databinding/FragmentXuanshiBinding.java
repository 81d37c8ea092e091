/*
 * Typed handle onto the fragment_xuanshi layout, holding final references to six of its views. The
 * static factories either inflate R.layout.fragment_xuanshi or attach to a view tree that already
 * exists. Each path ends in ViewDataBinding, which resolves the concrete subclass from that layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * callers normally need no component of their own.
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

public abstract class FragmentXuanshiBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical field order rather than layout order, so the subclass must pass
   * each view by parameter position; every one is expected non-null as annotated.
   */
  public FragmentXuanshiBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static FragmentXuanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in the default component and forwards root and attachToRoot unchanged to
    // the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXuanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true adds the inflated tree to
    // root, false lets root only shape layout params.
    return ViewDataBinding.<FragmentXuanshiBinding>inflateInternal(inflater, R.layout.fragment_xuanshi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXuanshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXuanshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentXuanshiBinding>inflateInternal(inflater, R.layout.fragment_xuanshi, null, false, component);
  }

  public static FragmentXuanshiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXuanshiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_xuanshi tree; a view from another layout
    // would not yield this type.
    return (FragmentXuanshiBinding)bind(component, view, R.layout.fragment_xuanshi);
  }
}
