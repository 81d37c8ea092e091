// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the layout starts refreshing; the receiver calls finishRefresh when done.
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
