/*
 * Hands a view the caller supplies to the refresh layout as its footer.
 */
package com.garberel.dianshang.ui.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Footer of the category goods list: shows the view inflated by the list (foot_sort_goods_list)
 * below the content while it is pulled up.
 */
public class SortGoodsListFoot implements RefreshFooter {

    private final View mView;

    /**
     * The view is kept as given and returned by every getView call; this class adds no state or
     * drawing of its own.
     */
    public SortGoodsListFoot(View view) {
        mView = view;
    }

    @NonNull
    @Override
    public View getView() {
        return mView;
    }
}
