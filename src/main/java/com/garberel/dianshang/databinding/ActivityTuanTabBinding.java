/*
 * Declares the binding type for the tab screen layout, holding its tab layout, included toolbar
 * binding and view pager as final public fields. Static inflate and bind methods resolve the
 * activity_tuan_tab layout resource and return instances of this type, with the shorter overloads
 * filling in the default binding component.
 */
package com.garberel.dianshang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityTuanTabBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tl;
    @NonNull
    public final com.garberel.dianshang.databinding.BaseToolbarBinding toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    /**
     * Stores the three views handed over by a subclass after the base constructor runs;
     * _localFieldCount is passed through unchanged.
     */
    public ActivityTuanTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tl
        , com.garberel.dianshang.databinding.BaseToolbarBinding toolbar
        , androidx.viewpager.widget.ViewPager vp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tl = tl;
        this.toolbar = toolbar;
        this.vp = vp;
    }

        /**
         * Fills in the default binding component and forwards to the four-argument overload.
         */
        @NonNull
    public static ActivityTuanTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static ActivityTuanTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_tuan_tab into the given parent, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ActivityTuanTabBinding>inflateInternal(inflater, com.garberel.dianshang.R.layout.activity_tuan_tab, root, attachToRoot, component);
    }

        @NonNull
    @Deprecated
    public static ActivityTuanTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return androidx.databinding.ViewDataBinding.<ActivityTuanTabBinding>inflateInternal(inflater, com.garberel.dianshang.R.layout.activity_tuan_tab, null, false, component);
    }

        @NonNull
    public static ActivityTuanTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fills in the default binding component and forwards to the two-argument bind.
     */
    public static ActivityTuanTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTuanTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the lookup returns for the activity_tuan_tab layout to this type.
        return (ActivityTuanTabBinding)bind(component, view, com.garberel.dianshang.R.layout.activity_tuan_tab);
    }

}
