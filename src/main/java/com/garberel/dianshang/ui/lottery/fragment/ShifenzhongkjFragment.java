/*
 * Shows a paged, pull-to-refresh list of reward items for the id passed in its arguments, loading
 * the data through its view model and rendering it with a load-more adapter. Each request goes out
 * through mViewModel.getData() after the page info is reset or advanced, and the result comes back
 * through the observed mLiveData, which fills the list or marks the load as failed. The list
 * reloads from the first page on resume, on pull-to-refresh and on a "resh_tab" event-bus message.
 * Item clicks open a detail web page or another activity and record a click-tracking event.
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
import com.garberel.dianshang.adapter.ShifenzhongkjAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.databinding.FragmentSfzkjBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.model.ShifenzhongkjViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringMapHelper;

/**
 * mViewModel and mBinding are not declared here, so they come from LazyLoadFragment, typed by the
 * two generic arguments.
 */
public class ShifenzhongkjFragment extends LazyLoadFragment<ShifenzhongkjViewModel, FragmentSfzkjBinding> {

    private ShifenzhongkjAdapter mAdapter;
    /**
     * Set by onFailure and onError and cleared by onSuccess; onLoadMore reads it so that a retry
     * repeats the failed page instead of skipping it, e.g. page 3 fails, the next load-more asks
     * for page 3 again.
     */
    private boolean mLoadFailed;

    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    /**
     * Read from the arguments in onViewCreated and sent as clickDataId by onInsert; stays null
     * when the fragment has no arguments.
     */
    private String clickModelId;
    private static String TAG = "ShifenzhongkjFragment";

    @Override
    public int getContentLayout() {
        return R.layout.fragment_sfzkj;
    }

    @Override
    public void loadData() {
        // Resetting first makes the request fetch page one, so the observer's isFirstPage branch
        // replaces the list instead of appending.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    /**
     * 是否需要重新请求
     */
    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * The keys "id" and "clickModelId" must match the ones read back in onViewCreated.
     */
    public static ShifenzhongkjFragment newInstance(String id,String clickModelId) {

        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("clickModelId", clickModelId);
        ShifenzhongkjFragment fragment = new ShifenzhongkjFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the loading bar and reloads from the first page, so the list is
        // refetched each time the fragment returns to the foreground.
        mViewModel.onResume();
        /*进度*/
        showProgressDialog(null);
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();

    }

    @Override
    public void dismissProgressDialog() {
        // The progress "dialog" is the inline pbLoading view in the layout, and the message
        // argument is ignored.
        mBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public void showProgressDialog(String msg) {
        mBinding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onViewCreated; the isRegistered checks keep a
        // re-created view from registering twice and a missing registration from failing here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("id");
            clickModelId = arguments.getString("clickModelId");
            // The id is handed to the view model before any request is issued by the observer
            // setup or a later reload.
            mViewModel.setId(id);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before the observer is attached, because every callback below uses mAdapter.
        initRecyclerView();
        // Passing the view lifecycle owner means the observer lives until the view is destroyed.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<XuanshixuanhaoshifenzhongData>>() {
            @Override
            public void onChanged(final Resource<XuanshixuanhaoshifenzhongData> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<XuanshixuanhaoshifenzhongData>() {

                    @Override
                    public void onSuccess(final XuanshixuanhaoshifenzhongData data) {
                        mLoadFailed = false;
                        mBinding.homeRefresh.setRefreshing(false);
                        // On the first page the list is replaced; an empty list clears the items
                        // and shows the empty view.
                        if (mViewModel.mPageInfo.isFirstPage()) {//第一页
                            if (data.getData() != null && data.getData().size() > 0) {
                                mAdapter.setList(data.getData());
                            } else {
                                if (data.getData() != null) {
                                    mAdapter.setList(data.getData());
                                }
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            // Later pages are appended to the items already shown.
                            mAdapter.addData(data.getData());
                        }
                        // loadMoreComplete lets the next scroll to the end fire onLoadMore again;
                        // loadMoreEnd stops it and shows the end view set in initRecyclerView.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mBinding.homeRefresh.setRefreshing(false);
                        mLoadFailed = true;
                        // Marks the load-more footer as failed so it can be retried; mLoadFailed
                        // then keeps the page number unchanged for that retry.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onCompleted() {
                        // Hides the loading bar shown by onLoading or onResume.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.homeRefresh.setRefreshing(false);
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });

        // The back button opens the main screen through ActivityUtils.
        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startMain();
            }
        });


        //设置刷新颜色
        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        //下拉刷新事件
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is delayed by 1000 ms; the spinner is forced on meanwhile and turned
                // off again by the onSuccess, onFailure or onError callbacks.
                new Handler().postDelayed(new Runnable() {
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
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll posts its vertical delta dy to event-bus subscribers, with 1 as the
                // first constructor argument.
                EventBus.getDefault().post(new BarLayoutHeightBean(1,dy));
            }
        });
        // A staggered grid with one span lays items out as a single vertical column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ShifenzhongkjAdapter();
        // The adapter is given to the view model as well as to the RecyclerView, so both refer to
        // the same instance.
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration dividerItem = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItem.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider_6));
        // With auto load-more on, reaching the end of the list calls onLoadMore without a tap.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);//是否自动加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only a successful previous load advances the page; after a failure the same page
                // is requested again and the flag is cleared for the next round.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        /*刷新样式*/
        mMySimpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～", R.color.transparent);
        mAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Items with a goods id open a web detail page, and items without one open another
                // activity; each branch then records its own tracking event.
                RewardBean item = ShifenzhongkjFragment.this.mAdapter.getItem(position);
                if (item.getGoodsId()!=null){
                    // A lotteryType of 2 selects the optionalDetail path; every other value uses
                    // goodsDetail, with the goods id as the query parameter.
                    if(item.getLotteryType()==2) {
                        ActivityUtils.startWebViewActivity("/mall/optionalDetail?goodsId=" + mAdapter.getItem(position).getGoodsId());
                    }else {
                        ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + mAdapter.getItem(position).getGoodsId());
                    }


                    /*埋点*/
                    Map<String,String> map= StringMapHelper.createMapOfPairs("eventType","c","pageCode","ym_cj_category");
                    map.put("clickCode","ck_cj_sp");
                    map.put("clickDataId",mAdapter.getItem(position).getGoodsId());
                    InsertHelp.insert(mContext,map);
                }else {
                    // The second argument false is passed through to ActivityUtils.showActivity
                    // unchanged.
                    ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity",false);
                    //埋点
                    onInsert("ck_view_more",clickModelId);
                }
            }
        });
    }

    private void initLoadMoreLoadEndView(boolean isHaveData) {
        if (isHaveData) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView tvEnd = bean.findViewById(R.id.tv_more);
                        tvEnd.setVisibility(View.VISIBLE);
                    }
                }

            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView tvEnd = bean.findViewById(R.id.tv_more);
                        tvEnd.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * Delivered on the main thread because the handler starts a request whose result updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        // On the resh_tab message the list is reloaded from the first page.
        if("resh_tab".equals(messageWrap.message)){
            Log.d("cjfl", "onGetMessage: 刷新接口抽奖分类tab");
            mViewModel.mPageInfo.reset();
            mViewModel.getData();
        }
    }

    /*插入*/
    private void onInsert(String code, String clickModelId) {
        // Builds the click event for pageCode ym_cj_lottery; clickDataId is added only when
        // clickModelId is non-null, so a fragment without arguments still sends the event without
        // that key.
        Map<String,String> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
        map.put("clickCode", code);
        if (clickModelId!=null) {
            map.put("clickDataId", clickModelId);
        }
        InsertHelp.insert(mContext, map);
    }
}
