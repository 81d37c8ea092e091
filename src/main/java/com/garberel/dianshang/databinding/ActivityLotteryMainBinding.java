/*
 * Base type for the activity_lottery_main binding, exposing the bottom tab view and the pager as
 * final fields. It offers static factories to inflate the layout or wrap an inflated root. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and defer to the deprecated ones,
 * which pass R.layout.activity_lottery_main to ViewDataBinding to build the concrete binding,
 * whose constructor supplies the two views.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garberel.dianshang.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for R.layout.activity_lottery_main. The fields are the views with ids that callers read,
 * set once in the constructor. The layout has no variables.
 */
public abstract class ActivityLotteryMainBinding extends ViewDataBinding {
  /**
   * Both fields are filled once in the constructor and, being final, are never reassigned.
   */
  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views come from the subclass's mapped slots 1 and 2; this type just stores them after
   * the base constructor.
   */
  public ActivityLotteryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for the inflated root's layout params.
    return ViewDataBinding.<ActivityLotteryMainBinding>inflateInternal(inflater, R.layout.activity_lottery_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLotteryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryMainBinding>inflateInternal(inflater, R.layout.activity_lottery_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_lottery_main layout.
   */
  public static ActivityLotteryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLotteryMainBinding)bind(component, view, R.layout.activity_lottery_main);
  }
}
