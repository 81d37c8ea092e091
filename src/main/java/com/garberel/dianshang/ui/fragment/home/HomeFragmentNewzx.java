/*
 * Shows a page of new-user offers built from one view-model response. Each resume resets paging
 * and fetches again, and the observer on mLiveData flattens the response into typed rows: a
 * header, an optional banner, an optional coupon row, a coupon title and one row per goods entry.
 * The adapter gets that list in full on each success. A tap on a row either sends a coupon-receive
 * request or opens goods detail. Pull-to-refresh is enabled only while the first row is visible,
 * and a refresh fetches again after a short delay.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.MayGoodsData;
import com.garberel.dianshang.databinding.FragmentNewzxBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.fragment.home.adapter.HomeFragmentZxAdapter;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxData;
import com.garberel.dianshang.ui.fragment.home.mode.HomeFragmentNewzxViewModel;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.LogDebugHelper;

/**
 * The generic arguments bind mViewModel to HomeFragmentNewzxViewModel and mBinding to the
 * fragment_newzx layout binding.
 */
public class HomeFragmentNewzx extends LazyLoadFragment<HomeFragmentNewzxViewModel, FragmentNewzxBinding> {
    private HomeFragmentZxAdapter mAdapter;
    /**
     * Target of initLoadMoreLoadEndView. It is a separate object from the load-more view created
     * inline in initRecyclerView.
     */
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    private String clickModelId;
    /**
     * Filled from the "type" argument in onViewCreated, together with id and clickModelId.
     */
    private int mMolderType;
    private String id;
    /**
     * Tag passed to LogDebugHelper for the scroll log.
     */
    private static String TAG = "HomeFragmentNewzx";


    @Override
    public int getContentLayout() {
        return R.layout.fragment_newzx;
    }

    /**
     * Left empty because data is fetched from onResume instead.
     */
    @Override
    public void loadData() {

    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Empty, so the onLoading and onCompleted callbacks below show and hide nothing.
     */
    @Override
    public void showProgressDialog(String content) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * Installs a callback on mMySimpleLoadMoreView that shows or hides the tv_more text on the
     * load-end view. The callback skips a null view, so mMySimpleLoadMoreView itself must be
     * assigned before this is called.
     */
    private void initLoadMoreLoadEndView(boolean isShow) {


        if (isShow) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        ((TextView) view.findViewById(R.id.tv_more)).setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        ((TextView) view.findViewById(R.id.tv_more)).setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void initRecyclerView() {
        // Posts every vertical scroll delta on the default EventBus, with 0 as the first value, so
        // other components can react to this list's movement.
        mBinding.zxRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new BarLayoutHeightBean(0, dy));
            }
        });
        mAdapter = new HomeFragmentZxAdapter();
        int space = 2;
        // The 2 dp gap is converted to pixels for the screen density before the decoration
        // receives it.
        int spacing = DisplayUtil.dp2px(mContext, space);
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(2, spacing, true);
        mBinding.zxRecyclerView.addItemDecoration(gridSpaceItemDecoration);
        mBinding.zxRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mBinding.zxRecyclerView.setAdapter(mAdapter);
        // With auto load-more on, the adapter's load-more module triggers as the user nears the
        // end. The view set on the next line is created inline and is not stored in
        // mMySimpleLoadMoreView.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


                // Rows are the NewZxData objects built in onSuccess, so each one has exactly one
                // role flag set, or goods data, or neither for the header.
                NewZxData item = mAdapter.getItem(position);

                // Only a coupon row whose receiveStatus is 0 triggers a receive request. Title and
                // banner rows ignore taps, and every other row with goods opens its first goods
                // entry.
                if (item.isQuan()) {
                    if (item.getNewZxQuan() != null) {
                        if (item.getNewZxQuan().getReceiveStatus() == 0) {
                            QuanReceiveBean mQuanReceiveBean = new QuanReceiveBean();
                            mQuanReceiveBean.setActivityCouponId(item.getNewZxQuan().getActivityCouponId());
                            mQuanReceiveBean.setGroupCode(item.getNewZxQuan().getGroupCode());
                            mQuanReceiveBean.setCouponId(item.getNewZxQuan().getCouponId());
                            // Sends the coupon's activity, group and coupon ids. The outcome is
                            // handled by the view model, not in this listener.
                            mViewModel.ReceiveQuan(mQuanReceiveBean);
                        }
                    }
                } else if (item.isQuanTitle() || item.isBanner()) {

                } else if (item.getMayGoodsData() != null) {
                    // Safe to index 0 because onSuccess wraps each goods row in a list holding
                    // exactly one element. The top header row has no goods data and is skipped.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + item.getMayGoodsData().getGoodsVoList().get(0).getId() + "&backType=" + 0, false);
                }


            }
        });

    }

    /**
     * The empty Bundle means getArguments() is never null here, so onViewCreated reads
     * getInt("type") as 0 and getString as null for keys that were never put.
     */
    public static HomeFragmentNewzx newInstance() {
        Bundle args = new Bundle();
        HomeFragmentNewzx fragment = new HomeFragmentNewzx();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog(null);
        // Paging is reset before the fetch, so returning to this page, for example back from goods
        // detail, reloads from the first page.
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Example: with newInstance() and no extra arguments, mMolderType is 0, while id and
            // clickModelId are null, and null is then passed to setId.
            mMolderType = arguments.getInt("type");
            id = arguments.getString("id");
            clickModelId = arguments.getString("clickModelId");
            mViewModel.setId(id);
        }

        mBinding.titleTv.setText("新人专享福利");

        // Runs on every scroll callback, so the refresh gesture is switched on and off
        // continuously as rows move past the top.
        mBinding.zxRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // The last visible position is read but only the first one drives the check
                    // below.
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    int first = linearLayoutManager.findFirstVisibleItemPosition();

                    LogDebugHelper.logDebug("onScrolled: ",first,TAG);

                    // pull-to-refresh only while the list is scrolled to the top
                    if (first == 0) {
                        // Example: first == 0 enables the gesture, while first == 3 disables it.
                        setEnableResh(true);
                    }else {
                        setEnableResh(false);

                    }

                }

            }
        });

        mBinding.homeRefresh.setColorSchemeColors(getResources()
                .getColor(R.color.bg4));
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refetches after a one-second delay. The spinner stops in onSuccess, onError
                // and onFailure.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike onResume, this path does not reset mPageInfo before fetching.
                        mViewModel.getData();
                    }
                }, 1000);
            }
        });

        initRecyclerView();
        // The fragment is the lifecycle owner, so callbacks stop once it is destroyed and no
        // manual removal is needed.
        mViewModel.mLiveData.observe(this, new Observer<Resource<NewZxData>>() {
            @Override
            public void onChanged(Resource<NewZxData> newZxDataResource) {
                newZxDataResource.handler(new Resource.OnHandleCallback<NewZxData>() {

                    @Override
                    public void onSuccess(NewZxData data) {

                        // Ends any pull-to-refresh spinner before the list is rebuilt.
                        mBinding.homeRefresh.setRefreshing(false);

                        // Rows are rebuilt from scratch on each success and replace the adapter's
                        // list as a whole, so nothing is appended across fetches.
                        ArrayList<NewZxData> strings = new ArrayList<>();

                        // The header row is always first and carries no goods data.
                        NewZxData topTm = new NewZxData();
                        topTm.setTopTm(true);
                        strings.add(topTm);

                        // getBeannerbean() and its data list must not be null here. An empty list
                        // simply omits the banner row.
                        if (data.getBeannerbean().getData().size() > 0) {

                            NewZxData banner = new NewZxData();
                            banner.setBanner(true);
                            banner.setBeannerbean(data.getBeannerbean());
                            strings.add(banner);
                        }
                        if (data.getNewZxQuan() != null) {
                            NewZxData quan = new NewZxData();
                            quan.setQuan(true);
                            quan.setNewZxQuan(data.getNewZxQuan());
                            strings.add(quan);
                        }

                        // The coupon title row is added even when no coupon row precedes it.
                        NewZxData quanTitle = new NewZxData();
                        quanTitle.setQuanTitle(true);
                        strings.add(quanTitle);

                        // one list item per goods entry
                        if (data.getMayGoodsData() != null) {
                            // Example: a banner, a coupon and 3 goods give 1 header + 1 banner + 1
                            // coupon + 1 title + 3 goods = 7 rows, each goods row wrapping a
                            // one-element list.
                            for (int i = 0; i < data.getMayGoodsData().getGoodsVoList().size(); i++) {

                                NewZxData bean = new NewZxData();

                                MayGoodsData mayGoodsData = new MayGoodsData();

                                GoodsVoListBean goodsVoListBean = data.getMayGoodsData().getGoodsVoList().get(i);

                                ArrayList<GoodsVoListBean> goodsVoListBeans = new ArrayList<>();

                                goodsVoListBeans.add(goodsVoListBean);

                                mayGoodsData.setGoodsVoList(goodsVoListBeans);

                                bean.setMayGoodsData(mayGoodsData);
                                strings.add(bean);
                            }


                        }

                        // setList replaces the adapter's current contents with these rows.
                        mAdapter.setList(strings);
                    }


                    @Override
                    public void onLoading(String message) {
                        // Calls the empty override above, so nothing appears on screen.
                        showProgressDialog(message);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.homeRefresh.setRefreshing(false);
                        // Shows the exception message, which may be null, as a toast.
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure carries a code and a message, and only the message is shown.
                        mBinding.homeRefresh.setRefreshing(false);
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onProgress(int percent, long total) {

                    }

                });
            }
        });


        // Routes taps on the back arrow through MyUtils.viewClicks and closes the page via
        // finish().
        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }

    // reports a click event for the mall page
    private void onInsert(String clickCode, String clickDataId) {
        // Builds the event map under fixed eventType and pageCode values. clickDataId is added
        // only when it is non-null.
        HashMap map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_mall");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }


    /**
     * Turns the swipe gesture of homeRefresh on or off without touching a refresh already in
     * progress.
     */
    private void setEnableResh(boolean isEnable) {
        mBinding.homeRefresh.setEnabled(isEnable);
    }
}
