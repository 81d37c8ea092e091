/*
 * Lists the lottery goods that match a search word, one page at a time. initView reads the word
 * and type from the intent, wires the header clicks and the list, then fetches the first page;
 * after that the adapter's load-more module calls getData for each further page. mPageInfo and
 * mLoadFailed are shared by the load-more listener and the request callbacks. Together they decide
 * whether the next request moves on a page or repeats the one that failed.
 */
package com.garberel.dianshang.ui.activity.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.SearchEndRewardAdapter;
import com.garberel.dianshang.data.RewardData;
import com.garberel.dianshang.databinding.ActivityHomeSearchEndBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * Lottery goods found for a search word ("content"; "type" as on HomeSearchActivity). Tapping the
 * word goes back to the search screen with it; the close button leaves; a result opens its period.
 */
@Route(path = "/apps/HomeSearchEndActivity")
public class HomeSearchEndActivity extends BaseMActivity<FragmentViewModel, ActivityHomeSearchEndBinding> {
    private SearchEndRewardAdapter mAdapter;
    /**
     * Set when a request fails and cleared on success or at the next load-more, so the listener
     * knows to repeat the current page.
     */
    private boolean mLoadFailed;
    private PageInfo mPageInfo = new PageInfo();
    private String keyWords;
    private int type;

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_search_end;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to 1 when the intent has no type; getData sends type + 1, so the default asks
        // for bizScene 2.
        type = getIntent().getIntExtra("type", 1);
        keyWords = getIntent().getStringExtra("content");
        mBinding.tvSearchContent.setText(keyWords);
        // The search screen is started with the same type and this activity finishes, so the two
        // screens don't pile up.
        MyUtils.viewClicks(mBinding.tvSearchContent, o -> {
            ActivityUtils.startHomeSearch(type, "", "", false);
            finish();
        });
        MyUtils.viewClicks(mBinding.close, o -> finish());

        mAdapter = new SearchEndRewardAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A result opens the lottery detail of its period, as the history page's route does.
        mAdapter.setOnItemClickListener((adapter, view, position) -> ActivityUtils.showActivity("/apps/GoodLotteryDetailActivity?id="
                + mAdapter.getItem(position).getGoodsId() + "&backType=0&periodsId=" + mAdapter.getItem(position).getPeriodsId(), false));
        // With auto load more the module calls onLoadMore by itself as the end of the list comes
        // into view; MySimpleLoadMoreView draws the footer.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After a failure the page is not moved on, so the retry asks again for the page
                // that failed; a failed page 2 is fetched once more as page 2.
                if (!mLoadFailed) {
                    mPageInfo.nextPage();
                }
                mLoadFailed = false;
                getData();
            }
        });
        // Loads the first page; every further page comes only through the load-more listener.
        getData();
    }

    /**
     * Same search route as HomeSearchActivity; the first page replaces the list, later ones are
     * appended.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWords", keyWords);
        // The page number goes into the posted map as a string, while bizScene stays an int.
        map.put("currentPage", String.valueOf(mPageInfo.getPage()));
        map.put("bizScene", type + 1);
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/search/goods/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(this))
                .execute(new SimpleCallBack<RewardData>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                        // The failure is marked before loadMoreFail, so the next onLoadMore
                        // repeats this page instead of skipping it.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(RewardData data) {
                        mLoadFailed = false;
                        if (mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                            // An empty first page, or a null list, shows the empty view instead of
                            // a blank list.
                            if (data.getData() == null || data.getData().isEmpty()) {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // hasNext picks the footer state: loadMoreComplete allows another
                        // onLoadMore, and loadMoreEnd stops loading after the last page.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }
}
