/*
 * Holds the two typed views of the fragment_order_list layout, a MySwipeRefreshLayout and a
 * RecyclerView, and offers static factories to inflate the layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with R.layout.fragment_order_list
 * and cast the result to this type.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
    @NonNull
    public final MySwipeRefreshLayout homeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Called by the implementation class with views already found in the layout; the fields are
     * final and set only here.
     */
    public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MySwipeRefreshLayout homeRefresh, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRefresh = homeRefresh;
        this.recyclerView = recyclerView;
    }

    public static FragmentOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view; with true, the views are added to root.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderListBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (FragmentOrderListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order_list);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned view hierarchy has no parent.
     */
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (FragmentOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
    }
}
