package com.garberel.dianshang.ui.lottery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeselectactivityAdapter;
import com.garberel.dianshang.data.HomeFragmentZnewGoodsData;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.databinding.FragmentHomeZnewBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;
import com.garberel.dianshang.utils.djsutil.TimerState;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.JsonPostRequests;

/**
 * The quick-open zone (快开), the "more" page of the lottery home's quick-open module: the goods
 * whose draw comes within minutes, each with a countdown to its draw, paged as the list scrolls.
 * The title is the module's title the lottery home saved. A goods opens its web detail page.
 */
@Route(path = "/apps/HomeFragmentZnewActivity")
public class HomeFragmentZnewActivity extends BaseMActivity<FragmentViewModel, FragmentHomeZnewBinding> {
    /** Tick period in milliseconds; the countdowns show tenths of a second. */
    private static final int INTERVAL = 100;
    private final PageInfo mPageInfo = new PageInfo();
    private final List<HomeFragmentZnewGoodsData.GoodsBean> mGoods = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            tick();
            mHandler.postDelayed(this, INTERVAL);
        }
    };
    private HomeselectactivityAdapter mAdapter;
    private Disposable mDisposable;
    private boolean mHasNext;
    private boolean mLoading;
    private boolean mRetryPage;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_znew;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: the toolbar and list are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString(PrefUtils.getString("title_quick_open", "快开专区"));

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Every tick redraws the rows, so change animations are off.
        recyclerView.setItemAnimator(null);
        mAdapter = new HomeselectactivityAdapter(mGoods);
        mAdapter.setOnLayClickListener(goodsBean ->
                ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + goodsBean.getGoodsId()));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The next page loads once the list cannot scroll further down; after a failed
                // page, the same page is asked for again.
                if (!view.canScrollVertically(1) && mHasNext && !mLoading) {
                    if (!mRetryPage) {
                        mPageInfo.nextPage();
                    }
                    mRetryPage = false;
                    getData();
                }
            }
        });
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.post(mTick);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTick);
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getData() {
        mLoading = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", mPageInfo.getPage());
        mDisposable = JsonPostRequests.postJsonMap(map, HttpManager.post("/route/ten/minute/goods/v1"))
                .baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", InsertHelp.getHttpHeads(mContext))
                .execute(new SimpleCallBack<HomeFragmentZnewGoodsData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLoading = false;
                        mRetryPage = !mPageInfo.isFirstPage();
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccess(HomeFragmentZnewGoodsData data) {
                        mLoading = false;
                        mRetryPage = false;
                        if (mPageInfo.isFirstPage()) {
                            mGoods.clear();
                        }
                        if (data.getData() != null) {
                            for (HomeFragmentZnewGoodsData.GoodsBean bean : data.getData()) {
                                // The server counts in seconds, the list in milliseconds. A
                                // period with no time left shows as being drawn.
                                bean.setRestSecond(bean.getRestSecond() * 1000);
                                bean.setState(bean.getRestSecond() > 0 ? TimerState.START : null);
                                mGoods.add(bean);
                            }
                        }
                        mHasNext = data.isHasNext();
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Counts every running row down by one tick. When a row reaches zero the list is fetched
     * again from its first page, which brings the goods' next period.
     */
    private void tick() {
        boolean ended = false;
        for (HomeFragmentZnewGoodsData.GoodsBean bean : mGoods) {
            if (bean.getState() == TimerState.START) {
                long rest = bean.getRestSecond() - INTERVAL;
                if (rest <= 0) {
                    bean.setRestSecond(0);
                    bean.setState(null);
                    ended = true;
                } else {
                    bean.setRestSecond(rest);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        if (ended && !mLoading) {
            mPageInfo.reset();
            getData();
        }
    }
}
