/*
 * Loads the order list of one status tab and keeps a live pay countdown. The screen sets the tab
 * title with setType and the adapter with setAdapter. getData then turns the title into
 * queryStatus and loads the page in mPageInfo into mLiveData. The timer starts in the constructor
 * and edits the adapter's OrderBean rows directly, so rows loaded later are counted down too.
 * onCleared cancels the timer before the base cleanup, and sale reports through mSaleLiveData,
 * split on the ResultBean's isOk.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.OrderListAdapter;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.help.PageInfo;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.JsonPostRequests;

/**
 * Paged list of the user's mall orders of one status tab, with the order actions of PayViewModel
 * and cancelling an after-sale request. Like the group-buy TuanOrderListViewModer it runs a
 * one-second timer that counts down the pay time left of the unpaid orders shown.
 */
public class OrderListViewModer extends PayViewModel<BaseBean> {

    /** The tab title, one of R.array.order_type; it picks the queried status. */
    private String type;
    /**
     * Set by the screen; until then every timer tick returns at once.
     */
    private OrderListAdapter mAdapter;
    /**
     * getData reads its page; this class never changes it.
     */
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<OrderListData>> mLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<ResultBean>> mSaleLiveData = new BaseLiveData<>();

    /**
     * Ticks once a second for a day: each unpaid order shown loses a second, and one whose time
     * is up is shown as closed (status 4).
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(24 * 60 * 60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The timer starts in the constructor, so ticks can arrive before setAdapter is
            // called.
            if (mAdapter == null) {
                return;
            }
            List<OrderBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                OrderBean order = data.get(i);
                // Only status 0 orders count down; the others, including those just set to 4, are
                // skipped on later ticks.
                if (order.getOrderStatus() != 0) {
                    continue;
                }
                // With 2 s left, the first tick gives 1, the second gives 0, and the third sets
                // status 4.
                if (order.getPayExpireDateSecond() <= 0) {
                    order.setOrderStatus(4);
                    // A full rebind, because the whole row changes with the status.
                    mAdapter.notifyItemChanged(i);
                } else {
                    order.setPayExpireDateSecond(order.getPayExpireDateSecond() - 1);
                    // A partial rebind with the KEY_REST_SECOND payload, so the adapter can redraw
                    // only the time left.
                    mAdapter.notifyItemChanged(i, OrderListAdapter.KEY_REST_SECOND);
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };

    public OrderListViewModer(@NonNull Application application) {
        super(application);
        // The timer runs from construction and stops on its own after the single day it is set
        // for.
        mCountDownTimer.start();
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The adapter showing this list; the timer edits its rows.
     */
    public void setAdapter(OrderListAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * queryStatus 1 to 4 for the tabs 全部, 待付款, 待发货, 待收货, and 5 for 已完成 and 售后.
     */
    private int getOrderStatus() {
        // The position in the string array decides the status, so the order of R.array.order_type
        // must match the queryStatus numbers.
        String[] titles = mContext.getResources().getStringArray(R.array.order_type);
        // Only the first four titles are compared. The fifth or sixth title, any other text, or a
        // null type all give 5.
        for (int i = 0; i < 4; i++) {
            if (titles[i].equals(type)) {
                return i + 1;
            }
        }
        return 5;
    }

    /**
     * Loads the page named by mPageInfo.
     */
    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryStatus", getOrderStatus());
        map.put("currentPage", mPageInfo.getPage());
        // Loading is posted before the request, with an empty message.
        mLiveData.update(Resource.loading(""));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<OrderListData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(OrderListData data) {
                        mLiveData.update(Resource.response(new ResponModel<>(data)));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Withdraws the order's pending after-sale request.
     */
    public void sale(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        mSaleLiveData.update(Resource.loading("加载中..."));
        // Only the order id is sent.
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/cancel/after/sale/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSaleLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        // A non-OK result becomes failure with the server's code and msg, so the
                        // screen sees the same failure shape for transport errors and server
                        // refusals.
                        if (resultBean.isOk()) {
                            mSaleLiveData.update(Resource.success(resultBean));
                        } else {
                            mSaleLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onCleared() {
        // The timer is cancelled first, so no tick touches the adapter after the view model is
        // cleared.
        mCountDownTimer.cancel();
        super.onCleared();
    }
}
