/*
 * Shows the balance and its records, with the adapter's load-more module driving the paging. The
 * module calls onLoadMore when the end of the list is reached, the view model fetches the page
 * held in mPageInfo, and the observer fills the list and tells the module whether more remains.
 * mLoadFailed carries a failure over to the next load-more call, so that call retries the same
 * page.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.BalanceListAdapter;
import com.garberel.dianshang.data.BalanceListData;
import com.garberel.dianshang.databinding.ActivityBalanceBinding;
import com.garberel.dianshang.model.BalanceViewModel;

/**
 * 我的余额: the account balance over the list of its changes, loaded a page at a time.
 */
@Route(path = "/apps/BalanceActivity")
public class BalanceActivity extends BaseMActivity<BalanceViewModel, ActivityBalanceBinding> {

    private BalanceListAdapter mAdapter;
    /**
     * Set by a failed request so that the next load-more call keeps the current page instead of
     * advancing.
     */
    private boolean mLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString("我的余额");
        mAdapter = new BalanceListAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // With auto load-more on, the module calls onLoadMore when the end of the list comes into
        // view, with no tap needed.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 2 fails and mLoadFailed becomes true; the retry leaves the page at
                // 2 and clears the flag, so the call after the next success moves to page 3.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<BalanceListData>>() {
            @Override
            public void onChanged(Resource<BalanceListData> resource) {
                resource.handler(new Resource.OnHandleCallback<BalanceListData>() {
                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onSuccess(BalanceListData data) {
                        // The balance is rewritten from every page's response, so the header
                        // always shows the latest value.
                        mBinding.tvBalance.setText(MyUtils.getDoubleString(data.getBalance()));
                        // The first page replaces the records; later pages are appended.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // loadMoreComplete lets the module ask again; loadMoreEnd stops further
                        // load-more calls for this list.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        mLoadFailed = true;
                        // This marks the load-more row as failed; any retry comes back through
                        // onLoadMore with mLoadFailed set.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a fixed message here, whereas onFailure shows the server's
                        // message.
                        ToastUtils.showToast(mContext, "加载失败");
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
        // Fetches the first page; every later page is requested only through onLoadMore.
        mViewModel.getData();
    }
}
