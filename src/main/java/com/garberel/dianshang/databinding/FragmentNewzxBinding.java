/*
 * Declares the typed view fields for the fragment_newzx layout and the static factories that build
 * a binding for it. Each factory either inflates R.layout.fragment_newzx or binds an existing
 * view. All of them end in ViewDataBinding.bind or inflateInternal, which produce the
 * implementation class and fill the eight final fields through the constructor.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.view.MySwipeRefreshLayout;

public abstract class FragmentNewzxBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout activityMain;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final Toolbar commonTitleTb;

    @NonNull
    public final MySwipeRefreshLayout homeRefresh;

    @NonNull
    public final RelativeLayout laySearch;

    @NonNull
    public final RelativeLayout leftBack;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RecyclerView zxRecyclerView;

    /**
     * The fields are set once here and never reassigned. _localFieldCount is the number of
     * observed slots the subclass tracks; FragmentNewzxBindingImpl passes 0.
     */
    public FragmentNewzxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CoordinatorLayout activityMain, ConstraintLayout clTop, Toolbar commonTitleTb,
                                   MySwipeRefreshLayout homeRefresh, RelativeLayout laySearch, RelativeLayout leftBack,
                                   TextView titleTv, RecyclerView zxRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.clTop = clTop;
        this.commonTitleTb = commonTitleTb;
        this.homeRefresh = homeRefresh;
        this.laySearch = laySearch;
        this.leftBack = leftBack;
        this.titleTv = titleTv;
        this.zxRecyclerView = zxRecyclerView;
    }

    /**
     * Binds an already inflated view using the default component held by DataBindingUtil.
     */
    public static FragmentNewzxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot follows LayoutInflater: when true the new views are added to root, and when
     * false root only supplies layout parameters and the caller adds the returned root view.
     */
    @NonNull
    public static FragmentNewzxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewzxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.fragment_newzx resolving to a subclass of this type.
        return (FragmentNewzxBinding)bind(bindingComponent, view, R.layout.fragment_newzx);
    }

    @Deprecated
    @NonNull
    public static FragmentNewzxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewzxBinding)inflateInternal(inflater, R.layout.fragment_newzx, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached, gets no parent layout parameters,
     * and must be added by the caller.
     */
    @NonNull
    public static FragmentNewzxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewzxBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return (FragmentNewzxBinding)inflateInternal(inflater, R.layout.fragment_newzx, null, false, component);
    }

}
