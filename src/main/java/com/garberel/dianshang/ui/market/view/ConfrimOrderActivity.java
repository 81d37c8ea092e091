/*
 * Runs the checkout step for one goods variant. After ARouter fills the routed ids and count,
 * ConfirmOrderVM loads the preview into mLiveData, and the initLive observers store it in
 * mConfirmOrderModel and draw the screen. Every change to quantity, gem use, coupon or delivery
 * mode ends in countChange, which clamps count, recomputes mPayMoney from price, coupon, gems and
 * freight, and refreshes the labels. Freight and default coupons arrive on their own LiveData and
 * also end in countChange. Submitting sends the current fields to submitOrder; a created order
 * opens the cashier and closes this screen.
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
import com.garberel.dianshang.databinding.ActivityConfirmOrderBinding;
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

/**
 * Order confirmation for ordinary goods, opened from the goods detail's buy button with the
 * chosen SKU, goods and count. It loads the order (address, SKU, coupon, gem balance), lets the
 * user pick courier or self pickup, the address, a coupon, gems to deduct and the quantity, and
 * submits the order; a created order goes to the cashier. The points-exchange twin is
 * DhConfrimOrderActivity, which totals in points instead of yuan.
 */
@Route(path = "/apps/ConfrimOrderActivity")
public class ConfrimOrderActivity extends BaseMActivity<ConfirmOrderVM, ActivityConfirmOrderBinding> implements View.OnClickListener {

    @Autowired(name = "skuId")
    public String skuId;
    /**
     * Holds 0 when the route passes no count extra, and countChange raises that to 1. After that
     * it follows the quantity field and is sent as the order count.
     */
    @Autowired
    public int count;
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "goodsGroupId")
    public String goodsGroupId;
    @Autowired(name = "goodsGroupDoubleId")
    public String goodsGroupDoubleId;
    @Autowired(name = "type")
    public String type;
    /**
     * Null until the first successful load; countChange, initEtHt and the quantity handlers all
     * read it.
     */
    private ConfirmOrderModel mConfirmOrderModel;
    /**
     * Null until a freight result arrives; while it is null, countChange adds no freight.
     */
    private ConfirmOrderYFModel mConfirmOrderModelYF;
    /**
     * Written only by countChange and sent as actualAmount on submit.
     */
    private double mPayMoney;
    /**
     * The gems to deduct: the gem entry's value while the gem selector is on, otherwise 0. Set by
     * countChange.
     */
    private int mUseHtDeductNum;
    /**
     * 1 means self pickup and 0 means courier. It starts at 0, selectPsfs switches it, and it is
     * sent with the order.
     */
    private int isSelfDelivery;
    /**
     * The address the address list last returned; once isBack is true, it is the one preselected
     * when the list is reopened.
     */
    private AddressBean addressBean;
    /**
     * Turns true at the first address-list result that carries data.
     */
    private boolean isBack = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 is the one onClick passes to CouponListActivity.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                CouponBean couponBean = (CouponBean) data.getSerializableExtra("bean");
                if (couponBean != null) {
                    // This sets the view model's mActualAmount to the coupon amount text; the
                    // payable sum itself comes from countChange below.
                    mViewModel.mActualAmount.set("¥" + couponBean.getAmount());
                    if (mConfirmOrderModel != null) {
                        mConfirmOrderModel.setUserCoupon(couponBean);
                        countChange();
                    }
                } else {

                    // A result without a coupon clears the current one, so countChange deducts
                    // nothing.
                    if (mConfirmOrderModel != null) {
                        mConfirmOrderModel.setUserCoupon(couponBean);
                        countChange();
                    }
                }
            }

        } else if (requestCode == 20) {
            // Request code 20 comes from the address list. A result with data is handled whatever
            // the result code, and isBack makes the next address click preselect this result.
            if (data != null) {
                isBack = true;
                // With no address, isHasAddress is false, which stops courier submission in the
                // buy handler with a toast.
                if (data.getSerializableExtra("address_bean") == null) {
                    mBinding.llNoAddress.setVisibility(View.VISIBLE);
                    mBinding.clAddress.setVisibility(View.GONE);
                    mViewModel.isHasAddress = false;
                } else {
                    mBinding.llNoAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    addressBean = (AddressBean) data.getSerializableExtra("address_bean");
                    mViewModel.isHasAddress = true;
                    // changeAddress is called with 0 here, as in the courier paths; the pickup
                    // branch of selectPsfs passes 1.
                    mViewModel.changeAddress(addressBean, 0);
                }
            }
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must run before requestData, so that skuId, goodsId, count and the group ids hold the
        // routed values.
        ARouter.getInstance().inject(this);

        mBinding.setMViewModel(mViewModel);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        // initLive registers the observers only after this call. LiveData gives a new observer the
        // latest value when it starts observing, so a fast response is not lost.
        mViewModel.requestData(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);

        Insermap("ym_sc_qrdd");
        mBinding.ivReduce.setFocusableInTouchMode(true);

        mBinding.rlSelectCoupon.setOnClickListener(this);

        mBinding.llNoAddress.setOnClickListener(this);
        mBinding.clAddress.setOnClickListener(this);
        initEditText();
        initClick();
        initLive();
    }

    /**
     * Reports a page view event for this order's goods.
     */
    private void Insermap(String pageCode) {
        // Page-view events use eventType "p" with the given page code; onInsertHelp sends click
        // events ("c") for this page.
        HashMap<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("eventType", "p");
        jsonMap.put("pageCode", pageCode);
        jsonMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, jsonMap);
    }

    private void initClick() {

        MyUtils.viewClicks(mBinding.ivPsZt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Index 0 selects self pickup and index 1 selects courier.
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
                // Toggles gem use; countChange reads this selected state to decide whether the gem
                // entry counts.
                mBinding.ivHtSelector.setSelected(!mBinding.ivHtSelector.isSelected());
                countChange();
            }
        });

        MyUtils.viewClicks(mBinding.tvGoBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_submit");
                // Pickup orders on pickup-capable goods skip the address check. All other orders
                // need isHasAddress, which the load and the address result set.
                if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 1) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("goodsId", goodsId); // 商品id
                    map.put("skuPriceId", skuId); // skuId
                    map.put("count", count); // 次数
                    map.put("useHtDeductNum", mUseHtDeductNum); // 使用积分
                    // Sends the amount countChange last computed; nothing is recalculated here.
                    map.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                    map.put("isSelfDelivery", isSelfDelivery); // 自提
                    // A coupon counts as present when it is non-null and its toString is
                    // non-empty; otherwise an empty couponId is sent.
                    if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                        map.put("couponId", mConfirmOrderModel.getUserCoupon().getId()); // 优惠券id
                    } else {
                        map.put("couponId", ""); // 优惠券id
                    }
                    mViewModel.submitOrder(map);

                } else {
                    // Sends the same fields as the pickup branch, but only once an address is
                    // known.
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
                    // The visible field is the source of the count; empty text counts as 1.
                    count = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                    // limitBuyNum 0 means no limit. With a limit of 3, a field showing 3 stops
                    // here with a toast, while a field showing 2 goes on to 3.
                    if (mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum() != 0) {
                        if (count >= mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum()) {
                            ToastUtils.showToast(mContext, "单次最多可购买" + mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum());
                            return;
                        }
                    }
                    // This runs after the limit check, so the limit message wins when both apply.
                    if (count >= mConfirmOrderModel.getSkuPriceVo().getStock()) {
                        ToastUtils.showToast(mContext, "库存不足");
                    } else {
                        // A higher count only raises the gem cap count × maxDeductHt, so unlike
                        // the minus button this path skips initEtHt.
                        count = count + 1;
                        Log.e(TAG, "accept: ++ yf");
                        // Freight is fetched again for the new count only when courier is chosen
                        // on pickup-capable goods, the only case in which countChange adds
                        // freight.
                        if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
                            mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
                        }
                        countChange();
                        if (TextUtils.isEmpty(type) || (!type.equals("6") && !type.equals("7"))) {
                            // Asks for the best coupon for the new subtotal as text; for example,
                            // price 20.5 × 2 gives "41.0". The answer arrives through
                            // mCouponBeanLiveData. Types 6 and 7 request no coupon.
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
                    // 1 is the floor, so a press at 1 does nothing.
                    if (count > 1) {
                        count = count - 1;
                    } else {
                        return;
                    }
                    Log.e(TAG, "accept: -- yf");
                    // The gem cap falls with the count, so the entry is clamped first. With
                    // maxDeductHt 5 and a balance of 100, going from 3 items to 2 lowers the cap
                    // to 10, and an entry of 15 becomes 10.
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
        // Starts at 0, so no gems are deducted until the user types a value and turns the selector
        // on.
        mBinding.etHt.setText("0");
        // 输入框
        mBinding.tvEdtextnumber.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {

                // Runs when typing ends. The gem entry is clamped before countChange because its
                // cap depends on count, and countChange then cuts the count down to stock.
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
                // Clamps the typed gems before countChange reads them into mUseHtDeductNum.
                initEtHt();
                countChange();
            }
        });
    }

    private void initEtHt() {
        String htCount = mBinding.etHt.getText().toString();
        // Empty text counts as 1 for this comparison only; the field stays empty, and countChange
        // reads it as 0.
        int count1 = Integer.valueOf(TextUtils.isEmpty(htCount) ? "1" : htCount);
        // The cap is the lower of the user's gem balance and count × maxDeductHt. Values above it
        // are rewritten to the cap; smaller ones are kept.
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
        mViewModel.mLiveyfData.observe(this, new Observer<Resource<ConfirmOrderYFModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderYFModel> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<ConfirmOrderYFModel>() {
                    @Override
                    public void onSuccess(ConfirmOrderYFModel confirmOrderYFModel) {
                        // Stored so that selectPsfs can show it without fetching again and
                        // countChange can add it.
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
                        // Only ApiException is handled. Code 100 opens PayEndActivity with type=11
                        // and closes this screen; other codes show the message in a toast, and
                        // other errors show nothing.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                ConfrimOrderActivity.this.finish();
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
                        // Closes the dialog that onLoading opened.
                        dismissProgressDialog();
                    }
                });
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<ConfirmOrderModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderModel> confirmOrderModelResource) {
                confirmOrderModelResource.handler(new Resource.OnHandleCallback<ConfirmOrderModel>() {

                    @Override
                    public void onSuccess(ConfirmOrderModel confirmOrderModel) {
                        // Assigned before anything else because selectPsfs and countChange below
                        // read it.
                        mConfirmOrderModel = confirmOrderModel;
                        // Pickup-capable goods show the delivery choice and the purchase notes.
                        // Pickup is preselected only when a pickup address is given; otherwise
                        // isSelfDelivery keeps its 0, which means courier.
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
                                mBinding.tvZtdz.setText("无");
                                mBinding.tvztKf.setVisibility(View.GONE);
                            }
                        } else {
                            // Courier-only goods: selectPsfs(1) fetches freight and sets up the
                            // address card, and the lines below set up the address card again from
                            // the loaded model.
                            selectPsfs(1);
                            mBinding.ztAddress.setVisibility(View.GONE);
                            mBinding.rlSelectPsfs.setVisibility(View.GONE);
                            mBinding.clGmxz.setVisibility(View.GONE);
                            mBinding.tvGmxz.setVisibility(View.GONE);
                            // An address counts as present when it is non-null and its toString is
                            // non-empty; that result decides whether courier submission is
                            // allowed.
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
                            // The gem gift hint is hidden when ReviewHelp.isHideIntegral() is true
                            // or the variant gives 0 gems.
                            mBinding.tvHint.setVisibility(ReviewHelp.isHideIntegral() || confirmOrderModel.getSkuPriceVo().getLotteryNum() == 0 ? View.GONE : View.VISIBLE);
                            mBinding.tvHint.setText(SpannableStringUtils.getBuilder("送")
                                    .append("" + confirmOrderModel.getSkuPriceVo().getLotteryNum())
                                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.qrddzsbs))
                                    .append("颗")
                                    .create()
                            );
                        }
                        // countChange, called just below, sets this label again and also applies
                        // the type 6/7 rule.
                        if (confirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(confirmOrderModel.getUserCoupon().toString()) && confirmOrderModel.getUserCoupon().getAmount() > 0) {
                            mBinding.tvCusponAmount.setText("¥" + String.valueOf(confirmOrderModel.getUserCoupon().getAmount()));
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.qrddyhqColor));
                        }else{
                            mBinding.tvCusponAmount.setText("暂无可用");
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_6));
                            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        // Runs after the coupon is known, so the first payable sum already
                        // includes it.
                        countChange();
                        Glide.with(mContext).load(confirmOrderModel.getSkuPriceVo().getImgUrl()).into(mBinding.ivIcon);
                        String skuDesc = confirmOrderModel.getSkuPriceVo().getGoodsInfo();
                        mViewModel.mListSpec.clear();
                        // The gem row needs both a positive balance and useHt. Its label shows the
                        // per-item maximum, not the count-scaled cap that initEtHt enforces.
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
                                ConfrimOrderActivity.this.finish();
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
        mViewModel.mResourceBaseLiveData.observe(this, new Observer<Resource<CouponSubmitData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitData> couponSubmitDataResource) {
                couponSubmitDataResource.handler(new Resource.OnHandleCallback<CouponSubmitData>() {
                    @Override
                    public void onSuccess(CouponSubmitData couponSubmitData) {
                        // H5 cashiers open in a web view at the returned address; any other type
                        // opens the native cashier with the server's orderId and actualAmount.
                        if (couponSubmitData.getCashierType().equals("H5")) {
                            ActivityUtils.startWebViewActivity(couponSubmitData.getCashierAddress());
                        } else {
                            ActivityUtils.showActivity("/apps/BoxCashRegisterActivity?payScene=1&" + "orderId=" + couponSubmitData.getOrderId() + "&money=" + couponSubmitData.getActualAmount());
                        }

                        // Closes checkout in both cases, so going back does not return to the
                        // order form.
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
        mViewModel.mCouponBeanLiveData.observe(this, new Observer<CouponBean>() {
            @Override
            public void onChanged(CouponBean couponBean) {
                // A null default coupon is ignored, so the current coupon stays.
                if (couponBean == null) {
                    return;
                }
                // Replaces the current coupon, including one the user picked from the list, and
                // then recomputes the sum.
                mConfirmOrderModel.setUserCoupon(couponBean);
                countChange();
            }
        });
    }

    private void selectPsfs(int index) {
        // Pickup: the freight label shows ¥0, and when a pickup address exists, the pickup card
        // replaces both address views.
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
            // Set before the countChange call at the end, which decides on freight from it.
            isSelfDelivery = 1;
        } else {
            mBinding.ivPsKd.setSelected(true);
            mBinding.ivPsZt.setSelected(false);
            // Shows a cached freight at once; the getYf call at the end of this branch fetches it
            // again in either case.
            if (mConfirmOrderModelYF != null) {
                mBinding.tvYfMoney.setText("¥" + mConfirmOrderModelYF.getFreightAmount());
            } else {
                mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
            }
            mBinding.ztAddress.setVisibility(View.GONE);

            // Courier needs the user's address; without one, isHasAddress is false and submission
            // stops with a toast.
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
            mViewModel.getYf(mContext, skuId, goodsId, count, goodsGroupId, goodsGroupDoubleId, type);
        }

        // Runs for both modes, so the totals and the freight row follow the switch.
        countChange();
    }

    /**
     * Sends a click event for this page; Insermap sends page-view events.
     */
    private void onInsertHelp(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_qrdd");
        map.put("clickCode", code);
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
    }

    private void countChange() {

        // count holds 0 when the route passed none. A count above stock is cut down to stock; for
        // example, 12 typed with a stock of 5 becomes 5.
        if (count == 0) {
            count = 1;
        } else {
            if (count > mConfirmOrderModel.getSkuPriceVo().getStock()) {
                count = mConfirmOrderModel.getSkuPriceVo().getStock();
            }
        }
        // Greys the minus button at 1 and the plus button at stock, matching the limits the click
        // handlers enforce.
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
        // Writes the clamped count back, so the field and count agree.
        mBinding.tvEdtextnumber.setText(String.valueOf(count));

        // new BigDecimal(double) keeps the exact binary value of the price, so the product can
        // carry long fractions until doubleValue below.
        BigDecimal price = new BigDecimal(mConfirmOrderModel.getSkuPriceVo().getSalePrice());
        BigDecimal countDecimal = BigDecimal.valueOf(count);
        BigDecimal countAmount = price.multiply(countDecimal);
        double coupon = mConfirmOrderModel.getUserCoupon() != null ? mConfirmOrderModel.getUserCoupon().getAmount() : 0;

        mBinding.tvNumber.setText("X" + count);

        if (mBinding.ivHtSelector.isSelected()) {
            String htText = mBinding.etHt.getText().toString().trim();
            // In this sum, each gem deducts one unit of the amount.
            mUseHtDeductNum = TextUtils.isEmpty(htText) ? 0 : Integer.valueOf(htText);
        } else {
            mUseHtDeductNum = 0;
        }

        // Payable = subtotal − coupon − gems, with a floor of 0. Example: 20.5 × 2 = 41, minus a
        // coupon of 5 and 10 gems, gives 26.
        mPayMoney = countAmount.subtract(BigDecimal.valueOf(coupon)).subtract(BigDecimal.valueOf(mUseHtDeductNum)).doubleValue();
        if (mPayMoney < 0) {
            mPayMoney = 0;
        }

        //运费
        if (mConfirmOrderModel != null && mConfirmOrderModel.getIsSupportSelfDelivery() == 1 && isSelfDelivery == 0) {
            mBinding.tvYfMoney.setVisibility(View.VISIBLE);
            mBinding.tvNumberYf.setVisibility(View.VISIBLE);
            mBinding.viewYfBottom.setVisibility(View.VISIBLE);
            Double[] d = new Double[]{countAmount.doubleValue()};
            // Freight is added after the zero floor, so it is charged even when the discounts
            // cover the goods. With 8 freight the example above pays 34, while tvMoney shows 41 +
            // 8 = 49, the goods plus freight before discounts.
            if (mConfirmOrderModelYF != null) {
                mPayMoney += mConfirmOrderModelYF.getFreightAmount();
                d[0] += mConfirmOrderModelYF.getFreightAmount();
            }
            mBinding.tvMoney.setText("¥" + Utils.formatDouble1(d[0]));
        } else if (isSelfDelivery == 1) {
            // Pickup shows the freight row, which selectPsfs set to ¥0, and a goods total without
            // freight.
            mBinding.tvYfMoney.setVisibility(View.VISIBLE);
            mBinding.tvNumberYf.setVisibility(View.VISIBLE);
            mBinding.viewYfBottom.setVisibility(View.VISIBLE);
            Double[] d = new Double[]{countAmount.doubleValue()};
            mBinding.tvMoney.setText("¥" + Utils.formatDouble1(d[0]));

        } else {
            // Courier-only goods hide the freight row, and mPayMoney here includes no freight.
            mBinding.tvYfMoney.setVisibility(View.INVISIBLE);
            mBinding.tvNumberYf.setVisibility(View.INVISIBLE);
            mBinding.viewYfBottom.setVisibility(View.GONE);
            Double[] d = new Double[]{countAmount.doubleValue()};
            mBinding.tvMoney.setText("¥" + Utils.formatDouble1(d[0]));
        }
        // The payable sum shown here is the value submitted as actualAmount.
        mBinding.tvAmountText.setText("¥" + MyUtils.getDoubleString(mPayMoney));
        mBinding.tvActualAmountBtn.setText("共" + String.valueOf(count) + "件商品");

        if (mConfirmOrderModel.getUserCoupon() != null && StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString()) && mConfirmOrderModel.getUserCoupon().getAmount() > 0) {
            // Types 6 and 7 always show the no-coupon label, matching the handlers that skip
            // coupon requests for them.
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

        // Takes focus off the quantity field after each recompute.
        mBinding.tvEdtextnumber.clearFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_address:
            case R.id.ll_no_address:
                onInsertHelp("ck_sc_addr");
                // Until an address result has come back, the address from the loaded order is
                // preselected; after that, the last one returned is.
                if (!isBack) {
                    AddressListActivity.startActivityForResult(ConfrimOrderActivity.this, 20, mConfirmOrderModel.getUserAddress());
                } else {
                    AddressListActivity.startActivityForResult(ConfrimOrderActivity.this, 20, addressBean);

                }
                break;
            case R.id.rl_select_coupon:
                // Types 6 and 7 cannot open the coupon list. Other types pass goodsId and the
                // subtotal, price × count, as text, with request code 10.
                if (TextUtils.isEmpty(type) || (!type.equals("6") && !type.equals("7"))) {
                    onInsertHelp("ck_sc_coupon");
                    if (mConfirmOrderModel != null) {
                        CouponListActivity.start(ConfrimOrderActivity.this, 10, goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * (double) count));
                    }
                }
                break;
        }
    }
}
