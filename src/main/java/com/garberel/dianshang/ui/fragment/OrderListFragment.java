/*
 * Shows a paged, swipe-refreshable list of orders of one type and routes row and button taps by
 * cashier type, goods type, order status and after-sale status. newInstance stores the type in the
 * arguments, onCreate reads it back, and onViewCreated hands it to the view model, builds the
 * adapter and observes three LiveData streams. The list stream replaces the adapter contents for
 * the first page and appends for later pages. The other two streams reset paging and reload after
 * a successful action. mRetryPage is shared by the load-more listener and onListLoadFailed, so a
 * page that failed is requested again rather than skipped.
 */
package com.garberel.dianshang.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.OrderListAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.databinding.EmptyOrderListBinding;
import com.garberel.dianshang.databinding.FragmentOrderListBinding;
import com.garberel.dianshang.model.OrderListViewModer;
import com.garberel.dianshang.ui.activity.order.RequestRefundActivity;
import com.garberel.dianshang.ui.activity.order.ViewLogisticsActivity;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

public class OrderListFragment extends LazyLoadFragment<OrderListViewModer, FragmentOrderListBinding> {

    private static String TAG = "OrderListFragment";

    private OrderListAdapter mAdapter;
    /**
     * Order type read from the arguments under the key "type"; it stays null when the fragment was
     * built without arguments.
     */
    private String mType;
    private EmptyOrderListBinding mEmptyOrderListBinding;
    /**
     * Set only when a page after the first fails to load. The next load-more then re-requests that
     * same page instead of advancing. Example: page 3 fails, the flag becomes true, and the next
     * load-more calls getData without nextPage, so page 3 is fetched again.
     */
    private boolean mRetryPage;

    public OrderListFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the type in the argument bundle rather than a field, because the framework restores
     * arguments when it re-creates the fragment and the no-argument constructor is what it calls.
     */
    public static OrderListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_list;
    }

    /**
     * Resets paging before fetching, so the list observer treats the response as the first page
     * and replaces the list instead of appending to it.
     */
    @Override
    public void loadData() {
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A null bundle leaves mType null, and that null is what setType receives below.
        if (bundle != null) {
            mType = bundle.getString("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before any listener or observer is wired, so every request issued from them carries
        // this type.
        mViewModel.setType(mType);
        mAdapter = new OrderListAdapter();
        mEmptyOrderListBinding = EmptyOrderListBinding.inflate(getLayoutInflater());
        // The adapter shows this view in place of rows whenever its data list is empty.
        mAdapter.setEmptyView(mEmptyOrderListBinding.getRoot());
        mEmptyOrderListBinding.tvHint.setText("暂无订单~");
        // The empty-state button opens the category screen route; it does not reload the list.
        MyUtils.viewClicks(mEmptyOrderListBinding.btnRefresh, aBoolean -> {
            ActivityUtils.showActivity("/apps/ClassifyActivity");
        });
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration itemView = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        itemView.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(itemView);
        // Auto load-more fires as the list scrolls near its end. Together with
        // setEnableLoadMoreIfNotFullPage(false) further down, a first page too short to fill the
        // screen does not trigger it.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance the page only on a normal load-more; after a failure, the same page
                // number is retried.
                if (!mRetryPage) {
                    mViewModel.mPageInfo.nextPage();
                }
                mRetryPage = false;
                mViewModel.getData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderBean orderBean = mAdapter.getItem(position);
                // Orders with the H5 cashier type open their cashier address in a web view,
                // whatever their goods type. Other orders branch on goodsType: 1 and 2 open order
                // details, while 3 and any other value do nothing.
                if (orderBean.getCashierType().equals("H5")){
                    ActivityUtils.startWebViewActivity(orderBean.getCashierAddress());
                }else {
                    switch (orderBean.getGoodsType()) {
                        case 1:
                        case 2:
                            // The query string carries the id, after-sale status and goods type.
                            // Example: id 42, status 0 and goodsType 2 give
                            // "/apps/OrderDetailsActivity?id=42&status=0&goodsType=2".
                            ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderBean.getId() + "&status=" + mAdapter.getItem(position).getAfterSaleStatus() + "&goodsType="+mAdapter.getItem(position).getGoodsType(),false);
                            break;
                        case 3:
                            break;
                    }
                }

            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OrderBean orderBean = mAdapter.getItem(position);
                // Only after-sale status 0 (normal) and 1 give the buttons an action. Taps on
                // orders with any other after-sale status are ignored.
                if (orderBean.getAfterSaleStatus() == 0) {
                    // 正常
                    switch (orderBean.getOrderStatus()) {
                        case 0:
                            // 未付款
                            if (view.getId() == R.id.tv_btn_1) {
                                // The first button pays. H5 orders go to the web cashier, and the
                                // others go to the cash register screen with the order id and
                                // actual amount.
                                if (orderBean.getCashierType().equals("H5")){
                                    ActivityUtils.startWebViewActivity(orderBean.getCashierAddress());
                                }else {
                                    switch (orderBean.getGoodsType()) {
                                        case 1:
                                        case 2:
                                            // Goods types 1 and 2 pay with payScene=1, type 3 with
                                            // payScene=2, and any other goods type does nothing.
                                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                            break;
                                        case 3:
                                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                            break;
                                    }
                                }
                            } else if (view.getId() == R.id.tv_btn_2) {
                                // The second button opens a dialog. Its positive button repeats
                                // the same payment routing as the first button. Its neutral button
                                // cancels the order through the view model by order id.
                                MyAlertDialog2.Builder builder = new MyAlertDialog2.Builder();
                                builder.mMessage("确认取消该订单?").setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (orderBean.getCashierType().equals("H5")){
                                            ActivityUtils.startWebViewActivity(orderBean.getCashierAddress());
                                        }else {
                                            switch (orderBean.getGoodsType()) {
                                                case 1:
                                                case 2:
                                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                                    break;
                                                case 3:
                                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + orderBean.getId() + "&money=" + orderBean.getActualAmount());
                                                    break;
                                            }
                                        }
                                    }
                                }).setNeutralButton("取消订单", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mViewModel.cancel(orderBean.getId());
                                    }
                                }).create().show(getChildFragmentManager(), "show");
                            }
                            break;

                        case 1:
                        case 2:
                            break;

                        case 3:
                            //待收货
                            if (view.getId() == R.id.tv_btn_1) {
                                // Awaiting receipt: the first button asks for confirmation before
                                // marking the order received, and the second button opens
                                // logistics for the order id.
                                MyAlertDialog2.Builder builder = new MyAlertDialog2.Builder();
                                builder.mMessage("是否确认收货?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mViewModel.receipt(orderBean.getId());
                                    }
                                }).setNeutralButton("取消", null).create().show(getChildFragmentManager(), "show");
                            } else if (view.getId() == R.id.tv_btn_2) {
                                ViewLogisticsActivity.start(mContext, orderBean.getId());
                            }
                            break;

                        case 4:
                            break;

                        case 5:
                            // 已完成
                            if (view.getId() == R.id.tv_btn_1) {
                                // Completed: the first button passes the whole order bean to the
                                // refund request screen, and the second button opens logistics.
                                RequestRefundActivity.start(mContext, mAdapter.getItem(position));
                            } else if (view.getId() == R.id.tv_btn_2) {
                                ViewLogisticsActivity.start(mContext, orderBean.getId());
                            }
                            break;

                        case 6:
                            break;
                    }
                }else if (orderBean.getAfterSaleStatus() == 1){
                    // After-sale in progress: only the first button acts, and only after
                    // confirmation does it withdraw the after-sale request by order id.
                    if (view.getId() == R.id.tv_btn_1) {
                        MyAlertDialog2.Builder builder = new MyAlertDialog2.Builder();
                        builder.mMessage("确认要取消售后申请?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mViewModel.sale(orderBean.getId());
                            }
                        }).setNeutralButton("取消", null).create().show(getChildFragmentManager(), "show");
                    }
                }
            }
        });

        // Custom footer view that the load-more module shows for its loading, complete, end and
        // fail states.
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // This observer is tied to the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<OrderListData>>() {
            @Override
            public void onChanged(Resource<OrderListData> orderListDataResource) {
                orderListDataResource.handler(new Resource.OnHandleCallback<OrderListData>() {
                    @Override
                    public void onSuccess(OrderListData data) {
                        // A successful load clears any pending retry, so the next load-more
                        // advances normally.
                        mRetryPage = false;
                        for (OrderBean orderBean : data.getData()) {
                            // Unpaid orders whose remaining pay time is 0 are changed in place to
                            // status 4 before they reach the adapter. Example: status 0 with
                            // payExpireDateSecond 0 becomes 4, and both the adapter and the click
                            // handler then see status 4.
                            if (orderBean.getOrderStatus() == 0 && orderBean.getPayExpireDateSecond() == 0){
                                orderBean.setOrderStatus(4);
                            }
                        }
                        // The page counter decides the outcome: the first page replaces the list,
                        // so a refresh drops stale rows, and later pages append to it.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // When more pages exist, loadMoreComplete lets another load-more fire.
                        // Otherwise loadMoreEnd stops further load-more requests for this list.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both failure paths share one handler, so a server error code and a
                        // thrown error recover the same way.
                        onListLoadFailed();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onListLoadFailed();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                        // Runs on completion, whether the load succeeded or failed, so the
                        // pull-to-refresh spinner always stops.
                        mBinding.homeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onProgress(int progress, long total_size) {

                    }
                });
            }
        });

        mViewModel.mResultLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // Only an OK result triggers a reload from page one. A result that is not
                        // OK shows nothing, and onError below is left empty.
                        if (data.isOk()) {
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The server message is shown as is; no retry is made.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total_size) {

                    }
                });
            }
        });

        mViewModel.mSaleLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // Same reload rule as the other action stream: an OK result resets paging
                        // and refetches, so the changed order shows its new status.
                        if (data.isOk()) {
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total_size) {

                    }
                });
            }
        });

        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 1000 ms on the current thread's looper before resetting to page one and
                // fetching. The spinner stays visible until the list observer's onCompleted clears
                // it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.mPageInfo.reset();
                        mViewModel.getData();
                    }
                }, 1000);
            }
        });
    }

    private void onListLoadFailed() {
        // Only a failure on a later page arms the retry flag and shows the load-more fail footer.
        // A failed first page leaves the list as it was, and a swipe refresh or reload resets
        // paging anyway.
        if (!mViewModel.mPageInfo.isFirstPage()) {
            mRetryPage = true;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void startLoadData() {
        // Calls the base class first and then resets paging before fetching, so the response
        // replaces the list just as in loadData.
        super.startLoadData();
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
