/*
 * Shows one order, loaded by id through TuanOrderDetailsViewModel, either as a normal order or as
 * an after-sale case. onResume picks the path from isAfterSale. detail() answers on mLiveData,
 * whose success either draws the order with initData or hands over to afterSale(), whose answer on
 * mAfterSaleBeanLiveData draws the after-sale view and sets mAfterSaleBean. The two bottom buttons
 * read the view model's current model, bean and mAfterSaleBean to decide what to do. Actions
 * report on mResultLiveData or mSaleLiveData and trigger a reload, and a Handler ticks the pay
 * countdown once a second while an unpaid order is shown.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AfterSaleBean;
import com.garberel.dianshang.bean.OrderDetailsBean;
import com.garberel.dianshang.databinding.ActivityOrderDetailsBinding;
import com.garberel.dianshang.enums.OrderStatus;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.model.PayViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanOrderDetailsViewModel;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.TimeTools;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.StringMapHelper;

/**
 * 訂單詳情 of a mall order. It is the plain twin of the group-buy TuanOrderDetailsActivity and
 * shares its view model: the detail route takes the order's goodsType, so it serves every kind of
 * order.
 */
@Route(path = "/apps/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseMActivity<TuanOrderDetailsViewModel, ActivityOrderDetailsBinding>
        implements PayViewModel.PayResult {
    private static String TAG = "OrderDetailsActivity";

    /**
     * Filled by ARouter.inject in initView from the route parameter "id". It is null until that
     * call, so nothing may read it earlier.
     */
    @Autowired(name = "id")
    public String orderId;//訂單id
    /**
     * Filled by inject from "goodsType", and 0 when absent. It is passed with orderId on every
     * detail() call, including the retry button's.
     */
    @Autowired(name = "goodsType")
    public int orderType;
    /**
     * When this is 0, every reload goes through detail(orderId, orderType); any other value
     * reloads through afterSale(orderId). The same branch appears in the countdown, in both result
     * callbacks and in onResume.
     */
    @Autowired(name = "status")
    public int isAfterSale;//是否售后跳过来的 0=否
    @Autowired
    public String backType;//1=返回时跳转到商品详情页


    /**
     * Stays null while the screen shows plain order data. The left and right button handlers test
     * this field to decide between order actions and after-sale actions, so it must be set before
     * after-sale buttons are shown.
     */
    private AfterSaleBean mAfterSaleBean;//售后數據
    /**
     * Read by the action-result observer: when true, a successful action closes the screen.
     */
    private boolean isDelete;//是否刪除

    /**
     * The "what" value for the pay countdown tick. onDestroy and initData remove pending messages
     * by this value, so every tick must be posted with it.
     */
    private final int CODE = 1000;
    /**
     * Pay-deadline countdown. Each tick subtracts one second from the model's remaining seconds,
     * redraws the right button and schedules the next tick one second later. Once the count
     * reaches 0, it reloads the data from the server and stops scheduling.
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler uses the looper of the thread that creates the activity, which
        // is the main thread. That is why the ticks can update views directly.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages with any other "what" are ignored; only CODE drives the countdown.
            if (msg.what == CODE) {
                // A tick that finds 0 (the one after the count reaches zero) skips the redraw and
                // triggers the reload.
                if (mViewModel.getModel().getGmtPayExpireSecond() > 0) {
                    // The decrement is written back into the model, so the model holds the live
                    // count. A reload replaces the model and with it the count.
                    mViewModel.getModel().setGmtPayExpireSecond(mViewModel.getModel().getGmtPayExpireSecond() - 1);
                    // The remaining count is kept in seconds. It is multiplied by 1000 here
                    // because the formatter takes milliseconds.
                    String countTimeByLong = TimeTools.getCountTimeByLong(mViewModel.getModel().getGmtPayExpireSecond() * 1000);
                    // From one hour up, the full formatted string is shown.
                    if (mViewModel.getModel().getGmtPayExpireSecond() >= 3600) {
                        // The pay_expire_hint string resource is the template for both branches.
                        // Only the text passed into it differs.
                        mBinding.tvRight.setText(String.format(getString(R.string.pay_expire_hint), countTimeByLong));
                    } else {
                        // Below one hour, everything up to and including the first colon is
                        // dropped. For a value shaped like "00:59:30", the text shown is "59:30".
                        // If the string has no colon, indexOf returns -1 and the whole string is
                        // kept.
                        mBinding.tvRight.setText(String.format(getString(R.string.pay_expire_hint), countTimeByLong.substring(countTimeByLong.indexOf(":") + 1)));
                    }
                    // The next tick is scheduled only while time remains, so the loop ends by
                    // itself at zero.
                    mHandler.sendEmptyMessageDelayed(CODE, 1000);
                } else {
                    //倒计时结束
                    if (isAfterSale == 0)
                        mViewModel.detail(orderId, orderType);
                    else {
                        // A tick that reaches zero reloads through the after-sale path when the
                        // screen was opened from after-sale.
                        mViewModel.afterSale(orderId);
                    }
                }
            }
        }
    };
    /**
     * Shared by the toolbar back arrow and the hardware back key, so both leave the screen the
     * same way.
     */
    private void backEvent() {
        // A null or any other backType falls through to a plain finish.
        if ("1".equals(backType)) {
            // The goods page of this order is opened first and this screen is finished right
            // after, so back lands on the goods page and not on whatever was below.
            ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + mViewModel.getModel().getGoodsId(), false);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Toolbar left-arrow callback. It is routed through backEvent so backType is honoured.
     */
    @Override
    public void MyLeftClick(boolean b) {
        backEvent();
    }

    /**
     * Starts as an empty bean, so the null checks in the pay handlers always pass. It is replaced
     * only by a successful detail load with afterSaleStatus 0. initData reads its pay-channel
     * discount, so it must be assigned before initData runs.
     */
    private OrderDetailsBean bean = new OrderDetailsBean();

    /**
     * Order matters here. inject must run first so orderId is set for the page-view event. The
     * observers are attached before onResume triggers the first load.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // inject fills orderId, orderType, isAfterSale and backType from the route extras through
        // the generated Autowired class.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        // This is only a placeholder title. initData and the after-sale callback replace it once
        // data arrives.
        setTitleString(getTitle());
        // A fresh map is built for this single page-view event.
        HashMap<String, Object> map = new HashMap<>();
        // Page-view event ("p"). Click events in onInsertHelp use "c" with the same page code.
        map.put("eventType", "p");
        map.put("pageCode", "ym_order_details");
        // The page-view event carries the order id too, tying it to this order.
        map.put("clickDataId", orderId);

        InsertHelp.insert(mContext, map);

        // The observers are registered here, ahead of the first request that onResume issues.
        initLive();
        // The handlers read the view model, bean and mAfterSaleBean at click time, not when they
        // are wired.
        initClick(orderId);

        // Handles results of order actions such as cancel and confirm receipt. Success and failure
        // both reload the order, so the screen shows the server state either way.
        mViewModel.mResultLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        // Hides the dialog shown by onLoading once the action is over, whatever
                        // the result.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed action still reloads, because the order may have changed on the
                        // server in the meantime.
                        ToastUtils.showToast(mContext, msg);
                        //如果售后中從售后詳情接口獲取
                        if (isAfterSale == 0)
                            mViewModel.detail(orderId, orderType);
                        else {
                            mViewModel.afterSale(orderId);
                        }
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        // The dialog shows the loading message carried by the resource.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        // finish() does not return early, so the reload below is still issued
                        // after a delete.
                        if (isDelete) {
                            finish();
                        }
                        // Success reloads through the same branch as onResume, so a cancelled or
                        // received order redraws in its new state.
                        if (isAfterSale == 0)
                            mViewModel.detail(orderId, orderType);
                        else {
                            mViewModel.afterSale(orderId);
                        }
                        data.isOk();
                    }

                    // An error from the action request shows nothing and triggers no reload,
                    // unlike a failure.
                    @Override
                    public void onError(Throwable error) {

                    }
                });
            }
        });
    }

    /**
     * orderId is passed in as a final copy for the anonymous listeners. It is the injected value
     * at the time initView runs.
     */
    private void initClick(final String orderId) {
        /*查看物流*/
        MyUtils.viewClicks(mBinding.tvGoLook, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens logistics with the order id captured when initClick ran.
                ViewLogisticsActivity.start(mContext, orderId);
            }
        });
        // Toggles the price breakdown. The selected state is the single source for both the icon
        // and the panel visibility.
        MyUtils.viewClicks(mBinding.ivActuallyPaid, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mBinding.ivActuallyPaid.setSelected(!mBinding.ivActuallyPaid.isSelected());
                if (mBinding.ivActuallyPaid.isSelected()) {
                    mBinding.llPrice.setVisibility(View.VISIBLE);
                    // Icon 1 goes with the open breakdown and icon 2 with the closed one.
                    mBinding.ivActuallyPaid.setImageResource(R.drawable.ic_order_details_1);
                } else {
                    mBinding.ivActuallyPaid.setImageResource(R.drawable.ic_order_details_2);
                    mBinding.llPrice.setVisibility(View.GONE);
                }
            }
        });
        /*复制*/
        MyUtils.viewClicks(mBinding.tvCopy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The click is logged under ck_copy_order_num before the copy.
                onInsertHelp("ck_copy_order_num");
                // Copies the order number as it is shown on screen, not a value read from the
                // model.
                MyUtils.copyText(mBinding.tvOrderNumber.getText().toString());
                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });
        // The left button only has a meaning for unpaid orders (START0) outside after-sale. Every
        // other state does nothing, matching initData, which hides the button in those states.
        MyUtils.viewClicks(mBinding.tvLeft, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //非售后數據
                if (mAfterSaleBean == null) {
                    // The status comes from the view model's model, which initData or the
                    // after-sale callback set last. enumOfValue turns the raw value into an
                    // OrderStatus.
                    OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                    switch (orderStatus) {
                        case START0:
                            // The cancel click is logged when the dialog opens, before any choice
                            // is made in it.
                            onInsertHelp("ck_order_cancel");
                            // The dialog's positive button continues to payment and the neutral
                            // button cancels. This is the reverse of what the button text might
                            // suggest when read quickly.
                            new MyAlertDialog2.Builder()
                                    .mMessage("确认取消订单？")
                                    .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //去付款
                                            if (bean != null) {
                                                // Pay routing: cashier type "H5" opens the web
                                                // cashier. Otherwise goodsType 1 or 2 uses
                                                // payScene=1 and goodsType 3 uses payScene=2. Any
                                                // other goodsType opens nothing. The same rules are
                                                // repeated in the right-button handler, so both must
                                                // be changed together.
                                                if (bean.getCashierType().equals("H5"))
                                                    ActivityUtils.startWebViewActivity(bean.getCashierAddress());
                                                else if (mViewModel.getModel().getGoodsType() == 1 || mViewModel.getModel().getGoodsType() == 2) {
                                                    // Example: for id 88 and an actual amount of 12.5,
                                                    // the route is
                                                    // /apps/BoxCashRegisterActivity?payScene=1&orderId=88&money=12.5.
                                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId=" + mViewModel.getModel().getId() +
                                                            "&money=" + mViewModel.getModel().getActualAmount());
                                                } else if (mViewModel.getModel().getGoodsType() == 3) {
                                                    // goodsType 3 builds the same route, differing only
                                                    // in payScene=2.
                                                    ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId() +
                                                            "&money=" + mViewModel.getModel().getActualAmount());
                                                }
                                            }
                                        }
                                    }).setNeutralButton("取消订单", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The result arrives through mResultLiveData, which
                                            // reloads the order afterwards.
                                            mViewModel.cancel(mViewModel.getModel().getId());
                                        }
                                    })
                                    .create().show(getSupportFragmentManager(), "show");
                            break;
                        default:
                            break;
                    }
                }

            }
        });
        /*右按鈕點擊事件*/
        MyUtils.viewClicks(mBinding.tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A non-null mAfterSaleBean means the after-sale view is on screen, so the order
                // states below are skipped.
                if (mAfterSaleBean == null) {
                    //訂單詳情數據
                    if (mViewModel.getModel() != null && mViewModel.getModel().getAfterSaleStatus() == 0) {
                        // Reached only when the model exists and its afterSaleStatus is 0, the
                        // same condition under which initData drew these buttons.
                        OrderStatus orderStatus = OrderStatus.enumOfValue(mViewModel.getModel().getOrderStatus());
                        switch (orderStatus) {
                            case START0:
                                //去支付
                                onInsertHelp("ck_order_pay");

                                // The cashier type and address come from bean, the last normal
                                // detail load, while ids and amounts come from the model.
                                if (bean != null) {
                                    // equals is called on the cashier type, so this line needs
                                    // bean to have a non-null type.
                                    if (bean.getCashierType().equals("H5"))
                                        ActivityUtils.startWebViewActivity(bean.getCashierAddress());
                                    else if (mViewModel.getModel().getGoodsType() == 1 || mViewModel.getModel().getGoodsType() == 2) {
                                        ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&orderId=" + mViewModel.getModel().getId() +
                                                "&money=" + mViewModel.getModel().getActualAmount());
                                    } else if (mViewModel.getModel().getGoodsType() == 3) {
                                        ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=2&orderId=" + mViewModel.getModel().getId() +
                                                "&money=" + mViewModel.getModel().getActualAmount());
                                    }
                                }
                                break;
                            // Confirm receipt goes through mResultLiveData, so the screen reloads
                            // after the server answers.
                            case START3:
                                //确认收货
                                new MyAlertDialog2.Builder()
                                        .mMessage("是否确认收货?")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Receipt uses the injected orderId, whereas cancel
                                                // uses the model's id.
                                                mViewModel.receipt(orderId);
                                            }
                                        })
                                        .setNeutralButton("取消", null)
                                        .create().show(getSupportFragmentManager(), "show");

                                break;
                            // A received order may open a refund request carrying the current
                            // model.
                            case START5:
                                //申请售后
                                RequestRefundActivity.start(mContext, mViewModel.getModel());
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    //售后數據
                    if (mViewModel.getModel() != null && mViewModel.getModel().getAfterSaleStatus() == 1 && mAfterSaleBean.getStatus() == 0) {
                        // The dialog is offered only while the model is in after-sale status 1 and
                        // the application is still under review (status 0). That is the only case
                        // in which the after-sale view shows this button.
                        new MyAlertDialog2.Builder()
                                .mMessage("确认要取消售后申请?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The result comes back through mSaleLiveData, which
                                        // refreshes the after-sale data.
                                        mViewModel.sale(orderId);
                                    }
                                })
                                .setNeutralButton("取消", null)
                                .create().show(getSupportFragmentManager(), "show");
                    }
                }
            }
        });
    }

    /**
     * Wires the three data streams. Order detail may hand over to after-sale detail, and
     * after-sale actions refresh after-sale detail.
     */
    private void initLive() {
        // Detail results show the progress dialog while loading and hide it on completion. Errors
        // leave the screen unchanged.
        mViewModel.mLiveData.observe(this, new Observer<Resource<OrderDetailsBean>>() {
            @Override
            public void onChanged(Resource<OrderDetailsBean> orderDetailsBeanResource) {
                orderDetailsBeanResource.handler(new Resource.OnHandleCallback<OrderDetailsBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Every failure code toasts the message before the error panel is set up.
                        ToastUtils.showToast(mContext, msg);
                        // Codes 1009 and 1001 get a generic message and a retry button. Any other
                        // code shows the server message without retry.
                        if (code == 1009 || code == 1001) {
                            mBinding.unknownHost2.tvHint.setText("服务异常，请重新刷新！");
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.VISIBLE);
                            // A new click listener is attached on every such failure. The retry
                            // always reloads order detail, whatever path failed.
                            MyUtils.viewClicks(mBinding.unknownHost2.btnRefresh, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    mViewModel.detail(orderId, orderType);
                                }
                            });
                        } else {
                            // Without the button, the only reload left is the one onResume issues
                            // when the screen returns.
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.tvHint.setText(msg);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(OrderDetailsBean data) {
                        // A successful load hides any error panel left by an earlier failure.
                        mBinding.unknownHost2.clLayout.setVisibility(View.GONE);
                        // Only orders with no after-sale are drawn from this bean. Any other
                        // afterSaleStatus fetches after-sale detail instead, so the after-sale
                        // view is built from that response.
                        if (data.getAfterSaleStatus() == 0) {
                            //正常訂單
                            bean = data;
                            // initData also clears any running countdown and wires the goods click
                            // for this bean.
                            initData(data);
                        } else {
                            //售后訂單
                            mViewModel.afterSale(orderId);
                        }
                    }
                });
            }
        });

        // After-sale detail results, coming from onResume, the countdown, action callbacks, the
        // retry button, or a detail load whose afterSaleStatus is not 0.
        mViewModel.mAfterSaleBeanLiveData.observe(this, new Observer<Resource<AfterSaleBean>>() {
            @Override
            public void onChanged(Resource<AfterSaleBean> afterSaleBeanResource) {
                afterSaleBeanResource.handler(new Resource.OnHandleCallback<AfterSaleBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Same failure handling as order detail, but retry reloads after-sale
                        // detail. Unlike order detail, no toast is shown here.
                        if (code == 1009 || code == 1001) {
                            mBinding.unknownHost2.tvHint.setText("服务异常，请重新刷新！");
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.VISIBLE);
                            MyUtils.viewClicks(mBinding.unknownHost2.btnRefresh, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    mViewModel.afterSale(orderId);
                                }
                            });
                        } else {
                            mBinding.unknownHost2.clLayout.setVisibility(View.VISIBLE);
                            mBinding.unknownHost2.tvHint.setText(msg);
                            mBinding.unknownHost2.btnRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(AfterSaleBean data) {
                        mBinding.unknownHost2.clLayout.setVisibility(View.GONE);
                        // From here on the button handlers switch to after-sale behaviour, because
                        // this field is no longer null.
                        mAfterSaleBean = data;
                        //售后數據使用訂單詳情bean刷新界面
                        OrderDetailsBean mOrderBean = data.getOrderInfoVo();
                        // When the response has no embedded order, nothing on screen is updated,
                        // including the status text.
                        if (mOrderBean != null) {
                            // The embedded order becomes the view model's model, so the button
                            // handlers read its status and ids.
                            mViewModel.setModel(mOrderBean);
                            // The layout's bound views now read from the embedded order.
                            mBinding.setBean(mOrderBean);//设置数据
                            //售后數據
                            mBinding.tvInfo.setText(mOrderBean.getGoodsInfo() != null ? mOrderBean.getGoodsInfo() : "");
                            //是否展示集分宝
                            mBinding.tvHint.setVisibility(ReviewHelp.isHideIntegral() || mOrderBean.getGoodsLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
                            // For a count of 3, the text reads 返3颗.
                            mBinding.tvHint.setText(SpannableStringUtils.getBuilder("返")
                                    .append("" + mOrderBean.getGoodsLotteryNum())
                                    .setForegroundColor(getResources().getColor(R.color.payMoneyTextColor))
                                    .append("颗")
                                    .create());

                            // The coupon amount is shown with a leading -¥ and only appears when
                            // it is above zero.
                            mBinding.tvPreferentialMoney.setText("-¥" + MyUtils.getDoubleString(mOrderBean.getCouponAmount()));
                            mBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(mOrderBean.getGoodsPrice()));
                            mBinding.tvAllPrice.setText("¥" + MyUtils.getDoubleString(mOrderBean.getOrderAmount()));
                            mBinding.tvPreferentialMoney.setVisibility(mOrderBean.getCouponAmount() > 0 ? View.VISIBLE : View.GONE);
                            // Each key label copies its value's visibility, so label and amount
                            // always appear or disappear together.
                            mBinding.tvPreferentialMoneyKey.setVisibility(mBinding.tvPreferentialMoney.getVisibility());
                            mBinding.tvActuallyPaid.setText("¥" + MyUtils.getDoubleString(mOrderBean.getActualPayAmount()));
                            mBinding.tvPaySceneDiscountAmountValue.setText("¥" + MyUtils.getDoubleString(mOrderBean.getPaySceneDiscountAmount()));
                            mBinding.tvPaySceneDiscountAmountValue.setVisibility(mOrderBean.getPaySceneDiscountAmount() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvPaySceneDiscountAmountKey.setVisibility(mBinding.tvPaySceneDiscountAmountValue.getVisibility());
                            // The pay-channel discount string is inserted as it arrives, without
                            // the getDoubleString formatting the other amounts get.
                            mBinding.tvPayZfylValue.setText("-¥" + mOrderBean.getPayChannelDiscountAmount());
                            // The discount arrives as a string. It must parse as a number, or
                            // parseDouble throws and the rest of this callback is skipped.
                            mBinding.tvPayZfylValue.setVisibility(Double.parseDouble(mOrderBean.getPayChannelDiscountAmount()) > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvPayZfylKey.setVisibility(mBinding.tvPayZfylValue.getVisibility());
                            // The title changes only when an embedded order exists.
                            setTitleString("售后详情");
                            // After-sale view hides both order buttons and the order, address,
                            // balance and delivery blocks. The review case below re-shows the
                            // right button.
                            mBinding.tvLeft.setVisibility(View.GONE);
                            mBinding.tvRight.setVisibility(View.GONE);
                            mBinding.clOrder.setVisibility(View.GONE);
                            mBinding.clAddress.setVisibility(View.GONE);
                            mBinding.groupBalance.setVisibility(View.GONE);
                            mBinding.clExpressDelivery.setVisibility(View.GONE);
                            // The after-sale block is the one section this view turns on.
                            mBinding.clOrderAfter.setVisibility(View.VISIBLE);
                            // The pay-type rule matches initData: PAY hides the other-payment row.
                            PayType payType = PayType.enumOfValue(mOrderBean.getPayType());
                            // The "other payment" row is shown for every pay type except PAY,
                            // labelled with that type's description.
                            if (payType == PayType.PAY)
                                mBinding.clOther.setVisibility(View.GONE);
                            else {
                                mBinding.clOther.setVisibility(View.VISIBLE);
                                mBinding.tvOtherKey.setText(payType.getDesc());
                                mBinding.tvOtherValue.setText("¥" + MyUtils.getDoubleString(mOrderBean.getActualPayAmount()));
                            }
                            //余额
                            mBinding.tvBalance.setText("¥" + MyUtils.getDoubleString(mOrderBean.getBalance()));
                            // Balance appears only when it is above zero, and its label follows
                            // it.
                            mBinding.tvBalance.setVisibility(mOrderBean.getBalance() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvBalanceKey.setVisibility(mBinding.tvBalance.getVisibility());
                            //售后信息
                            if ("1".equals(data.getAfterSaleType())) {
                                mBinding.tvOrderAfterValue.setText("申请退款");
                            } else {
                                mBinding.tvOrderAfterValue.setText("申请退货");
                            }
                            // The application time is shown as the server sent it.
                            mBinding.tvOrderAfterTimeValue.setText(data.getGmtApply());
                            mBinding.tvOrderAfterOriginValue.setText(data.getApplyReason());
                            // Status codes: 0 review, 1 approved, 2 returning, 3 refunding, 4
                            // refunded, 5 and 6 closed. Any other value leaves the previous status
                            // text and icon untouched.
                            switch (data.getStatus()) {
                                case 0://審核
                                    mBinding.tvOrderStyle.setText("审核中...");
                                    mBinding.tvOrderHint.setText("请等待平台审核...");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                                    // Only an application still under review can be cancelled, so
                                    // only this case brings back the right button.
                                    mBinding.tvRight.setVisibility(View.VISIBLE);
                                    mBinding.tvRight.setText("取消售后");
                                    break;
                                case 1://已審核
                                    mBinding.tvOrderStyle.setText("审核通过");
                                    mBinding.tvOrderHint.setText("等待客服与您联系");
                                    // Approved and refunded use icon 8, closed uses icon 7, and
                                    // review, returning and refunding use icon 1.
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_8);
                                    break;
                                case 2://退貨中
                                    mBinding.tvOrderStyle.setText("退货中");
                                    mBinding.tvOrderHint.setText("");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                                    break;
                                case 3://退款中
                                    mBinding.tvOrderStyle.setText("退款中");
                                    mBinding.tvOrderHint.setText("");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                                    break;
                                case 4://已退款
                                    // The success text follows the same type split as the
                                    // application type above.
                                    if ("1".equals(data.getAfterSaleType()))
                                        mBinding.tvOrderStyle.setText("退款成功");
                                    else {
                                        mBinding.tvOrderStyle.setText("退货成功");
                                    }
                                    mBinding.tvOrderHint.setText("");
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_8);
                                    break;
                                // Codes 5 and 6 fall through to a single closed state.
                                case 5:
                                case 6://關閉
                                    mBinding.tvOrderStyle.setText("售后关闭");
                                    // For closed applications the hint shows the refusal reason.
                                    mBinding.tvOrderHint.setText(data.getRefuseReason());
                                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_7);
                                    break;
                            }
                        }
                    }
                });
            }
        });
        // Cancel-after-sale results. Success refreshes after-sale detail so the closed state
        // appears.
        mViewModel.mSaleLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed cancel only toasts. The after-sale view is not reloaded.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        // Unlike the other observers, this one shows the dialog without the
                        // loading message.
                        showProgressDialog();
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        //刷新售后
                        mViewModel.afterSale(orderId);
                    }
                });
            }
        });

    }

    /**
     * Reloads every time the screen comes back, so returning from payment, refund or logistics
     * screens shows fresh state. This is also the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The path depends on the injected status, not on the last response. A screen opened with
        // status 0 reaches after-sale data only through detail's hand-over.
        if (isAfterSale == 0)
            mViewModel.detail(orderId, orderType);
        else {
            mViewModel.afterSale(orderId);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    public void onResult(String resultStatus) {
        "9000".equals(resultStatus);
    }

    /**
     * Remaining time until the pay deadline as HH:MM:SS. It returns an empty string once the
     * deadline has passed. Example: 3725 s gives 1 h, 2 min, 5 s, shown as "01:02:05". Hours are
     * not capped at 24.
     */
    private String getPayTime(OrderDetailsBean data) {
        // Parses the pay deadline into a Calendar and compares its milliseconds with the current
        // time.
        Calendar calendar = DateTime.pars2Calender(data.getGmtPayExpire());
        long temp = calendar.getTimeInMillis();
        long mm = System.currentTimeMillis();
        // A deadline equal to now, or already past, gives the empty string.
        if (mm < temp) {
            // Integer division drops the partial second, so 59.9 s left counts as 59.
            long seconds = (temp - mm) / 1000;
            long mins = seconds / 60;
            // Hours come from whole minutes and are not capped. Example: 90061 s gives 1501 min,
            // so 25 h, 1501 % 60 = 1 min and 90061 % 60 = 1 s, shown as "25:01:01".
            long hours = mins / 60;
            long minutes = mins % 60;
            long seconds2 = seconds % 60;
            return getStringTime(hours) + ":" + getStringTime(minutes) + ":" + getStringTime(seconds2);
        } else
            return "";
    }

    /**
     * Pads to at least two digits: 5 becomes "05", and 12 stays "12".
     */
    private String getStringTime(long time) {
        // Any value up to 9, 0 included, gets a leading zero, so 0 becomes "00".
        if (time > 9)
            return String.valueOf(time);
        else
            return "0" + time;
    }

    @Override
    public void onDestroy() {
        // Drops pending countdown ticks, so the handler never touches views or the view model
        // after destruction.
        mHandler.removeMessages(CODE);
        super.onDestroy();
    }

    /**
     * Back key is consumed here so it follows backEvent instead of the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            // Returning true marks the key as handled, so the default back handling does not run
            // as well.
            return true;
        }

        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Draws a normal (non-after-sale) order. Defaults are set first, then the status switch
     * overrides per state. Changing that order changes what is shown.
     */
    private void initData(OrderDetailsBean mOrderBean) {
        // Clears any running countdown before a new one may start for START0. Without this, each
        // reload would add another tick loop and the count would drop faster than one second.
        mHandler.removeMessages(CODE);
        // The model is replaced before anything is drawn, so the countdown and the button handlers
        // read this bean from here on.
        mViewModel.setModel(mOrderBean);
        // Also hands the bean to the layout's bound views.
        mBinding.setBean(mOrderBean);//设置数据
        //自提
        if (mOrderBean.getIsSelfDelivery() == 1) {//自提信息
            // This is only a default. Most status cases below set it again together with the
            // address block.
            mBinding.ztAddress.setVisibility(View.VISIBLE);
        } else {
            mBinding.ztAddress.setVisibility(View.GONE);
        }
        // The freight note uses INVISIBLE rather than GONE, so the layout keeps its place when
        // there is no freight.
        if (mOrderBean.getFreightAmount() > 0) {
            mBinding.tvYf.setVisibility(View.VISIBLE);
            // The freight amount is concatenated as it is, without the getDoubleString formatting
            // the other amounts get.
            mBinding.tvYf.setText("(含运费¥" + mOrderBean.getFreightAmount() + ")");
        } else {
            mBinding.tvYf.setVisibility(View.INVISIBLE);
        }
        //商品信息
        //基礎信息
        mBinding.tvInfo.setText(mOrderBean.getGoodsInfo() != null && !TextUtils.isEmpty(mOrderBean.getGoodsInfo()) ? mOrderBean.getGoodsInfo() : "");
        //是否展示集分宝
        mBinding.tvHint.setVisibility(ReviewHelp.isHideIntegral() || mOrderBean.getGoodsLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvHint.setText(SpannableStringUtils.getBuilder("返")
                .append("" + mOrderBean.getGoodsLotteryNum())
                .setForegroundColor(getResources().getColor(R.color.payMoneyTextColor))
                .append("颗")
                .create());
        //收货人地址
        mBinding.tvName.setText(mOrderBean.getReceiveName());
        mBinding.tvPhone.setText(mOrderBean.getReceiveMobile());
        // The four address parts are joined with no separator. A null part shows as the text null.
        mBinding.tvAddress.setText(mOrderBean.getReceiveProvince()
                + mOrderBean.getReceiveCity()
                + mOrderBean.getReceiveRegion()
                + mOrderBean.getReceiveAddr());
        //价格
        mBinding.tvPreferentialMoney.setText("-¥" + MyUtils.getDoubleString(mOrderBean.getCouponAmount()));
        mBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(mOrderBean.getGoodsPrice()));
        mBinding.tvAllPrice.setText("¥" + MyUtils.getDoubleString(mOrderBean.getOrderAmount()));
        mBinding.tvPreferentialMoney.setVisibility(mOrderBean.getCouponAmount() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPreferentialMoneyKey.setVisibility(mBinding.tvPreferentialMoney.getVisibility());
        mBinding.tvActuallyPaid.setText("¥" + MyUtils.getDoubleString(mOrderBean.getActualPayAmount()));
        // Here the pay-scene row is filled from getUseHtNum, while the after-sale view fills the
        // same row from getPaySceneDiscountAmount.
        mBinding.tvPaySceneDiscountAmountValue.setText("¥" + MyUtils.getDoubleString(mOrderBean.getUseHtNum()));
        mBinding.tvPaySceneDiscountAmountValue.setVisibility(mOrderBean.getUseHtNum() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPaySceneDiscountAmountKey.setVisibility(mBinding.tvPaySceneDiscountAmountValue.getVisibility());
        // Reads the stored bean and not the argument. This only matches because onSuccess assigns
        // bean before calling initData. The string must parse as a number.
        mBinding.tvPayZfylValue.setText("-¥" + bean.getPayChannelDiscountAmount());
        mBinding.tvPayZfylValue.setVisibility(Double.parseDouble(bean.getPayChannelDiscountAmount()) > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPayZfylKey.setVisibility(mBinding.tvPayZfylValue.getVisibility());
        //物流信息
        mBinding.tvExpressDelivery.setText(mOrderBean.getLogisticsCompany());//物流
        mBinding.tvExpressDeliveryNumber.setText(mOrderBean.getLogisticsNo());//物流号
        mBinding.tvOrderNumber.setText(mOrderBean.getOrderNo());
        mBinding.tvOrderStartTime.setText(mOrderBean.getAddTime());
        // The pay-time row group gOrderPayTime is shown or hidden per status below.
        mBinding.tvOrderPayTime.setText(mOrderBean.getGmtPayFinish());
        // The same pay-type rule as the after-sale view: PAY hides the other-payment row, and any
        // other type labels it with its description.
        PayType payType = PayType.enumOfValue(mOrderBean.getPayType());
        if (payType == PayType.PAY)
            mBinding.clOther.setVisibility(View.GONE);
        else {
            mBinding.clOther.setVisibility(View.VISIBLE);
            mBinding.tvOtherKey.setText(payType.getDesc());
            mBinding.tvOtherValue.setText("¥" + MyUtils.getDoubleString(mOrderBean.getActualPayAmount()));
        }
        //余额
        mBinding.tvBalance.setText("¥" + MyUtils.getDoubleString(mOrderBean.getBalance()));
        mBinding.tvBalance.setVisibility(mOrderBean.getBalance() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvBalanceKey.setVisibility(mBinding.tvBalance.getVisibility());
        // The balance deduction row starts hidden. Only the unpaid state shows it.
        mBinding.groupBalance.setVisibility(View.GONE);
        // Order status is shown only when no after-sale is in progress. Otherwise the after-sale
        // branch below takes over.
        if (mOrderBean.getAfterSaleStatus() == 0) {//售后狀態為0可以顯示訂單狀態
            // The status description is used as both the header text and the title. START2 self
            // pickup later overrides the header with 待提货, but not the title.
            OrderStatus orderStatus = OrderStatus.enumOfValue(mOrderBean.getOrderStatus());
            mBinding.tvOrderStyle.setText(orderStatus.getDesc());
            setTitleString(orderStatus.getDesc());
            //訂單詳情界面
            mBinding.clOrder.setVisibility(View.VISIBLE);
            // Each case sets only its own buttons, rows and icon. Views a case does not touch keep
            // their state from the previous draw, because the same views are reused on every
            // reload.
            switch (orderStatus) {
                case START0:
                    //待付款
                    mBinding.tvActuallyPaidKey.setText("需付款");
                    // The breakdown toggle is hidden while unpaid and shown for paid states.
                    mBinding.ivActuallyPaid.setVisibility(View.GONE);
                    mBinding.tvLeft.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    // These texts match the handlers: the left button opens the cancel dialog and
                    // the right button pays.
                    mBinding.tvLeft.setText("取消订单");
                    mBinding.tvRight.setText("付款");
                    mBinding.gOrderPayTime.setVisibility(View.GONE);
                    mBinding.gDeliveryTime.setVisibility(View.GONE);
                    mBinding.tvOrderHint.setText("请在倒计时结束前完成支付，否则将自动取消订单");
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                    // Starts the countdown after 10 ms rather than a full second, so the remaining
                    // time appears almost at once.
                    if (mOrderBean.getGmtPayExpireSecond() > 0)
                        mHandler.sendEmptyMessageDelayed(CODE, 10);
                    mBinding.clExpressDelivery.setVisibility(View.GONE);
                    // The balance deduction appears only when a balance was applied, and it is
                    // shown negated in tvBalanceMoney2.
                    mBinding.groupBalance.setVisibility(mOrderBean.getBalance() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.tvBalanceMoney2.setText("-¥" + MyUtils.getDoubleString(mOrderBean.getBalance()));
                    if (mOrderBean.getIsSelfDelivery() == 1) {//自提信息
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(mOrderBean.getSelfDeliveryAddress());//自提点
                    } else {
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    // The pay-channel discount is always hidden for unpaid and cancelled orders,
                    // overriding the value-based rule above.
                    mBinding.tvPayZfylValue.setVisibility(View.GONE);
                    mBinding.tvPayZfylKey.setVisibility(mBinding.tvPayZfylValue.getVisibility());
                    break;
                case START1:
                    // START1 sets no hint, pay-time group or address visibility, so those keep
                    // whatever the last draw left.
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.clExpressDelivery.setVisibility(View.GONE);
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_1);
                    break;
                case START2:
                    //待发货
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.clExpressDelivery.setVisibility(View.GONE);
                    mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                    mBinding.gDeliveryTime.setVisibility(View.GONE);
                    mBinding.tvOrderHint.setText("请等待平台发货…");
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_2);
                    // Self pickup replaces the hint with the pickup code and the header with 待提货,
                    // overwriting the values set just above.
                    if (mOrderBean.getIsSelfDelivery() == 1) {//自提信息
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(mOrderBean.getSelfDeliveryAddress());//自提点
                        mBinding.tvOrderStyle.setText("待提货");
                        mBinding.tvOrderHint.setText("提货码：" + mOrderBean.getSelfDeliveryReceiverCode());
                    } else {
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                        mBinding.tvOrderHint.setText("请等待平台发货…");
                        mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_2);
                    }
                    break;
                case START3:
                    //待收货
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    // The right button becomes confirm receipt, which the START3 case of the
                    // right-button listener handles.
                    mBinding.tvRight.setText("确认收货");
                    mBinding.clExpressDelivery.setVisibility(View.VISIBLE);
                    mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                    // Example: a confirmReceiveDay of 7 reads 7天后，将自动收货.
                    mBinding.tvOrderHint.setText(mOrderBean.getConfirmReceiveDay() + "天后，将自动收货");
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_3);
                    // Logistics lookup is only offered for goodsType other than 2 and 3. INVISIBLE
                    // keeps the row layout in place.
                    if (mOrderBean.getGoodsType() != 2 && mOrderBean.getGoodsType() != 3)
                        mBinding.tvGoLook.setVisibility(View.VISIBLE);
                    else mBinding.tvGoLook.setVisibility(View.INVISIBLE);
                    // Self pickup shows the pickup code and pickup point instead of the delivery
                    // address.
                    if (mOrderBean.getIsSelfDelivery() == 1) {//自提信息
                        // gQjm is the pickup-code group, and only self pickup shows it here.
                        mBinding.gQjm.setVisibility(View.VISIBLE);
                        mBinding.tvQjmCode.setText(mOrderBean.getSelfDeliveryReceiverCode());
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(mOrderBean.getSelfDeliveryAddress());//自提点
                    } else {
                        mBinding.gQjm.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    break;
                case START4://已取消
                    // A cancelled order labels the amount 应付款 and hides the breakdown toggle.
                    mBinding.tvActuallyPaidKey.setText("应付款");
                    mBinding.ivActuallyPaid.setVisibility(View.GONE);
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.GONE);
                    mBinding.gOrderPayTime.setVisibility(View.GONE);
                    mBinding.gDeliveryTime.setVisibility(View.GONE);
                    // The hint shows the close reason sent by the server.
                    mBinding.tvOrderHint.setText(mOrderBean.getCloseReason());
                    mBinding.gReceiveTime.setVisibility(View.GONE);
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_7);
                    if (mOrderBean.getIsSelfDelivery() == 1) {//自提信息
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(mOrderBean.getSelfDeliveryAddress());//自提点
                    } else {
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    mBinding.tvPayZfylValue.setVisibility(View.GONE);
                    mBinding.tvPayZfylKey.setVisibility(mBinding.tvPayZfylValue.getVisibility());
                    break;
                case START5://已收貨
                    // A received order offers 申请售后 on the right button, which the START5 listener
                    // case handles. The delivery address is shown even for self pickup.
                    mBinding.tvActuallyPaidKey.setText("实付款");
                    mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                    mBinding.tvOrderHint.setText("本次交易已完成");
                    mBinding.tvLeft.setVisibility(View.GONE);
                    mBinding.tvRight.setVisibility(View.VISIBLE);
                    mBinding.clExpressDelivery.setVisibility(View.VISIBLE);
                    mBinding.tvRight.setText("申请售后");
                    mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                    mBinding.gReceiveTime.setVisibility(View.VISIBLE);
                    mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_6);
                    mBinding.ztAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    break;
                case START6://已完成
                    // Both branches share most settings. Self pickup adds the pickup-code group,
                    // renames the receive-time label to 提货时间 and shows the pickup point instead of
                    // the address.
                    if (mOrderBean.getIsSelfDelivery() == 1) {//自提信息
                        mBinding.tvActuallyPaidKey.setText("实付款");
                        mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                        mBinding.tvOrderHint.setText("本次交易已完成");
                        mBinding.tvLeft.setVisibility(View.GONE);
                        mBinding.tvRight.setVisibility(View.GONE);
                        mBinding.clExpressDelivery.setVisibility(View.GONE);
                        mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                        mBinding.gReceiveTime.setVisibility(View.VISIBLE);
                        mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_6);
                        mBinding.tvReceiveTimeTitle.setText("提货时间：");
                        mBinding.gQjm.setVisibility(View.VISIBLE);
                        mBinding.clAddress.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.VISIBLE);
                        mBinding.tvZtdz.setText(mOrderBean.getSelfDeliveryAddress());//自提点
                    } else {
                        mBinding.tvActuallyPaidKey.setText("实付款");
                        mBinding.ivActuallyPaid.setVisibility(View.VISIBLE);
                        mBinding.tvOrderHint.setText("本次交易已完成");
                        mBinding.tvLeft.setVisibility(View.GONE);
                        mBinding.tvRight.setVisibility(View.GONE);
                        mBinding.clExpressDelivery.setVisibility(View.VISIBLE);
                        mBinding.gOrderPayTime.setVisibility(View.VISIBLE);
                        mBinding.gReceiveTime.setVisibility(View.VISIBLE);
                        mBinding.ivOrderStyle.setImageResource(R.drawable.ic_order_style_6);
                        mBinding.gQjm.setVisibility(View.GONE);
                        mBinding.ztAddress.setVisibility(View.GONE);
                        mBinding.clAddress.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            //售后
            setTitleString("售后详情");
            mBinding.tvLeft.setVisibility(View.GONE);
            mBinding.tvRight.setVisibility(View.GONE);
            mBinding.clOrder.setVisibility(View.GONE);
            mBinding.clAddress.setVisibility(View.GONE);
            // Only afterSaleStatus 1 sets a status text. Other non-zero values leave whatever text
            // was there before.
            if (mOrderBean.getAfterSaleStatus() == 1) {
                mBinding.tvOrderStyle.setText("售后中...");
                mBinding.tvOrderHint.setText("");
            }
        }

        /*商品點擊事件*/
        MyUtils.viewClicks(mBinding.clGoods, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each call to initData wires this click again, using the bean it was called with.
                if (mOrderBean != null) {
                    onInsertHelp("ck_goods");
                    // The goods route takes the goods id as its id query parameter, the same route
                    // backEvent opens.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + mOrderBean.getGoodsId(), false);
                }
            }
        });
    }

    /**
     * Data binding adapter for the "url" attribute in the layout. It loads the image into the view
     * through the shared image loader.
     */
    @BindingAdapter(value = {"url"})
    public static void loadImage(ImageView imageView, String url) {
        // Static, so data binding can call it without an activity instance. Each view with the url
        // attribute in the layout loads through here.
        MyImageLoader.getBuilder().into(imageView).load(url).show();
    }

    /**
     * Click event ("c") for this page, tagged with the order id. The page code must match the one
     * used in initView.
     */
    private void onInsertHelp(String code) {
        // Builds the map from the key-value pairs given, with eventType c and the same pageCode as
        // the page-view event.
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_order_details");
        map.put("clickCode", code);
        // Uses the injected orderId, so every click event carries the same id as the page-view
        // event.
        map.put("clickDataId", orderId);
        InsertHelp.insert(mContext, map);
    }
}
