/*
 * Lazy-loading layer over BaseMFragment that tracks whether the fragment is really on screen. Four
 * triggers feed into dispatchShown or dispatchHidden: resume, pause, the pager's visible hint, and
 * show or hide. These flip mShown only on a real change and then ask child lazy fragments to check
 * again, so nested pages follow their parent. mDataLoaded belongs to the current view and is reset
 * in onDestroyView, so a recreated view loads again.
 */
package com.example.baselibrary.base.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * Fragment that loads its data only when the user first sees it. Visibility follows the pager's
 * user-visible hint, show/hide and resume/pause, and a parent LazyLoadFragment's visibility.
 * Each time the fragment becomes visible startLoadData runs; it calls loadData the first time, and
 * again every time when isNeedReload returns true. onHide runs when it stops being visible.
 */
public abstract class LazyLoadFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMFragment<VM, B> {
    /**
     * Set once loadData has run for the current view.
     */
    private boolean mDataLoaded;
    /**
     * Whether the fragment is shown to the user right now.
     */
    private boolean mShown;

    /**
     * Whether loadData runs again each time the fragment becomes visible.
     */
    public abstract boolean isNeedReload();

    public abstract void loadData();

    /**
     * Runs each time the fragment becomes visible: calls loadData when it has not run yet or
     * isNeedReload asks for it. Subclasses add their per-visit refresh after calling super.
     */
    public void startLoadData() {
        // mDataLoaded is set only after loadData returns, so if loadData throws, the flag stays
        // false and the next visit tries again.
        if (!mDataLoaded || isNeedReload()) {
            loadData();
            mDataLoaded = true;
        }
    }

    /**
     * Runs when the fragment stops being visible.
     */
    public void onHide() {
    }

    /**
     * Whether loadData has already run for the current view.
     */
    public boolean isDataLoaded() {
        return mDataLoaded;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Being resumed is not enough: a resumed fragment that is hidden, or whose visible hint is
        // false, does not load here.
        if (isShownToUser()) {
            dispatchShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always counts as hidden; dispatchHidden ignores it if the fragment was not
        // shown.
        dispatchHidden();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is resumed or before its view exists;
        // updateVisibility ignores it then, and onResume checks again later.
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view must be filled again.
        mShown = false;
        mDataLoaded = false;
    }

    private void updateVisibility() {
        // Before onResume and after onPause, visibility is left to those two callbacks, so
        // loadData never runs on a fragment that is not resumed.
        if (!isResumed()) {
            return;
        }
        if (isShownToUser()) {
            dispatchShown();
        } else {
            dispatchHidden();
        }
    }

    private boolean isShownToUser() {
        if (!getUserVisibleHint() || isHidden()) {
            return false;
        }
        Fragment parent = getParentFragment();
        // A lazy parent's own mShown decides, so a child inside a parent that is not shown stays
        // hidden even when the child's hint is true.
        if (parent instanceof LazyLoadFragment) {
            return ((LazyLoadFragment<?, ?>) parent).mShown;
        }
        // A plain parent is judged only by its hint and hidden flag; a fragment with no parent
        // counts as shown once its own checks pass.
        return parent == null || (parent.getUserVisibleHint() && !parent.isHidden());
    }

    private void dispatchShown() {
        // An already shown fragment does not load twice; with no binding yet there is no view to
        // fill, so the load waits for a later call.
        if (mShown || mBinding == null) {
            return;
        }
        // Set before startLoadData and notifyChildren: children read this flag through
        // isShownToUser, and any call that re-enters returns early.
        mShown = true;
        startLoadData();
        notifyChildren();
    }

    private void dispatchHidden() {
        if (!mShown) {
            return;
        }
        mShown = false;
        onHide();
        notifyChildren();
    }

    /**
     * Child lazy fragments follow this fragment's visibility.
     */
    private void notifyChildren() {
        // getChildFragmentManager throws when the fragment is not attached to a host.
        if (!isAdded()) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof LazyLoadFragment) {
                ((LazyLoadFragment<?, ?>) child).updateVisibility();
            }
        }
    }

    /**
     * Closes the host activity.
     */
    public void finish() {
        // Does nothing when the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Makes the host's status bar transparent with the content drawn under it and dark icons.
     */
    public void setStatusBarTransparent() {
        if (getActivity() == null) {
            return;
        }
        Window window = getActivity().getWindow();
        // setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the content extend under the bar. This call replaces any system
        // UI flags that were set before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
