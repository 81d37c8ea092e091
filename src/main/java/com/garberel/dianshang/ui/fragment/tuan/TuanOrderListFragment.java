/*
 * Shows one type of order as a paged list, with pull-to-refresh, automatic load-more, and row
 * buttons to pay, cancel, confirm receipt, view logistics, request a refund or withdraw an
 * after-sale request. The type comes from the fragment arguments in onCreate and is handed to the
 * view model in onViewCreated, together with the adapter. Every load goes through
 * mViewModel.mPageInfo followed by mViewModel.getData(). Results come back on three LiveData
 * streams: list pages, which replace or append rows, and two action streams, which reload from
 * page one when the action succeeds. The mRetryPage flag links a failed page load to the next
 * load-more, so that page is asked for again.
 */
package com.garberel.dianshang.ui.fragment.tuan;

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
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.databinding.EmptyOrderListBinding;
import com.garberel.dianshang.databinding.FragmentTuanOrderListBinding;
import com.garberel.dianshang.ui.activity.order.RequestRefundActivity;
import com.garberel.dianshang.ui.activity.order.ViewLogisticsActivity;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.fragment.tuan.adapter.TuanOrderListAdapter;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanOrderListViewModer;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import io.reactivex.functions.Consumer;

/**
 * Lazy-loading fragment whose view model and binding types are the base class's two type
 * arguments; mViewModel, mBinding and mContext are inherited from that base.
 */
public class TuanOrderListFragment extends LazyLoadFragment<TuanOrderListViewModer, FragmentTuanOrderListBinding> {

    private static String TAG="OrderListFragment";

    private TuanOrderListAdapter mAdapter;
    /**
     * Order type read from the "type" argument; it stays null if the fragment was created without
     * arguments.
     */
    private String mType;
    private EmptyOrderListBinding mEmptyOrderListBinding;
    /**
     * Set when a page after the first fails to load; the next onLoadMore reads it to re-request
     * the same page number instead of advancing, and both that call and a successful load clear
     * it.
     */
    private boolean mRetryPage;


    /**
     * Stores the type under the key "type", which onCreate reads back, so the value survives
     * recreation of the fragment by the system.
     */
    public static TuanOrderListFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type",type);
        TuanOrderListFragment fragment = new TuanOrderListFragment();
        fragment.setArguments(args);
        return  fragment;

    }

    /**
     * Starts again from the first page, so the list is replaced rather than appended to when the
     * response arrives.
     */
    @Override
    public void loadData() {
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    @Override
    public int getContentLayout() {
       return R.layout.fragment_tuan_order_list;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only present when the fragment was built through newInstance.
        Bundle arguments = getArguments();
        if (arguments!=null){
            mType = arguments.getString("type");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The type is set here, before any of the listeners below can start a load.
        mViewModel.setType(mType);
        mAdapter = new TuanOrderListAdapter();
        // The empty view is inflated on its own and given to the adapter, which shows it whenever
        // the list has no rows; its button opens a route rather than reloading the list.
        mEmptyOrderListBinding = EmptyOrderListBinding.inflate(getLayoutInflater());
        mAdapter.setEmptyView(mEmptyOrderListBinding.getRoot());

        mEmptyOrderListBinding.tvHint.setText("暂无订单~");
        MyUtils.viewClicks(mEmptyOrderListBinding.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/ClassifyActivity");
            }
        });


        // The view model gets the same adapter instance that the RecyclerView is bound to.
        mViewModel.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext,R.drawable.shopping_cart_divider));
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        // With auto load-more on, scrolling to the end calls onLoadMore, and this listener
        // supplies the page logic.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 3 fails, so mRetryPage becomes true; the next call skips nextPage
                // and asks for page 3 again; once that succeeds, the following call advances to
                // page 4.
                if (!mRetryPage) {
                    mViewModel.mPageInfo.nextPage();
                }
                mRetryPage = false;
                mViewModel.getData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {


                OrderBean orderBean = mAdapter.getItem(position);

                // Goods types 1 and 2 open the detail route with id, after-sale status and goods
                // type as query parameters; type 3 and any other value do nothing on a row tap.
                if (orderBean.getGoodsType()==1 || orderBean.getGoodsType() ==2){
                    ActivityUtils.showActivity("/apps/TuanOrderDetailsActivity"+"?id="+
                            orderBean.getId()+"&status="+mAdapter.getItem(position).getAfterSaleStatus()+"&goodsType="+mAdapter.getItem(position).getGoodsType(),false);
                }else if (orderBean.getGoodsType()==3){
                }

            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

                OrderBean orderBean = mAdapter.getItem(position);

                // Button meaning depends on the after-sale status first and the order status
                // second; the same two button ids trigger different actions in each branch.
                if (orderBean.getAfterSaleStatus() == 0){
                    switch (orderBean.getOrderStatus()) {
                        // Unpaid order: button 1 pays and button 2 asks whether to cancel. Rows
                        // rewritten to status 4 in the list observer never reach this case, and
                        // status 4 has no case of its own, so their taps are ignored.
                        case 0:
                            if (view.getId() == R.id.tv_btn_1){

                                // getCashierType() must be non-null, because equals is called on
                                // it. An "H5" cashier opens the cashier address in a web view and
                                // takes precedence over the goods type.
                                if (orderBean.getCashierType().equals("H5")){
                                    ActivityUtils.startWebViewActivity(orderBean.getCashierAddress());
                                }else if (orderBean.getGoodsType()==1 || orderBean.getGoodsType()==2){
                                    // Goods types 1 and 2 use payScene 1 and type 3 uses payScene
                                    // 2. For example, order id 42 with goods type 3 gives
                                    // "/apps/BoxCashRegisterActivity?payScene=2&orderId=42&money="
                                    // followed by the amount's string form.
                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" +"?payScene=1&"+"orderId="+orderBean.getId()+"&money="+orderBean.getActualAmount());
                                }else if (orderBean.getGoodsType()==3){
                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" +"?payScene=2&"+"orderId="+orderBean.getId()+"&money="+orderBean.getActualAmount());
                                }
                            }else if (view.getId() == R.id.tv_btn_2){
                                // In this dialog the positive button repeats the payment routing
                                // above, and the neutral button is the one that cancels the order
                                // through the view model.
                                new MyAlertDialog2.Builder()
                                        .mMessage("确认取消该订单?")
                                        .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                        if (orderBean.getCashierType().equals("H5")){
                                                            ActivityUtils.startWebViewActivity(orderBean.getCashierAddress());
                                                        }else if (orderBean.getGoodsType()==1 || orderBean.getGoodsType()==2){
                                                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" +"?payScene=1&"+"orderId="+orderBean.getId()+"&money="+orderBean.getActualAmount());
                                                        }else if (orderBean.getGoodsType()==3){
                                                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity" +"?payScene=2&"+"orderId="+orderBean.getId()+"&money="+orderBean.getActualAmount());
                                                        }
                                            }
                                        })
                                        .setNeutralButton("取消订单", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                mViewModel.cancel(orderBean.getId());
                                            }
                                        }).create()
                                        .show(getChildFragmentManager(),"show");
                            }
                            break;
                        // Status 3: button 1 confirms receipt after a dialog, and button 2 opens
                        // logistics for the order id.
                        case 3:
                            if (view.getId()==R.id.tv_btn_1){
                                new MyAlertDialog2.Builder()
                                        .mMessage("是否确认收货?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                 // A successful receipt result is handled by one of
                                                 // the action observers below, which reloads from
                                                 // page one.
                                                 mViewModel.receipt(orderBean.getId());
                                            }
                                        })
                                        .setNeutralButton("取消",null)
                                        .create()
                                        .show(getChildFragmentManager(),"show");
                            }else if (view.getId() == R.id.tv_btn_2){
                                ViewLogisticsActivity.start(mContext,orderBean.getId());
                            }
                            break;
                        // Status 5: button 1 passes the whole order bean to the refund request
                        // screen, and button 2 opens logistics.
                        case 5:
                            if (view.getId() == R.id.tv_btn_1){
                                RequestRefundActivity.start(mContext,mAdapter.getItem(position));
                            }else if (view.getId() == R.id.tv_btn_2){
                                ViewLogisticsActivity.start(mContext,orderBean.getId());
                            }
                            break;
                    }
                }else if (orderBean.getAfterSaleStatus() == 1){
                    if (view.getId() == R.id.tv_btn_1){
                        new MyAlertDialog2.Builder()
                                .mMessage("确认要取消售后申请?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mViewModel.sale(orderBean.getId());
                                    }
                                })
                                .setNeutralButton("取消",null)
                                .create()
                                .show(getChildFragmentManager(),"show");
                    }
                }

            }
        });

        // No load-more is triggered while the first page does not fill the screen.
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        // Each Resource emitted for the list is passed to its handler, which calls the matching
        // callback below.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<OrderListData>>() {
            @Override
            public void onChanged(Resource<OrderListData> orderListDataResource) {
                orderListDataResource.handler(new Resource.OnHandleCallback<OrderListData>() {
                    @Override
                    public void onSuccess(OrderListData data) {
                        mRetryPage = false;


                        // The rewrite changes the beans in place before they reach the adapter, so
                        // rows and click handling both see status 4.
                        for (OrderBean datum : data.getData()) {

                            if (datum.getOrderStatus()==0) {
                                // unpaid orders whose payment window has run out are shown as status 4
                                if (datum.getPayExpireDateSecond()==0) {
                                    datum.setOrderStatus(4);
                                }
                            }
                        }


                        // Whether rows are replaced or appended depends on mPageInfo at response
                        // time, so it must not change between request and response.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                        }

                        // loadMoreComplete lets the next scroll to the end fire onLoadMore again;
                        // loadMoreEnd stops further load-more calls.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        // The same progress dialog is closed in onCompleted.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Transport errors and server failures follow the same path.
                        onListLoadFailed();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        onListLoadFailed();
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        // Also stops the pull-to-refresh spinner, which stays visible after the
                        // delayed reload until this point.
                        dismissProgressDialog();
                        mBinding.homeRefresh.setRefreshing(false);
                    }
                });
            }
        });

        // Action results: an ok result reloads from page one so the changed order status is shown;
        // a result that is not ok leaves the list as it is.
        mViewModel.mResultLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()){
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData();
                        }

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The server's message is shown as a toast.
                        ToastUtils.showToast(mContext,msg);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });

        // Handled the same way as mResultLiveData: an ok result resets to page one and reloads.
        mViewModel.mSaleLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        if (data.isOk()){
                            mViewModel.mPageInfo.reset();
                            mViewModel.getData();
                        }
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext,msg);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });

            }
        });

        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 1000 ms after the pull and always restarts from page one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewModel.mPageInfo.reset();
                        mViewModel.getData();
                    }
                },1000);
            }
        });


    }
    /**
     * Only later pages are marked for retry and shown as a load-more failure; a failed first page
     * changes neither mRetryPage nor the rows already shown.
     */
    private void onListLoadFailed() {
        if (!mViewModel.mPageInfo.isFirstPage()) {
            mRetryPage = true;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Runs the base class step first, then loads the list from page one.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
}
