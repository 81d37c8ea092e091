// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The footer of SmartRefreshLayout: a view shown below the content while it is pulled up and
 * while more is loading.
 */
public interface RefreshFooter {

    /**
     * The view the layout shows below the content.
     */
    @NonNull
    View getView();
}
