/*
 * Runs an order confirmation screen for one SKU, where the user sets a quantity, a delivery mode
 * (pickup or express), an address, a coupon and a number of points (etHt) to deduct, then submits.
 * initView injects the route extras and asks ConfirmOrderVM for the order data. The LiveData
 * observers in initLive store the returned models and fill the views. Quantity, coupon, points and
 * delivery changes all end in countChange, which clamps the count, recomputes mPayMoney and
 * refreshes the totals, so it needs mConfirmOrderModel to be loaded. The submit click sends a map
 * built from these fields, and a successful result opens a cashier page and closes this screen.
 */
package com.garberel.dianshang.ui.market.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.data.CouponSubmitData;
import com.garberel.dianshang.databinding.ActivityDhConfirmOrderBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.CouponListActivity;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.garberel.dianshang.ui.market.model.ConfirmOrderYFModel;
import com.garberel.dianshang.ui.market.vm.ConfirmOrderVM;
import com.garberel.dianshang.ui.view.MyEditText;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.StringHelper;
import com.garberel.dianshang.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.StringMapHelper;

//// 添加 Router 注解
@Route(path = "/apps/DhConfrimOrderActivity")
public class DhConfrimOrderActivity extends BaseMActivity<ConfirmOrderVM, ActivityDhConfirmOrderBinding> implements View.OnClickListener {

    /**
     * Filled by ARouter.inject in initView from the extra of the same name. It is read by every
     * view-model request below.
     */
    @Autowired(name = "skuId")
    public String skuId;
    /**
     * Quantity. It starts from the "count" extra (0 if the extra is absent, which countChange
     * turns into 1), and afterwards it is re-read from tvEdtextnumber on each quantity action.
     */
    @Autowired
    public int count;
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "goodsGroupId")
    public String goodsGroupId;
    @Autowired(name = "goodsGroupDoubleId")
    public String goodsGroupDoubleId;
    /**
     * Compared with "6" and "7" in several places. Either value stops default-coupon requests and
     * the coupon list, and makes countChange show the coupon as unavailable.
     */
    @Autowired(name = "type")
    public String type;
    /**
     * Set by the first successful mLiveData result. countChange and initEtHt read it without a
     * null check, so they only work once this is set.
     */
    private ConfirmOrderModel mConfirmOrderModel;
    /**
     * Last successful freight result. It stays null until the first one arrives, and until then
     * countChange adds no freight.
     */
    private ConfirmOrderYFModel mConfirmOrderModelYF;
    /**
     * Amount payable as computed by the last countChange. It is sent as actualAmount on submit.
     */
    private double mPayMoney;
    /**
     * Points deducted in the last countChange. It is 0 whenever ivHtSelector is not selected.
     */
    private int mUseHtDeductNum;
    /**
     * 1 means pickup and 0 means express. It starts at 0 and is changed only in selectPsfs, before
     * that method's own countChange.
     */
    private int isSelfDelivery;
    /**
     * Address returned by the address list. It is reused when the list is reopened after isBack is
     * set.
     */
    private AddressBean addressBean;
    /**
     * Becomes true once the address list returns any data. From then on, onClick passes
     * addressBean to the list instead of the server's user address.
     */
    private boolean isBack = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 10 comes from CouponListActivity.start and 20 from
        // AddressListActivity.startActivityForResult, both in onClick.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                CouponBean couponBean = (CouponBean) data.getSerializableExtra("bean");
                if (couponBean != null) {
                    // The label is set from the returned coupon before the model check, so it
                    // updates even if the order data has not loaded.
                    mViewModel.mActualAmount.set("¥" + couponBean.getAmount());
                    if (mConfirmOrderModel != null) {
                        mConfirmOrderModel.setUserCoupon(couponBean);
                        countChange();
                    }
                } else {

                    // A null "bean" extra stores a null coupon. countChange then treats the coupon
                    // amount as 0.
                    if (mConfirmOrderModel != null) {
                        mConfirmOrderModel.setUserCoupon(couponBean);
                        countChange();
                    }
                }
            }

        } else if (requestCode == 20) {
            // The address result is handled whenever data is non-null. Any returned intent marks
            // isBack, even one without an address.
            if (data != null) {
                isBack = true;
                // Without an address, the empty-address row is shown and isHasAddress is cleared,
                // so the express branch of submit shows a toast instead of sending.
                if (data.getSerializableExtra("address_bean") == null) {
                    mBinding.llNoAddress.setVisibility(View.VISIBLE);
                    mBinding.clAddress.setVisibility(View.GONE);
                    mViewModel.isHasAddress = false;
                } else {
                    mBinding.llNoAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    addressBean = (AddressBean) data.getSerializableExtra("address_bean");
                    Log.i("wwwbbbb", "onActivityResult: " + addressBean);
                    mViewModel.isHasAddress = true;
                    // Flag 0 is the same one the express path passes. Pickup in selectPsfs passes
                    // 1.
                    mViewModel.changeAddress(addressBean, 0);
                }
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_dh_confirm_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        //// 添加 inject 操作
        ARouter.getInstance().inject(this);

        mBinding.setMViewModel(mViewModel);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        // Uses the fields filled by inject above, so inject must stay first. The result arrives
        // through mLiveData, whose observer is added later in initLive and still receives the
        // latest value, because LiveData hands it to new active observers.
        mViewModel.requestData(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);

        // Page-view event (eventType "p") with a fixed page code and goodsId. Insermap builds the
        // same map for other page codes.
        HashMap<String, Object> jsonMap = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", "ym_sc_qrdd");
        jsonMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, jsonMap);
        mBinding.ivReduce.setFocusableInTouchMode(true);


        mBinding.rlSelectCoupon.setOnClickListener(this);

        mBinding.llNoAddress.setOnClickListener(this);
        mBinding.clAddress.setOnClickListener(this);
        // initEditText must run first because it resets etHt to "0" before the totals are first
        // computed.
        initEditText();
        initClick();
        initLive();
    }

    /**
     * 上报页面埋点
     */
    private void Insermap(String pageCode) {
        // Called by selectPsfs to log a page code for the chosen delivery mode.
        HashMap<String, Object> jsonMap = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", pageCode);
        jsonMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, jsonMap);
    }

    private void initClick() {

        // Each handler is registered through MyUtils.viewClicks with an RxJava Consumer. Index 0
        // selects pickup and 1 selects express.
        MyUtils.viewClicks(mBinding.ivPsZt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectPsfs(0);
            }
        });
        MyUtils.viewClicks(mBinding.ivPsKd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectPsfs(1);
            }
        });
        MyUtils.viewClicks(mBinding.clHt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggling only flips the selected state. countChange reads that state to decide
                // whether etHt counts toward the deduction.
                mBinding.ivHtSelector.setSelected(!mBinding.ivHtSelector.isSelected());
                countChange();
            }
        });

        MyUtils.viewClicks(mBinding.tvGoBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The click event is logged before any check, so it is sent even when submission
                // is refused for lack of an address.
                onInsertHelp("ck_sc_submit");
                // The pickup branch needs no address. It applies only when the product supports
                // pickup and pickup is chosen.
                if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 1) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("goodsId", goodsId); // 商品id
                    map.put("skuPriceId", skuId); // skuId
                    map.put("count", count); // 次数
                    map.put("useHtDeductNum", mUseHtDeductNum); // 使用积分
                    // Taken from the last countChange, so the amount matches what tvAmountText
                    // shows.
                    map.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                    map.put("isSelfDelivery", isSelfDelivery); // 自提
                    // A coupon counts only if it is non-null and its toString is non-empty.
                    // Otherwise couponId is sent as an empty string.
                    if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                        map.put("couponId", mConfirmOrderModel.getUserCoupon().getId()); // 优惠券id
                    } else {
                        map.put("couponId", ""); // 优惠券id
                    }
                    mViewModel.submitOrder(map);

                } else {
                    // Express orders need isHasAddress, which is set by the order load, selectPsfs
                    // or an address result.
                    if (mViewModel.isHasAddress) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("goodsId", goodsId); // 商品id
                        map.put("skuPriceId", skuId); // skuId
                        map.put("count", count); // 次数
                        map.put("useHtDeductNum", mUseHtDeductNum); // 使用积分
                        map.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                        map.put("isSelfDelivery", isSelfDelivery); // 自提
                        if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                            map.put("couponId", mConfirmOrderModel.getUserCoupon().getId()); // 优惠券id
                        } else {
                            map.put("couponId", ""); // 优惠券id
                        }
                        mViewModel.submitOrder(map);
                    } else {
                        ToastUtils.showToast(mContext, "请选择地址");
                    }
                }

            }
        });
        MyUtils.viewClicks(mBinding.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mConfirmOrderModel != null) {
                    // The box is re-read because the user may have typed without finishing
                    // composition. Empty text counts as 1.
                    count = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                    // A limit of 0 means no per-order limit. For example, with limit 5 and count
                    // 5, a toast is shown and nothing else changes.
                    if (mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum() != 0) {
                        if (count >= mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum()) {
                            ToastUtils.showToast(mContext, "单次最多可购买" + mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum());
                            return;
                        }
                    }
                    // With stock 3 and count 3, the stock toast is shown and count stays at 3.
                    // Otherwise count rises by one.
                    if (count >= mConfirmOrderModel.getSkuPriceVo().getStock()) {
                        ToastUtils.showToast(mContext, "库存不足");
                    } else {
                        count = count + 1;
                        Log.e(TAG, "accept: ++ yf");
                        // Freight is refetched only for products that support pickup while express
                        // is chosen. Its result triggers another countChange through mLiveyfData.
                        if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
                            mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
                        }
                        countChange();
                        if (TextUtils.isEmpty(type) || (!type.equals("6") && !type.equals("7"))) {
                            // Requests a default coupon for the new subtotal, sent as a string.
                            // For example, a sale price of 12.5 with count 2 sends "25.0". The
                            // answer comes back through mCouponBeanLiveData.
                            mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * (double) count));
                        }
                    }
                }
            }
        });

        MyUtils.viewClicks(mBinding.ivReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mConfirmOrderModel != null) {
                    count = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                    // At a count of 1 or less the handler returns with nothing changed, so the
                    // quantity never drops below 1 here.
                    if (count > 1) {
                        count = count - 1;
                    } else {
                        return;
                    }
                    Log.e(TAG, "accept: -- yf");
                    // A lower count lowers the deduction cap, so etHt is clamped again before the
                    // totals are recomputed.
                    initEtHt();
                    if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
                        mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
                    }
                    countChange();
                    if (TextUtils.isEmpty(type) || (!type.equals("6") && !type.equals("7"))) {
                        mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * (double) count));
                    }
                }

            }
        });
    }

    private void initEditText() {
        // The points box starts at "0", so nothing is deducted until the user enters a value and
        // selects ivHtSelector.
        mBinding.etHt.setText("0");
        // 输入框
        mBinding.tvEdtextnumber.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {

                // When typing in the quantity box finishes, this handler parses it (empty counts
                // as 1), clamps points, recomputes, refetches freight when express is chosen, and
                // refreshes the default coupon. countChange can still lower count to the stock
                // after initEtHt has used the typed value.
                count = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                initEtHt();
                countChange();
                if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
                    mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
                }
                if (TextUtils.isEmpty(type) || (!type.equals("6") && !type.equals("7"))) {
                    mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * (double) count));
                }
            }
        });
        // 使用多少积分
        mBinding.etHt.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                // Clamping first means countChange reads the already limited value from etHt.
                initEtHt();
                countChange();
            }
        });
    }

    private void initEtHt() {
        // Limits etHt to the smaller of the user's total points and count × getMaxDeductHt. For
        // example, count 2 with a maximum of 30 gives a cap of 60: with a total of 100, an entry
        // of 80 becomes 60; with a total of 40, an entry of 50 becomes 40.
        String htCount = mBinding.etHt.getText().toString();
        // Empty text is compared as 1 but left unchanged in the box. countChange later reads empty
        // as 0.
        int count1 = Integer.valueOf(TextUtils.isEmpty(htCount) ? "1" : htCount);
        int maxHt = count * mConfirmOrderModel.getSkuPriceVo().getMaxDeductHt();
        if (mConfirmOrderModel.getUserTotalHtNum() > maxHt) {
            if (count1 > maxHt) {
                mBinding.etHt.setText(maxHt + "");
            }
        } else {
            if (count1 > mConfirmOrderModel.getUserTotalHtNum()) {
                mBinding.etHt.setText(mConfirmOrderModel.getUserTotalHtNum() + "");
            }
        }
    }

    private void initLive() {
        // Freight results. A success updates the freight label and recomputes the totals.
        mViewModel.mLiveyfData.observe(this, new Observer<Resource<ConfirmOrderYFModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderYFModel> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<ConfirmOrderYFModel>() {
                    @Override
                    public void onSuccess(ConfirmOrderYFModel confirmOrderYFModel) {
                        // Stored before countChange so that the recomputed total includes the new
                        // freight.
                        mConfirmOrderModelYF = confirmOrderYFModel;
                        mBinding.tvYfMoney.setText("¥" + confirmOrderYFModel.getFreightAmount());
                        countChange();
                    }

                    @Override
                    public void onLoading(String message) {

                        showProgressDialog(message);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 100 opens the PayEndActivity route with type=11 and closes this
                        // screen. Other ApiException errors show their message, and other
                        // throwables are ignored.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                DhConfrimOrderActivity.this.finish();
                            } else {
                                ToastUtils.showToast(mContext, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
        // Order data results. A success sets up the delivery mode, the address rows, the product
        // details, the coupon label and the points row.
        mViewModel.mLiveData.observe(this, new Observer<Resource<ConfirmOrderModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderModel> confirmOrderModelResource) {
                confirmOrderModelResource.handler(new Resource.OnHandleCallback<ConfirmOrderModel>() {

                    @Override
                    public void onSuccess(ConfirmOrderModel confirmOrderModel) {
                        mConfirmOrderModel = confirmOrderModel;
                        // When the product supports pickup, the mode selector and purchase notes
                        // are shown. If a pickup address exists, pickup becomes the default.
                        if (mConfirmOrderModel.getIsSupportSelfDelivery() == 1) {
                            mBinding.rlSelectPsfs.setVisibility(View.VISIBLE);
                            mBinding.clGmxz.setVisibility(View.VISIBLE);
                            mBinding.tvGmxz.setVisibility(View.VISIBLE);
                            mBinding.tvGmxzValue.setText("1:本商品为定制类商品，一经购买，不支持退换货与退款;\n2:本商品支持快递配送和自提取货;\n3:不支持修改收货地址，请认真选择.\n");
                            if (!mConfirmOrderModel.getSelfDeliveryAddress().isEmpty()) {
                                selectPsfs(0);
                                mBinding.clAddress.setVisibility(View.GONE);
                                mBinding.llNoAddress.setVisibility(View.GONE);
                                mBinding.ztAddress.setVisibility(View.VISIBLE);
                                mBinding.tvZtdz.setText(mConfirmOrderModel.getSelfDeliveryAddress());
                                mBinding.tvztKf.setVisibility(View.GONE);
                            } else {
                                // Without a pickup address, selectPsfs is not called, so
                                // isSelfDelivery keeps its current value (0 on first load).
                                mBinding.tvZtdz.setText("无");
                                mBinding.tvztKf.setVisibility(View.GONE);
                            }
                        } else {
                            // Products without pickup support are forced to express, and the mode
                            // selector is hidden.
                            selectPsfs(1);
                            mBinding.ztAddress.setVisibility(View.GONE);
                            mBinding.rlSelectPsfs.setVisibility(View.GONE);
                            mBinding.clGmxz.setVisibility(View.GONE);
                            mBinding.tvGmxz.setVisibility(View.GONE);
                            // The server's address counts only if it is non-null and its toString
                            // is non-empty. This decides which address row shows and whether
                            // express submit is allowed.
                            if (mConfirmOrderModel.getUserAddress() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserAddress().toString())) {
                                mViewModel.isVisibled.set(true);
                                mViewModel.isHasAddress = true;
                                mBinding.clAddress.setVisibility(View.VISIBLE);
                                mBinding.llNoAddress.setVisibility(View.GONE);
                                mViewModel.changeAddress(confirmOrderModel.getUserAddress(), 0);
                            } else {
                                mViewModel.isVisibled.set(false);
                                mViewModel.isHasAddress = false;
                                mBinding.clAddress.setVisibility(View.GONE);
                                mBinding.llNoAddress.setVisibility(View.VISIBLE);
                            }
                        }


                        if (confirmOrderModel.getSkuPriceVo() != null && StringHelper.notEmptyAndNull(confirmOrderModel.getSkuPriceVo().toString())) {
                            mViewModel.mProductName.set(confirmOrderModel.getSkuPriceVo().getGoodsName());
                            mBinding.tvGoodName.setText(confirmOrderModel.getSkuPriceVo().getGoodsName());
                            mBinding.tvPrice.setText("¥" + confirmOrderModel.getSkuPriceVo().getSalePrice());
                            mBinding.tvNumber.setText("X" + count);
                            // The hint is hidden when ReviewHelp.isHideIntegral() is true or the
                            // lottery number is 0.
                            mBinding.tvHint.setVisibility(ReviewHelp.isHideIntegral() || confirmOrderModel.getSkuPriceVo().getLotteryNum() == 0 ? View.GONE : View.VISIBLE);
                            mBinding.tvHint.setText(SpannableStringUtils.getBuilder("送")
                                    .append("" + confirmOrderModel.getSkuPriceVo().getLotteryNum())
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.qrddzsbs))
                                    .append("颗")
                                    .create()
                            );
                        }
                        if (confirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(confirmOrderModel.getUserCoupon().toString()) && confirmOrderModel.getUserCoupon().getAmount() > 0) {
                            mBinding.tvCusponAmount.setText("¥" + String.valueOf(confirmOrderModel.getUserCoupon().getAmount()));
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.qrddyhqColor));
                        }else{
                            mBinding.tvCusponAmount.setText("暂无可用");
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_6));
                            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        // Runs after the model and labels are set. It clamps count to the stock
                        // and overwrites the coupon label set just above.
                        countChange();
                        Glide.with(mContext).load(confirmOrderModel.getSkuPriceVo().getImgUrl()).into(mBinding.ivIcon);
                        String skuDesc = confirmOrderModel.getSkuPriceVo().getGoodsInfo();
                        // The spec list is cleared and the spec text is set from getGoodsInfo.
                        mViewModel.mListSpec.clear();
                        // The points row appears only when the user has a positive total and the
                        // SKU allows points. Its text shows the per-item maximum, not count ×
                        // maximum.
                        if (confirmOrderModel.getUserTotalHtNum() > 0 && confirmOrderModel.getSkuPriceVo().isUseHt()) {
                            mBinding.clHt.setVisibility(View.VISIBLE);
                            mBinding.tvHtValue.setText("可使用" + confirmOrderModel.getSkuPriceVo().getMaxDeductHt() + "颗");
                        } else {
                            mBinding.clHt.setVisibility(View.GONE);
                        }
                        mViewModel.mProductSpec.set(skuDesc);

                        mBinding.tvGg.setText(skuDesc);

                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                DhConfrimOrderActivity.this.finish();
                            } else {
                                ToastUtils.showToast(mContext, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
        // Submit results. A success leaves this screen for payment, and a failure or error shows a
        // toast.
        mViewModel.mResourceBaseLiveData.observe(this, new Observer<Resource<CouponSubmitData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitData> couponSubmitDataResource) {
                couponSubmitDataResource.handler(new Resource.OnHandleCallback<CouponSubmitData>() {
                    @Override
                    public void onSuccess(CouponSubmitData couponSubmitData) {
                        // A cashier type of "H5" opens a web view at the cashier address. Any
                        // other type routes to BoxCashRegisterActivity with the order id and
                        // amount as query parameters. Both paths then finish this activity.
                        if (couponSubmitData.getCashierType().equals("H5")) {
                            ActivityUtils.startWebViewActivity(couponSubmitData.getCashierAddress());
                        } else {
                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&" + "orderId=" + couponSubmitData.getOrderId() + "&money=" + couponSubmitData.getActualAmount());
                        }

                        finish();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
        // Answers to defaultCoupon. A null answer is ignored, and any other coupon replaces the
        // current one before the totals are recomputed.
        mViewModel.mCouponBeanLiveData.observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean couponBean) {
                if (couponBean == null) {
                    return;
                }
                mConfirmOrderModel.setUserCoupon(couponBean);
                countChange();
            }
        });
    }

    /**
     * 选择配送方式：0 自提，1 快递
     *
     * @param index
     */
    private void selectPsfs(int index) {
        // Pickup. The freight label shows ¥0. When the product has a pickup address, the user's
        // address rows are hidden and changeAddress is called with flag 1.
        if (index == 0) {
            mBinding.ivPsKd.setSelected(false);
            mBinding.ivPsZt.setSelected(true);
            mBinding.tvYfMoney.setText("¥0");
            if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && !mConfirmOrderModel.getSelfDeliveryAddress().isEmpty()) {
                mBinding.clAddress.setVisibility(View.GONE);
                mBinding.llNoAddress.setVisibility(View.GONE);
                mBinding.ztAddress.setVisibility(View.VISIBLE);
                mBinding.tvZtdz.setText(mConfirmOrderModel.getSelfDeliveryAddress());
                mViewModel.changeAddress(mConfirmOrderModel.getUserAddress(), 1);
            }
            Insermap("ck_order_ziti");
            // Set before the countChange at the end of this method, so the totals use pickup mode.
            isSelfDelivery = 1;
        } else {
            mBinding.ivPsKd.setSelected(true);
            mBinding.ivPsZt.setSelected(false);
            // Express. A cached freight is shown at once, and otherwise freight is requested.
            if (mConfirmOrderModelYF != null) {
                mBinding.tvYfMoney.setText("¥" + mConfirmOrderModelYF.getFreightAmount());
            } else {
                mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
            }
            mBinding.ztAddress.setVisibility(View.GONE);

            // The address rows follow the server's user address from mConfirmOrderModel, not
            // addressBean picked in the list.
            if (mConfirmOrderModel != null && mConfirmOrderModel.getUserAddress() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserAddress().toString())) {
                mViewModel.isVisibled.set(true);
                mViewModel.isHasAddress = true;
                mBinding.clAddress.setVisibility(View.VISIBLE);
                mBinding.llNoAddress.setVisibility(View.GONE);
                mViewModel.changeAddress(mConfirmOrderModel.getUserAddress(), 0);
            } else {
                mViewModel.isVisibled.set(false);
                mViewModel.isHasAddress = false;
                mBinding.clAddress.setVisibility(View.GONE);
                mBinding.llNoAddress.setVisibility(View.VISIBLE);
            }
            Insermap("ck_order_kuaidi");
            isSelfDelivery = 0;
            // Freight for the current count is requested again here even when a cached value was
            // shown. The observer then updates the label and totals.
            mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
        }

        countChange();
    }

    private void onInsertHelp(String code) {
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_qrdd");
        map.put("clickCode", code);
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
    }

    private void countChange() {

        // A count of 0 becomes 1. Otherwise count is capped at the stock, so count 7 with stock 4
        // becomes 4.
        if (count == 0) {
            count = 1;
        } else {
            if (count > mConfirmOrderModel.getSkuPriceVo().getStock()) {
                count = mConfirmOrderModel.getSkuPriceVo().getStock();
            }
        }
        // The minus button looks disabled at 1, and the plus button looks enabled only while count
        // is below the stock.
        if (count == 1) {
            mBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
            mBinding.ivReduce.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
        } else {
            mBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
            mBinding.ivReduce.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
        }
        if (count < mConfirmOrderModel.getSkuPriceVo().getStock()) {
            mBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
            mBinding.ivAdd.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
        } else {
            mBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
            mBinding.ivAdd.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
        }
        // Writes the clamped count back, so the box and the count field agree.
        mBinding.tvEdtextnumber.setText(String.valueOf(count));


        // The subtotal is sale price × count in BigDecimal, and the coupon and points are then
        // subtracted from it.
        BigDecimal price = new BigDecimal(mConfirmOrderModel.getSkuPriceVo().getSalePrice());
        BigDecimal countDecimal = BigDecimal.valueOf(count);
        BigDecimal countAmount = price.multiply(countDecimal);
        // The coupon amount is 0 when no coupon is stored.
        double coupon = mConfirmOrderModel.getUserCoupon() != null ? mConfirmOrderModel.getUserCoupon().getAmount() : 0;

        mBinding.tvNumber.setText("X" + count);

        if (mBinding.ivHtSelector.isSelected()) {
            String htText = mBinding.etHt.getText().toString().trim();
            // An empty box counts as 0 here. Each point is subtracted as one unit of the amount
            // below.
            mUseHtDeductNum = TextUtils.isEmpty(htText) ? 0 : Integer.valueOf(htText);
        } else {
            mUseHtDeductNum = 0;
        }

        // For example, price 10.5 and count 3 give 31.5. A coupon of 5 and 2 points then give
        // 24.5.
        mPayMoney = countAmount.subtract(BigDecimal.valueOf(coupon)).subtract(BigDecimal.valueOf(mUseHtDeductNum)).doubleValue();
        // The result is floored at 0 before freight is added. Price 10 with a coupon of 15 gives
        // 0, then 6 with a freight of 6.
        if (mPayMoney < 0) {
            mPayMoney = 0;
        }

        //运费
        if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
            // Express on a pickup-capable product: freight is added to both mPayMoney and the
            // subtotal shown in tvMoney. With the example above and a freight of 6, these are 30.5
            // and 37.5.
            mBinding.tvYfMoney.setVisibility(View.VISIBLE);
            mBinding.tvNumberYf.setVisibility(View.VISIBLE);
            mBinding.viewYfBottom.setVisibility(View.VISIBLE);
            Double[] d = new Double[]{countAmount.doubleValue()};
            if (mConfirmOrderModelYF != null) {
                mPayMoney += mConfirmOrderModelYF.getFreightAmount();
                d[0] += mConfirmOrderModelYF.getFreightAmount();
            }
            mBinding.tvMoney.setText(Utils.formatDouble1(d[0]) + "积分");
        } else if (isSelfDelivery == 1) {
            // Pickup keeps the freight row visible, with the ¥0 set by selectPsfs, and shows the
            // subtotal without freight.
            mBinding.tvYfMoney.setVisibility(View.VISIBLE);
            mBinding.tvNumberYf.setVisibility(View.VISIBLE);
            mBinding.viewYfBottom.setVisibility(View.VISIBLE);
            Double[] d = new Double[]{countAmount.doubleValue()};
            mBinding.tvMoney.setText(Utils.formatDouble1(d[0]) + "积分");

        } else {
            // The remaining case, express on a product without pickup support, hides the freight
            // row and adds no freight.
            mBinding.tvYfMoney.setVisibility(View.INVISIBLE);
            mBinding.tvNumberYf.setVisibility(View.INVISIBLE);
            mBinding.viewYfBottom.setVisibility(View.GONE);
            Double[] d = new Double[]{countAmount.doubleValue()};
            mBinding.tvMoney.setText(Utils.formatDouble1(d[0]) + "积分");
        }
        // tvAmountText shows the payable amount after deductions, while tvMoney shows the subtotal
        // before coupon and points.
        mBinding.tvAmountText.setText(MyUtils.getDoubleString(mPayMoney) + "积分");
        mBinding.tvActualAmountBtn.setText("共" + String.valueOf(count) + "件商品");

        if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString()) && mConfirmOrderModel.getUserCoupon().getAmount() > 0) {
            // For type "6" or "7" the label reads as unavailable even though the stored coupon
            // amount was still subtracted above.
            if (!TextUtils.isEmpty(type) && (type.equals("6") || type.equals("7"))) {
                mBinding.tvCusponAmount.setText("暂无可用");
                mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else{
                mBinding.tvCusponAmount.setText("¥" + String.valueOf(mConfirmOrderModel.getUserCoupon().getAmount()));
                mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }
        }else{
            mBinding.tvCusponAmount.setText("暂无可用");
            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));

            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // Focus leaves the quantity box after its text is rewritten.
        mBinding.tvEdtextnumber.clearFocus();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_address:
            case R.id.ll_no_address:
                onInsertHelp("ck_sc_addr");
                // Before any address result, the list opens with the server's user address, and
                // after one it opens with addressBean. The result returns as request 20.
                if (!isBack) {
                    AddressListActivity.startActivityForResult(DhConfrimOrderActivity.this, 20, mConfirmOrderModel.getUserAddress());
                } else {
                    AddressListActivity.startActivityForResult(DhConfrimOrderActivity.this, 20, addressBean);

                }
                break;
            case R.id.rl_select_coupon:
                // The coupon list opens only when type is not "6" or "7" and the order data has
                // loaded. It receives the current subtotal, and its choice returns as request 10.
                if (TextUtils.isEmpty(type) || (!type.equals("6") && !type.equals("7"))) {
                    onInsertHelp("ck_sc_coupon");
                    if (mConfirmOrderModel != null) {
                        CouponListActivity.start(DhConfrimOrderActivity.this, 10, goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * (double) count));
                    }
                }
                break;
        }
    }
}
