/*
 * Drives a paged order list filtered by a status number derived from the type string. It also
 * sends a cancel-after-sale request and runs a one-second countdown over the adapter's unpaid
 * orders. setType should be called before getData. The countdown acts only after setAdapter has
 * supplied the adapter. The timer starts in the constructor and is cancelled in onCleared, so it
 * lives exactly as long as the ViewModel.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.data.OrderListData;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.model.PayViewModel;
import com.garberel.dianshang.ui.fragment.tuan.adapter.TuanOrderListAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;
import unnamed.SingletonMapFactory;

public class TuanOrderListViewModer extends PayViewModel {

    /**
     * Label compared against R.array.order_type to choose queryStatus. It is null until setType is
     * called.
     */
    private String type;
    /**
     * The countdown reads this adapter's data and changes it in place.
     */
    private TuanOrderListAdapter mAdapter;
    public BaseLiveData<Resource<OrderListData>> mLiveData = new BaseLiveData<>();
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<ResultBean>> mSaleLiveData = new BaseLiveData<>();

    public TuanOrderListViewModer(@NonNull Application application) {
        super(application);
        // The countdown starts as soon as the ViewModel exists, even before an adapter is set.
        // Ticks before that do nothing.
        mCountDownTimer.start();
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    //获取订单类型
    private int getOrderStatus() {
        String[] strings = mContext.getResources().getStringArray(R.array.order_type);
        if (strings[0].equals(type)) {
            return 1;
        } else if (strings[1].equals(type)) {
            return 2;
        } else if (strings[2].equals(type)) {
            return 3;
        } else if (strings[3].equals(type)) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Sends mPageInfo's current page unchanged; moving to the next page is left to whoever changes
     * mPageInfo.
     */
    public void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("queryStatus", getOrderStatus());
        map.put("currentPage", mPageInfo.getPage());
        // Loading is posted with an empty message.
        mLiveData.update(Resource.loading(""));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/temporary/group/goods/order/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .baseUrl(UrlHelp.getBsseUrl())
                .accessToken(true)
                .execute(new SimpleCallBack<OrderListData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(OrderListData orderModels) {
                        mLiveData.update(Resource.response(new ResponModel<OrderListData>(orderModels)));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Runs for 24 h with a 1000 ms tick, so at most 86400 ticks. onFinish does nothing, so the
     * countdown simply stops after that.
     */
    private CountDownTimer mCountDownTimer=new CountDownTimer(24*60*60*1000,1000) {
        @Override
        public void onTick(long leftTimeInMilliseconds) {
            Log.d(TAG, "onTick: "+leftTimeInMilliseconds);
            if (mAdapter!=null) {
                List<OrderBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    OrderBean orderModel = data.get(i);
                    Log.d(TAG, "onTick: "+orderModel.getPayExpireDateSecond());
                    // Only orders with status 0 count down; orders with any other status are
                    // skipped.
                    if (orderModel.getOrderStatus() == 0) {
                        // An order whose seconds have run out is switched to status 4 and fully
                        // rebound, and the return ends this tick. For orders A (status 0, 0 s) and
                        // B (status 0, 10 s), this tick expires A, and B stays at 10 until the
                        // next tick.
                        if (orderModel.getPayExpireDateSecond() <= 0) {
                            orderModel.setOrderStatus(4);
                            mAdapter.notifyItemChanged(i);
                            return;
                        }
                        orderModel.setPayExpireDateSecond(orderModel.getPayExpireDateSecond() - 1);
                        // The payload lets the adapter rebind only the remaining-seconds part of
                        // the row instead of the whole item.
                        mAdapter.notifyItemChanged(i, "KEY_REST_SECOND");
                    }
                }
            }
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    public void onCleared() {
        // The timer is cancelled before the parent clears, so no tick touches the adapter after
        // the ViewModel is cleared.
        mCountDownTimer.cancel();
        super.onCleared();
    }

    /**
     * Builds the same cancel-after-sale request as the detail screen's ViewModel: postValue on
     * error, and update with success or failure from the parsed ResultBean.
     */
    public void sale(String orderId) {
        HashMap<String, Object> map = SingletonMapFactory.singletonMap("orderId", orderId);
        mSaleLiveData.postValue(Resource.loading("加载中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/order/cancel/after/sale/v1").headers("systemData", InsertHelp.getHttpHeads(getApplication())))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mSaleLiveData.postValue(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean baseBean = GsonHelper.parseJson(s, ResultBean.class);
                        if (baseBean.isOk()) {
                            mSaleLiveData.update(Resource.success(baseBean));
                        } else {
                            mSaleLiveData.update(Resource.failure(baseBean.getCode(), baseBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The ViewModel keeps this adapter reference until it is replaced.
     */
    public void setAdapter(TuanOrderListAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setType(String type) {
        this.type = type;
    }
}
