/*
 * Shows completed orders in a list that fetches further pages as the user scrolls, with
 * OrderListViewModer making the requests and posting each result to mLiveData. The scroll listener
 * and onResume start requests, and the observer's callbacks consume the results. Three flags are
 * shared between them: hasNext, isLoading and mPageFailed decide whether another request may start
 * and which page it asks for. onResume must reset the page before fetching, because onSuccess uses
 * isFirstPage to choose between replacing the list and appending to it.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.AfterSalesServiceAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.databinding.ActivityXrecyclerviewBinding;
import com.garberel.dianshang.model.OrderListViewModer;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后服务: the user's completed orders, the ones an after-sale request can be made for. The list
 * is the "已完成" tab of the order list, loaded page by page as the user scrolls to its end.
 */
@Route(path = "/apps/AfterSalesServiceActivity")
public class AfterSalesServiceActivity extends BaseMActivity<OrderListViewModer, ActivityXrecyclerviewBinding> {

    private AfterSalesServiceAdapter mAdapter;
    /**
     * Every page loaded so far; the adapter is given the whole list each time.
     */
    private final List<OrderBean> mOrders = new ArrayList<>();
    /**
     * Whether the server reported more pages after the last successful one; it is false until the
     * first page arrives, so no scroll fetch can happen before then.
     */
    private boolean hasNext;
    /**
     * True from the moment a request is started until onCompleted, and it is cleared nowhere else;
     * it keeps a second scroll fetch out while one is in flight.
     */
    private boolean isLoading;
    /**
     * Set when the last request failed, so the next one asks for the same page again.
     */
    private boolean mPageFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_xrecyclerview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString("售后服务");
        // Index 4 of the order tabs is "已完成", which the view model turns into its query status.
        mViewModel.setType(getResources().getStringArray(R.array.order_type)[4]);
        mAdapter = new AfterSalesServiceAdapter(mContext);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The next page is asked for once the list can scroll no further down, while the server
        // said more pages exist and no request is under way.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the last row is in view.
                if (dy > 0 && hasNext && !isLoading && !recyclerView.canScrollVertically(1)) {
                    isLoading = true;
                    // Example: page 2 failed, so the page stays at 2 and the retry asks for 2, not
                    // 3.
                    if (!mPageFailed) {
                        mViewModel.mPageInfo.nextPage();
                    }
                    mViewModel.getData();
                }
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<OrderListData>>() {
            @Override
            public void onChanged(Resource<OrderListData> resource) {
                resource.handler(new Resource.OnHandleCallback<OrderListData>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(OrderListData data) {
                        // The first page replaces what is shown; later pages are appended.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            // Clearing only on the first page means the reload from onResume
                            // rebuilds the list instead of doubling it.
                            mOrders.clear();
                        }
                        mOrders.addAll(data.getData());
                        hasNext = data.isHasNext();
                        // A success ends retry mode, so the next scroll fetch moves on to the
                        // following page.
                        mPageFailed = false;
                        mAdapter.setListAll(mOrders);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // hasNext keeps its earlier value, so the next scroll to the end retries
                        // the same page.
                        mPageFailed = true;
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPageFailed = true;
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        // Reopens scroll fetching and dismisses the dialog shown in onLoading.
                        isLoading = false;
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
    }

    /**
     * Reloads from the first page each time the screen shows, so a request made meanwhile is seen.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The reset must come before getData, so that onSuccess sees the first page and replaces
        // mOrders instead of appending to it.
        mViewModel.mPageInfo.reset();
        // Blocks a scroll fetch until this reload completes.
        isLoading = true;
        mViewModel.getData();
    }
}
