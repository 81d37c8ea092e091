/*
 * Supplies screens with a view model that builds no model of its own. createModel returns null, so
 * screens using it get nothing from the base model.
 */
package com.garberel.dianshang.ui.activity.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * View model of the screens that keep no data of their own: the ones that only host one fragment
 * (R.layout.activity_fragment), whose fragment has its own view model, and the search screens.
 */
public class FragmentViewModel extends BaseViewModel {
    public FragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // Null here means the base class holds no model object for these screens.
        return null;
    }
}
