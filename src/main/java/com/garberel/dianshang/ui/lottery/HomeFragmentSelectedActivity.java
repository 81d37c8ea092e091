/*
 * Builds its toolbar and list in code and drives paging from the view model's LiveData. initView
 * gives the adapter to both the list and the view model, marks the list as at its top, starts
 * observing, enables polling and asks for the first page with an empty draw time. Page results
 * arrive on mLiveData. Single finished periods arrive on mGoodsBeanBaseLive and replace their row
 * by period id. onResume and onPause switch polling on and off through setIslink.
 */
package com.garberel.dianshang.ui.lottery;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeFragmentSelectedAdapter;
import com.garberel.dianshang.data.HomeFragmentSelectedData;
import com.garberel.dianshang.databinding.FragmentHomeSelectedBinding;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentSelectedViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Winning announcements (中奖信息): the periods drawn lately, each counting down to its result.
 * The view model ticks the countdowns and, while the list is scrolled to its top, fetches the
 * newest periods about every 10 s. The layout holds no views, so the toolbar and list are added
 * to its root here.
 */
@Route(path = "/apps/HomeFragmentSelectedActivity")

public class HomeFragmentSelectedActivity extends BaseMActivity<HomeFragmentSelectedViewModel, FragmentHomeSelectedBinding> {

    private HomeFragmentSelectedAdapter mAdapter;
    /**
     * Set by a failed load and cleared by the next attempt or success. While it is set, a retry
     * asks for the same page again instead of the next one.
     */
    private boolean mLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_selected;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout root must be a LinearLayout, because the toolbar and the list are stacked in
        // it in the order they are added.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setToolBar(toolbar, null);
        // The title is set on the Toolbar itself, since no title view is passed to setToolBar.
        toolbar.setTitle("中奖信息");
        RecyclerView recyclerView = new RecyclerView(this);
        // A height of 0 with weight 1 makes the list fill all the space below the toolbar.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HomeFragmentSelectedAdapter();
        // setDiffNewData uses this callback to match old and new rows when the first page is
        // refreshed.
        mAdapter.setDiffCallback(new HomeFragmentSelectedAdapter.HomeFragmentSelectCallback());
        recyclerView.setAdapter(mAdapter);
        mViewModel.setAdapter(mAdapter);
        // This end-of-list text is what loadMoreEnd shows once the server reports no further
        // pages.
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView("亲，没有更多了～", R.color.transparent));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page starts after the draw time of the last row shown.
                if (!mLoadFailed) {
                    // The page counter moves only after a success. For example, if page 2 fails,
                    // the retry asks for page 2 again rather than page 3.
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                List<HomeFragmentSelectedData.GoodsBean> data = mAdapter.getData();
                // An empty list sends an empty draw time, the same as the first request.
                mViewModel.getnewWinPrizes(data.isEmpty() ? "" : data.get(data.size() - 1).getFullTime());
            }
        });
        // Only a list scrolled to its top is refreshed by the periodic poll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only when nothing is above, that is, when the
                // first row is at the top.
                mViewModel.setTop(!recyclerView.canScrollVertically(-1));
            }
        });
        // The list counts as at its top until the first scroll event says otherwise, so polling
        // can refresh it right away.
        mViewModel.setTop(true);
        initLive();
        mViewModel.setIslink(true);
        // reset puts the counter on the first page, so this first result takes the diff path in
        // onSuccess.
        mViewModel.mPageInfo.reset();
        mViewModel.getnewWinPrizes("");
    }

    private void initLive() {
        mViewModel.mLiveData.observe(this, new Observer<Resource<HomeFragmentSelectedData>>() {
            @Override
            public void onChanged(Resource<HomeFragmentSelectedData> resource) {
                resource.handler(new Resource.OnHandleCallback<HomeFragmentSelectedData>() {
                    @Override
                    public void onSuccess(HomeFragmentSelectedData data) {
                        mLoadFailed = false;
                        // A null list is treated as empty, so the first page can still show the
                        // empty view.
                        List<HomeFragmentSelectedData.GoodsBean> list = data.getData() == null
                                ? new ArrayList<HomeFragmentSelectedData.GoodsBean>() : data.getData();
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            // The first page (also the periodic poll) is diffed against the rows
                            // shown, so running countdowns are only refreshed.
                            mAdapter.setDiffNewData(new ArrayList<>(list));
                            if (list.isEmpty()) {
                                // The empty view is set only for an empty first page; an empty
                                // later page just adds nothing.
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            // Later pages are added after the rows already shown.
                            mAdapter.addData(list);
                        }
                        // hasNext decides whether reaching the end asks for another page or shows
                        // the end text.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both failure paths set the flag, so the retry does not advance the page,
                        // and both put the load-more footer into its retry state.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onError(Throwable error) {
                        mLoadFailed = true;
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
        // A period whose countdown ended comes back with its result and replaces its row.
        mViewModel.mGoodsBeanBaseLive.observe(this, new Observer<HomeFragmentSelectedData.GoodsBean>() {
            @Override
            public void onChanged(HomeFragmentSelectedData.GoodsBean goodsBean) {
                // A result without a period id is ignored, because rows are matched only by that
                // id.
                if (goodsBean == null || goodsBean.getPeriodsId() == null) {
                    return;
                }
                List<HomeFragmentSelectedData.GoodsBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Only the first row with the same period id is replaced; a period that is not
                    // shown is dropped.
                    if (goodsBean.getPeriodsId().equals(data.get(i).getPeriodsId())) {
                        mAdapter.setData(i, goodsBean);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Polling resumes whenever the screen comes back to the front, including right after
        // initView on first start.
        mViewModel.setIslink(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No polling while the screen is not in front.
        mViewModel.setIslink(false);
    }
}
