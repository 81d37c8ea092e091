// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A header of SmartRefreshLayout: a child view shown above the content while it is pulled down
 * and while it refreshes.
 */
public interface RefreshHeader {

    /**
     * The view the layout shows; a header that is itself a View returns this.
     */
    @NonNull
    View getView();
}
