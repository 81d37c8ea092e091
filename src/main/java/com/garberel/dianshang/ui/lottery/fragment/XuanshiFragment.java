/*
 * Shows a paged list of lottery goods for the category id passed in the arguments, filled from the
 * view model's LiveData through a BaseQuickAdapter with a load-more module. A reload from page one
 * happens on every resume, in loadData, on pull-to-refresh after a one-second delay, and on a
 * "resh_tab" EventBus message. The mLoadFailed flag links onLoadFailed, the success callback and
 * the load-more listener, so a failed page is requested again instead of skipped. Item clicks open
 * a web detail page chosen by lottery type, or, for an item without a goods id, another activity,
 * and each click is logged through InsertHelp.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.XuanshiAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.databinding.FragmentXuanshiBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.model.XuanshiViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringMapHelper;

/**
 * 选时开奖
 * 页面id：ym_cj_lottery
 * 点击查看更多：ck_view_more
 * 点击某个商品      对应埋点：ck_cj_sp 每点击一个商品对应一个goods_id值
 */
public class XuanshiFragment extends LazyLoadFragment<XuanshiViewModel, FragmentXuanshiBinding> {

    private static String TAG = "XuanshiFragment";

    /**
     * Read from the "clickModelId" argument and sent as clickDataId when the "more" entry is
     * clicked; if it is null, onInsert leaves clickDataId out of the event.
     */
    private String clickModelId;

    /**
     * Kept as a field so initLoadMoreLoadEndView can attach listeners that show or hide tv_more in
     * the end view.
     */
    private MySimpleLoadMoreView mMySimpleLoadMoreView;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_xuanshi;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Uses the inline pbLoading bar rather than a dialog, and ignores the message.
     */
    @Override
    public void showProgressDialog(String msg) {
        mBinding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }



    @Override
    public void loadData() {
        // Resetting the page first makes isFirstPage() true in onSuccess, so the result replaces
        // the list instead of being appended.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }


    @Override
    public void onDestroy() {
        // The guard matters because registration happens in onViewCreated, which can run again for
        // the same instance, while unregistering happens only here.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler calls into the view model, whose results
     * update the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap msg) {
        String messge = msg.message;
        // Only the "resh_tab" message is handled here; it reloads the list from the first page.
        if("resh_tab".equals(messge)) {
            Log.d("cjfl", "onGetMessage: 刷新接口抽奖分类tab");
            mViewModel.mPageInfo.reset();
            mViewModel.getData();
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments normally come from newInstance; without them setId is never called on the view
        // model.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("id");
            clickModelId = arguments.getString("clickModelId");
            mViewModel.setId(id);
        }

        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This creates mAdapter, which the observer callbacks below use.
        initRecyclerView();


        // The observer is tied to the view's lifecycle, so each recreated view has exactly one
        // observer delivering results to the current mBinding.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<XuanshixuanhaoshifenzhongData>>() {
            @Override
            public void onChanged(Resource<XuanshixuanhaoshifenzhongData> tabGoodsDataResource) {
                            // Resource.handler routes the state to one of these callbacks;
                            // onProgress is left empty.
                            tabGoodsDataResource.handler(new Resource.OnHandleCallback<XuanshixuanhaoshifenzhongData>() {
                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    onLoadFailed();
                                }

                                @Override
                                public void onLoading(String message) {
                                    showProgressDialog(message);
                                }

                                @Override
                                public void onFailure(int errorCode, String showMessage) {
                                    onLoadFailed();
                                }

                                @Override
                                public void onProgress(int percent, long contentLength) {

                                }

                                @Override
                                public void onSuccess(XuanshixuanhaoshifenzhongData tabGoodsBeanBaseData) {
                                    // Clearing the flag here makes the next load-more advance to
                                    // the following page.
                                    mLoadFailed = false;
                                    mBinding.homeRefresh.setRefreshing(false);
                                    // On the first page the list is replaced; any later page is
                                    // appended.
                                    if (mViewModel.mPageInfo.isFirstPage()) {
                                        if (tabGoodsBeanBaseData.getData() != null && (tabGoodsBeanBaseData.getData()).size() > 0) {
                                            mAdapter.setList(tabGoodsBeanBaseData.getData());
                                        } else {
                                            // Empty non-null data clears the list before the empty
                                            // view is set; null data leaves the old items in
                                            // place, but the empty view is still set.
                                            if (tabGoodsBeanBaseData.getData() != null) {
                                                mAdapter.setList(tabGoodsBeanBaseData.getData());
                                            }
                                            mAdapter.setEmptyView(getEmptyView());
                                        }
                                    } else {
                                        mAdapter.addData(tabGoodsBeanBaseData.getData());
                                    }
                                    // hasNext decides between keeping load-more active and showing
                                    // the end view with the "亲，没有更多了～" text.
                                    if (tabGoodsBeanBaseData.isHasNext()) {
                                        mAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        mAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                }
                            });
                        }

        });

        // The back arrow starts the main screen instead of popping this fragment.
        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startMain();
            }
        });

        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        // The indicator is cleared only in onSuccess or onLoadFailed, so it stays visible until a
        // response arrives.
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the main thread, so the reload runs there one second
                // (1000 ms) after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.homeRefresh.setRefreshing(true);
                        mViewModel.mPageInfo.reset();
                        mViewModel.getData();
                    }
                }, 1000);
            }
        });

    }

    private void initRecyclerView() {
        // Each scroll event posts its vertical delta dy (not the total offset) as
        // BarLayoutHeightBean(1, dy) for any EventBus subscriber.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //实时传输滚动的数据
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });



        // One column in a vertical staggered grid gives a plain vertical list.
        StaggeredGridLayoutManager mgr = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mgr);
        mAdapter = new XuanshiAdapter();
        // The same adapter instance is handed to the view model and to the RecyclerView.
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration divedor = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divedor.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider_6));
        // With auto load-more on, onLoadMore fires when the list is scrolled near its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Retry rule: after a failure the page is not advanced. For example, page 2 fails,
                // so mLoadFailed is true and the next onLoadMore asks for page 2 again; once that
                // succeeds, the following call moves to page 3.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                // Cleared before the request; onLoadFailed sets it again if this request also
                // fails.
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        mMySimpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～", R.color.transparent);
        mAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // An item with a goods id is a real product; a null goods id marks the "more"
                // entry handled in the else branch.
                RewardBean titanicUser = mAdapter.getItem(position);
                if (titanicUser.getGoodsId() != null) {
                    // Lottery type 2 opens the optional-detail page; any other type opens the
                    // goods-detail page, both with the goodsId query parameter.
                    if (titanicUser.getLotteryType() == 2) {
                        ActivityUtils.startWebViewActivity("/mall/optionalDetail?goodsId=" + mAdapter.getItem(position).getGoodsId());
                    } else {
                        ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + mAdapter.getItem(position).getGoodsId());
                    }
                    //选时开奖 某个正在拍卖中的商品
                    HashMap objectTtimeHashMapticket = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_category");
                    // This product click is logged under page code ym_cj_category, while onInsert
                    // uses ym_cj_lottery.
                    objectTtimeHashMapticket.put("clickCode", "ck_cj_sp");
                    objectTtimeHashMapticket.put("clickDataId", mAdapter.getItem(position).getGoodsId());
                    InsertHelp.insert(mContext, objectTtimeHashMapticket);
                } else {
                    // The "more" entry opens HomeFragmentGoodsActivity and logs ck_view_more with
                    // clickModelId as its data id.
                    ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                    //选时开奖-》更多
                    onInsert("ck_view_more", clickModelId);
                }
            }
        });
    }
    /**
     * Shared by onError and onFailure: it stops the refresh spinner, sets the retry flag read by
     * the load-more listener, and puts load-more into its failed state.
     */
    private void onLoadFailed() {
        mBinding.homeRefresh.setRefreshing(false);
        mLoadFailed = true;
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Builds a click event ("eventType" "c") for page ym_ck_lottery's code ym_cj_lottery with the
     * given click code; a null dataId omits clickDataId.
     */
    private void onInsert(String finalCode, String dataId) {
        HashMap objectTtimeHashMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
        objectTtimeHashMap.put("clickCode", finalCode);//点击事件的code
        if (dataId != null) {
            objectTtimeHashMap.put("clickDataId", dataId);
        }
        InsertHelp.insert(mContext, objectTtimeHashMap);
    }

    /**
     * Both values are stored as string arguments and read back in onViewCreated.
     */
    public static XuanshiFragment newInstance(String id, String clickModelId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("clickModelId", clickModelId);
        XuanshiFragment fragment = new XuanshiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in initRecyclerView; null until onViewCreated has run.
     */
    private XuanshiAdapter mAdapter;
    /**
     * True from a failed request until the next success or the next onLoadMore call.
     */
    private boolean mLoadFailed;

    @Override
    public void onStart() {
        super.onStart();


    }

    /**
     * Every resume shows the progress bar and reloads page one, so appended pages are replaced by
     * the first page on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
        showProgressDialog(null);

        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }


    /**
     * 加载更多结束
     */
    private void initLoadMoreLoadEndView(boolean loadingAllData) {
        // Passing true makes the end view show tv_more; false hides it. The listener skips a null
        // view.
        if (loadingAllData) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView tvMore = bean.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView tvMore = bean.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
