/*
 * Sets up a paged goods list with a countdown under a fixed title, fetching the first page in
 * initView and each further page on load-more. initView must run initRecyclerView before initLive
 * and the first getData, because the observer writes to mAdapter. Results come through the view
 * model's mLiveData: the first page replaces the list and later pages append. Failures set
 * mLoadFailed and, when no rows are shown, the view model's isNoNetwork flag, which the layout
 * sees through setData. The refresh button and the first load both reset paging and fetch again.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.databinding.ActivityHomeGoodlotterySuccessBinding;
import com.garberel.dianshang.ui.lottery.fragment.RewardFragment;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.lotterysuccessmoreAdapter;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import io.reactivex.functions.Consumer;

/**
 * Page shown after joining a draw (抽奖成功), with more lottery goods to join below. The goods
 * list is paged and counts down each second through LotteryGoodSuccessVM.
 */
@Route(path = "/apps/GoodLotterySuccessActivity")

public class GoodLotterySuccessActivity extends BaseMActivity<LotteryGoodSuccessVM, ActivityHomeGoodlotterySuccessBinding> {

    private lotterysuccessmoreAdapter mAdapter;

    /**
     * Set when the last fetch failed, so the next load-more fetches the same page; only a
     * successful fetch clears it.
     */
    private boolean mLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_goodlottery_success;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the view model so the layout can read its fields, such as isNoNetwork.
        mBinding.setData(mViewModel);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString("抽奖成功");
        initRecyclerView();
        initLive();
        // The refresh button restarts from the first page, so a success replaces whatever list was
        // shown.
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mViewModel.mPageInfo.reset();
                mViewModel.getData();
            }
        });
        // First load; it runs after initLive so its result finds both an observer and an adapter.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are passed to the view model, which counts down the rows of the adapter
        // given through setAdapter.
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    private void initRecyclerView() {
        mBinding.gdtjRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new lotterysuccessmoreAdapter();
        // The view model holds the adapter so it can update the countdowns of its rows.
        mViewModel.setAdapter(mAdapter);
        mBinding.gdtjRecycler.setAdapter(mAdapter);
        // The footer shows the end text on a transparent background once loadMoreEnd is called.
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView("亲，没有更多了～", R.color.transparent));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After a failure the page number stays where it is; for example, if page 3 fails,
                // the retry requests page 3 again.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mViewModel.getData();
            }
        });
        // A row opens the H5 detail of its goods.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RewardBean bean = mAdapter.getItem(position);
                // Rows without a goods id do nothing; the others open the same detail page as the
                // lottery tabs.
                if (bean.getGoodsId() == null) {
                    return;
                }
                RewardFragment.startGoodsDetail(bean);
            }
        });
    }

    private void initLive() {
        // The activity is the lifecycle owner, so results stop arriving after it is destroyed.
        mViewModel.mLiveData.observe(this, new Observer<Resource<XuanshixuanhaoshifenzhongData>>() {
            @Override
            public void onChanged(Resource<XuanshixuanhaoshifenzhongData> resource) {
                resource.handler(new Resource.OnHandleCallback<XuanshixuanhaoshifenzhongData>() {
                    @Override
                    public void onSuccess(XuanshixuanhaoshifenzhongData data) {
                        mLoadFailed = false;
                        // Any success hides the retry view.
                        mViewModel.isNoNetwork.set(false);
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            // setList on the first page also serves the refresh button, replacing
                            // stale rows.
                            mAdapter.setList(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Without any goods shown, the retry view takes the page.
                        mLoadFailed = true;
                        mViewModel.isNoNetwork.set(mAdapter.getData().isEmpty());
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mLoadFailed = true;
                        // Same handling as onError: only an empty list turns on the retry view,
                        // while a failed later page just shows the footer's failure state.
                        mViewModel.isNoNetwork.set(mAdapter.getData().isEmpty());
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }
}
