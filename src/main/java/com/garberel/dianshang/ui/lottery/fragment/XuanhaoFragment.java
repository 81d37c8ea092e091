/*
 * Shows a paged, single-column list of RewardBean items loaded through XuanhaoViewModel, and opens
 * a detail or goods page when an item is tapped while logging a click event. onViewCreated reads
 * the arguments, registers with EventBus, builds the list and observes mLiveData. Every request
 * path (loadData, onResume, swipe refresh, load-more and the "resh_tab" event) first resets or
 * advances mViewModel.mPageInfo and then calls getData. The observer either replaces the list for
 * the first page or appends to it, then sets the load-more state from hasNext. mLoadFailed is
 * shared by the observer and the load-more listener, so a failed page is requested again rather
 * than skipped.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.graphics.drawable.Drawable;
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
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.XuanhaoAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.databinding.FragmentXuanhaoBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.model.XuanhaoViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BundleFactory;
import unnamed.StringMapHelper;

public class XuanhaoFragment extends LazyLoadFragment<XuanhaoViewModel, FragmentXuanhaoBinding> {


    private static String TAG = XuanhaoFragment.class.getSimpleName();//拿到类的名字
    /**
     * Read from the arguments and sent as clickDataId when an item without a goods id is tapped;
     * it stays null if the fragment has no arguments.
     */
    private String clickModelId;
    private XuanhaoAdapter mAdapter;
    /**
     * Set to true by onFailure and onError and to false by onSuccess; the load-more listener reads
     * it to decide whether to move to the next page.
     */
    private boolean mLoadFailed;
    /**
     * Kept in a field so initLoadMoreLoadEndView can change the listener on the same view that the
     * adapter uses.
     */
    private MySimpleLoadMoreView mMySimpleLoadMoreView;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_xuanhao;
    }

    /**
     * 初始化一些东西-监听数据的变化修改UI
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments come from newInstance; without them setId is never called.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("id");
            clickModelId = arguments.getString("clickModelId");
            mViewModel.setId(id);
        }
        // Registration happens once per view, but unregistration only happens in onDestroy, so a
        // recreated view would register twice without this check, and EventBus rejects a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This must run before the observer is attached, because onSuccess writes into mAdapter.
        initRecyclerView();
        // The observer is tied to the fragment's view lifecycle, so results from every request path
        // (resume, swipe, load-more, event) land here.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<XuanshixuanhaoshifenzhongData>>() {
            @Override
            public void onChanged(Resource<XuanshixuanhaoshifenzhongData> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<XuanshixuanhaoshifenzhongData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(XuanshixuanhaoshifenzhongData data) {
                        // Clearing the flag lets the next load-more advance to the following page.
                        mLoadFailed = false;
                        mBinding.homeRefresh.setRefreshing(false);
                        //如果以当前为第一页数据,则跟换所有数据
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                //如果有数据,添加数据
                                mAdapter.setList(data.getData());
                            } else {
                                //如果没数据,显示没有数据
                                if (data.getData() != null) {
                                    mAdapter.setList(data.getData());
                                }
                                // An empty first page clears the list through setList and then
                                // shows the empty view.
                                mAdapter.setEmptyView(getEmptyView());
                            }

                        } else {
                            //追加数据
                            mAdapter.addData(data.getData());
                        }
                        //当前是否有下一页
                        if (data.isHasNext()) {
                            //调用设置加载完成
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            //调用设置没有更多
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The spinner is stopped and the load-more row shows its failed state;
                        // mLoadFailed keeps the same page for the retry.
                        mBinding.homeRefresh.setRefreshing(false);
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same handling as onFailure, but no toast is shown because there is no
                        // server message.
                        mBinding.homeRefresh.setRefreshing(false);
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startMain();
            }
        });
        //设置刷新进度圈颜色
        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        //设置刷新监听
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is delayed by one second, and the spinner is turned on again before
                // resetting to the first page; it stops in onSuccess, onFailure or onError.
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

    //请求数据,根据当前的id
    @Override
    public void loadData() {
        // Starting from the first page makes the observer replace the list rather than append to
        // it.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public void showProgressDialog(String message) {
        // The message is ignored; only the progress bar is shown. This runs from onLoading and
        // from onResume.
        mBinding.pbLoading.setVisibility(View.VISIBLE);
    }

    //隐藏进度条

    @Override
    public void dismissProgressDialog() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    //拿到从上一页传递过来的id---构造传递值
    public static XuanhaoFragment newInstance(String id, String clickModelId) {
        // Both strings are stored under the keys that onViewCreated reads back.
        Bundle args = BundleFactory.newBundleWithStrings("id", id, "clickModelId", clickModelId);
        XuanhaoFragment RewardFragment = new XuanhaoFragment();
        RewardFragment.setArguments(args);
        return RewardFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap msg) {
        String message = msg.message;
        if ("resh_tab".equals(message)) {
            Log.d("cjfl", "onGetMessage: 刷新接口抽奖分类tab");
            // The list is reloaded from the first page.
            mViewModel.mPageInfo.reset();
            mViewModel.getData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the first page and shows the progress bar, in addition to the
        // request made by loadData.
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

    @Override
    public void onDestroy() {
        // This pairs with the registration in onViewCreated, so events still reach the fragment
        // between the destruction of its view and its own destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //监听滑动事件
    private void initRecyclerView() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll step posts its vertical delta dy, together with the value 1, to
                // EventBus subscribers.
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });
        // A span count of 1 gives a single vertical column.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(
                1,        //显示的数
                StaggeredGridLayoutManager.VERTICAL
        );
        mBinding.recyclerView.setLayoutManager(manager);
        //设置adapter
        mAdapter = new XuanhaoAdapter();
        // The view model gets the same adapter instance that the list displays.
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(mAdapter);

        // 分割线(未添加到列表)
        DividerItemDecoration xihuan_divider_bgColor = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider_6);
        xihuan_divider_bgColor.setDrawable(drawable);
        //设置自动加载下一页
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //监听加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //翻到下一页
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                // The flag is cleared before the request, so each failure holds back only one page
                // advance. For example, if page 3 fails, the next load-more asks for page 3 again.
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        //设置上拉加载更多的视图
        mMySimpleLoadMoreView = new MySimpleLoadMoreView(
                "亲，没有更多了～",
                R.color.transparent
        );
        mAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);
        //监听:给Item添加监听事件,点击跳转详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The item is looked up again from the adapter at the clicked position.
                RewardBean goodsBean1 = mAdapter.getItem(position);
                // Items that have no goods id open the native goods screen instead, and log
                // ck_view_more with clickModelId through onInsert.
                if (goodsBean1.getGoodsId() != null) {
                    // Lottery type 2 opens the optionalDetail web path; any other type opens
                    // goodsDetail with the same goods id.
                    if (goodsBean1.getLotteryType() == 2) {
                        ActivityUtils.startWebViewActivity("/mall/optionalDetail?goodsId=" + mAdapter.getItem(position).getGoodsId());
                    } else {
                        ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + mAdapter.getItem(position).getGoodsId());
                    }
                    // The click event carries eventType c, pageCode ym_cj_category, clickCode
                    // ck_cj_sp and the goods id, and is passed to InsertHelp.insert.
                    HashMap map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_category");
                    map.put("clickCode", "ck_cj_sp");
                    map.put("clickDataId", mAdapter.getItem(position).getGoodsId());
                    InsertHelp.insert(mContext, map);
                } else {
                    ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                    onInsert("ck_view_more", clickModelId);
                }
            }
        });
    }

    //设置加载结束视图中“更多”的显隐
    private void initLoadMoreLoadEndView(boolean isVisibility) {
        // Sets a listener on the load-end view that shows or hides tv_more; a null view passed to
        // the listener is skipped.
        if (isVisibility) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        TextView tvMore = view.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        TextView tvMore = view.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Builds the same event shape as the item click, but with pageCode ym_cj_lottery.
     */
    private void onInsert(String clickCode, String clickDataId) {

        HashMap map = StringMapHelper.createMapOfPairs(
                "eventType", "c",
                "pageCode", "ym_cj_lottery"
        );
        map.put("clickCode", clickCode);
        // clickDataId is added only when it is non-null, so a missing clickModelId leaves the key
        // out of the map.
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }
}
