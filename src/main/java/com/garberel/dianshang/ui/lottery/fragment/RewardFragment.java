/*
 * Shows one tab's lottery goods as a paged list. onViewCreated reads the tab id and page style id
 * from the arguments, builds the list and observes the view model's results, while loadData and
 * the "resh_tab" event both restart paging at the first page. Each result either replaces the list
 * (first page) or appends to it, then tells the load-more module whether more pages exist. The
 * mPageFailed flag carries a failed load into the next load-more call, so the same page is
 * requested again instead of being skipped. The view model's countdown follows onResume and
 * onPause, and the EventBus registration lasts from view creation to onDestroy.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.RewardAdapter;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.RewardData;
import com.garberel.dianshang.databinding.FragmentRewardBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.ui.lottery.model.RewardViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BundleFactory;
import unnamed.StringMapHelper;

/**
 * One page of the lottery home's goods tabs: the paged goods of a tab id, with countdowns kept by
 * RewardViewModel. The layout holds no list, so the list is added to its root here.
 */
public class RewardFragment extends LazyLoadFragment<RewardViewModel, FragmentRewardBinding> {

    /**
     * Page style id from the arguments, sent as clickModelId with row click events; it stays null
     * when the argument is absent.
     */
    private String pageStyleId;
    private RewardAdapter mAdapter;
    /**
     * True after the last fetch failed; the next load-more then fetches the same page number
     * instead of advancing.
     */
    private boolean mPageFailed;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_reward;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, pageStyleId stays null and the view model is given no id.
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageStyleId = arguments.getString("pageStyleId");
            mViewModel.setId(arguments.getString("id"));
        }
        // The isRegistered check keeps a second onViewCreated on the same instance from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so
        // results only reach the adapter of the current view.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<RewardData>>() {
            @Override
            public void onChanged(Resource<RewardData> rewardDataResource) {
                rewardDataResource.handler(new Resource.OnHandleCallback<RewardData>() {
                    @Override
                    public void onLoading(String showMessage) {
                    }

                    @Override
                    public void onSuccess(RewardData data) {
                        mPageFailed = false;
                        // The first page replaces the list; later pages are appended.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                            // An empty or null first page shows the empty view instead of rows.
                            if (data.getData() == null || data.getData().isEmpty()) {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else if (data.getData() != null) {
                            mAdapter.addData(data.getData());
                        }
                        // hasNext chooses between letting the footer wait for the next scroll
                        // (loadMoreComplete) and showing the end text (loadMoreEnd).
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both failure paths mark the page failed and put the footer into its
                        // failure state, so the retry asks for the same page.
                        mPageFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onError(Throwable error) {
                        mPageFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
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

    @Override
    public void loadData() {
        // Going back to the first page makes onSuccess replace the list rather than append to it.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the countdown and lets an expired row reload the page.
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onDestroy() {
        // Registration outlives the view until onDestroy; onGetMessage only fetches while mBinding
        // is set.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * "resh_tab" follows a reload of the lottery home (a new lottery type filter among them), so
     * the tab goods are fetched again from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap msg) {
        // Same reset-then-fetch as loadData, skipped when there is no binding.
        if ("resh_tab".equals(msg.message) && mBinding != null) {
            mViewModel.mPageInfo.reset();
            mViewModel.getData();
        }
    }

    private void initRecyclerView() {
        // The list is built in code and added to the binding root, which must be a ViewGroup for
        // the cast to hold.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ((ViewGroup) mBinding.getRoot()).addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter = new RewardAdapter();
        // The view model counts the rows of this adapter down each second.
        mViewModel.setAdapter(mAdapter);
        recyclerView.setAdapter(mAdapter);
        // With auto load-more, onLoadMore is called when the list is scrolled near its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView("亲，没有更多了～", R.color.transparent));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 2 fails, so mPageFailed is true and the retry calls getData
                // without nextPage, asking for page 2 again; the flag is cleared first so the
                // following load-more advances to page 3.
                if (!mPageFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mPageFailed = false;
                mViewModel.getData();
            }
        });
        // A goods row opens its H5 detail page.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows without a goods id are ignored: no detail page opens and no click event is
                // sent.
                RewardBean bean = mAdapter.getItem(position);
                if (bean.getGoodsId() == null) {
                    return;
                }
                startGoodsDetail(bean);
                // The event map carries eventType, pageCode, clickCode and the goods id, plus the
                // tab's page style id when present, and is passed to InsertHelp.insert after the
                // detail page is started.
                HashMap map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
                map.put("clickCode", "ck_cj_sp");
                map.put("clickDataId", bean.getGoodsId());
                if (pageStyleId != null) {
                    map.put("clickModelId", pageStyleId);
                }
                InsertHelp.insert(mContext, map);
            }
        });
    }

    /**
     * Opens the H5 detail of a lottery goods: lottery type 2 (pick a time) has its own page.
     */
    public static void startGoodsDetail(RewardBean bean) {
        // Any lottery type other than 2 uses the general goods detail path; the goods id is
        // appended to the path as it is.
        if (bean.getLotteryType() == 2) {
            ActivityUtils.startWebViewActivity("/mall/optionalDetail?goodsId=" + bean.getGoodsId());
        } else {
            ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + bean.getGoodsId());
        }
    }

    /**
     * A page for one tab; the page style id goes with the click events of its rows.
     */
    public static RewardFragment newInstance(String id, String pageStyleId) {
        // Both strings go into the arguments, so they survive fragment recreation and are read
        // back in onViewCreated.
        Bundle args = BundleFactory.newBundleWithStrings("id", id, "pageStyleId", pageStyleId);
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
