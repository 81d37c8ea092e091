/*
 * Drives the group-buy order confirmation screen. It reads routing extras, asks the view model for
 * an order preview, and renders product, coupon, delivery, freight and deduction values from the
 * returned models. LiveData observers in initLive store the preview and freight models and then
 * call countChange, which is the one place that recomputes the payable amount and refreshes the
 * price, quantity and coupon views. Quantity buttons and fields, the deduction toggle, the
 * delivery selector and the coupon and address results all lead back into countChange, so the
 * preview must have arrived before any of them run. Submitting builds a parameter map from the
 * current fields, and a successful response routes to the cash register screen.
 */
package com.garberel.dianshang.ui.fragment.tuan;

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
import com.garberel.dianshang.databinding.ActivityTuanConfirmOrderBinding;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.CouponListActivity;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanConfirmOrderVM;
import com.garberel.dianshang.ui.market.model.ConfirmOrderModel;
import com.garberel.dianshang.ui.market.model.ConfirmOrderYFModel;
import com.garberel.dianshang.ui.view.MyEditText;
import com.garberel.dianshang.utils.StringHelper;
import com.garberel.dianshang.utils.Utils;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.HashMap;

import unnamed.StringMapHelper;

@Route(path = "/apps/TuanConfrimOrderActivity")
public class TuanConfrimOrderActivity extends BaseMActivity<TuanConfirmOrderVM, ActivityTuanConfirmOrderBinding> implements View.OnClickListener {
    /**
     * Order preview delivered by mLiveData, holding SKU price, stock, limits, coupon, user address
     * and pickup data. It stays null until the first successful response, and its user coupon is
     * replaced in place by coupon picks and default coupon results.
     */
    private ConfirmOrderModel mConfirmOrderModel;
    /**
     * Freight quote delivered by mLiveyfData. countChange adds its fee to both totals only while
     * express delivery is chosen on a product that supports pickup.
     */
    private ConfirmOrderYFModel mConfirmOrderModelYF;
    /**
     * Payable amount from the last countChange run; submit sends it as actualAmount.
     */
    private double mPayMoney;
    /**
     * Deduction count parsed by the last countChange run. It is 0 whenever the selector is off.
     */
    private int mUseHtDeductNum;
    @Autowired(name = "skuId")
    public String skuId;
    /**
     * Quantity. It starts from the route extra and is later read back from the quantity field.
     * countChange raises 0 to 1 and lowers anything above stock to the stock value.
     */
    @Autowired
    public int count;
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "groupGoodsId")
    public String groupGoodsId;
    @Autowired(name = "groupOrderId")
    public String groupOrderId;
    @Autowired(name = "type")
    public String type;
    /**
     * Used only as the text in front of "人团" on the group label.
     */
    @Autowired(name = "num")
    public String num;

    /**
     * Set only by selectPsfs. It decides the freight branch in countChange, which submit branch
     * runs, and whether quantity changes request a new freight quote.
     */
    private int isSelfDelivery;//是否自提，0不自提 1自提

    /**
     * Records a page event of type "p" with the given page code and goodsId through InsertHelp.
     * selectPsfs uses it to log each delivery-mode choice.
     */
    private void insertMap(String pageCode) {
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", pageCode);
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
    }

    /**
     * Normalises count, styles the +/- buttons, recomputes mPayMoney, and refreshes price,
     * quantity and coupon text. Example: sale price 30, count 2, coupon 10 and deduction 5 give 60
     * − 10 − 5 = 45. With express delivery on a pickup-capable product and a freight fee of 8, the
     * payable becomes 53 and the total label shows 68.
     */
    private void countChange() {

        // A count of 0 becomes 1. A count above stock, such as 7 with stock 5, becomes 5.
        if (count == 0) {
            count = 1;
        } else if (count > mConfirmOrderModel.getSkuPriceVo().getStock()) {
            count = mConfirmOrderModel.getSkuPriceVo().getStock();
        }

        // Reduce is greyed at 1 because the reduce handler never goes below 1. Add is greyed once
        // count reaches stock because the add handler refuses to pass it.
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

        mBinding.tvEdtextnumber.setText(String.valueOf(count));
        // Goods total before coupon, deduction and freight. It is reused below for the displayed
        // total label.
        BigDecimal multiply = new BigDecimal(mConfirmOrderModel.getSkuPriceVo().getSalePrice()).multiply(BigDecimal.valueOf(count));
        // With no coupon attached, the coupon amount is taken as 0.
        double amount = 0;
        if (mConfirmOrderModel.getUserCoupon() != null) {
            amount = mConfirmOrderModel.getUserCoupon().getAmount();
        }
        mBinding.tvNumber.setText(new StringBuilder().append("X").append(count).toString());
        //计算总实付
        if (mBinding.ivHtSelector.isSelected()) {
            // The deduction field is parsed only while the selector is on; empty counts as 0 and
            // any other non-numeric value throws here. Off means nothing is deducted.
            String htText = mBinding.etHt.getText().toString().trim();
            mUseHtDeductNum = Integer.valueOf(TextUtils.isEmpty(htText) ? "0" : htText);
        } else {
            mUseHtDeductNum = 0;
        }
        // Coupon and deduction are both subtracted as plain currency amounts from the goods total.
        mPayMoney = multiply
                .subtract(BigDecimal.valueOf(amount))
                .subtract(BigDecimal.valueOf(mUseHtDeductNum))
                .doubleValue();
        // The floor at 0 is applied before freight is added, so freight is still charged when
        // coupon and deduction exceed the goods total.
        if (mPayMoney < 0) {
            mPayMoney = 0;
        }
        //计算运费和总金额
        if (mConfirmOrderModel != null &&
                mConfirmOrderModel.getIsSupportSelfDelivery() == 1 &&
                isSelfDelivery == 0) {
            mBinding.tvYfMoney.setVisibility(View.VISIBLE);
            mBinding.tvNumberYf.setVisibility(View.VISIBLE);
            mBinding.viewYfBottom.setVisibility(View.VISIBLE);

            // tvMoney shows goods plus freight without coupon or deduction, while tvAmountText
            // below shows the payable amount. Until a quote arrives, no freight is included.
            Double salePriceTotal = multiply.doubleValue();
            if (mConfirmOrderModelYF != null) {
                mPayMoney += mConfirmOrderModelYF.getFreightAmount();
                salePriceTotal += mConfirmOrderModelYF.getFreightAmount();
            }
            mBinding.tvMoney.setText(new StringBuilder()
                    .append("¥")
                    .append(Utils.formatDouble1(salePriceTotal))
                    .toString());
        } else if (isSelfDelivery == 1) {
            mBinding.tvYfMoney.setVisibility(View.VISIBLE);
            mBinding.tvNumberYf.setVisibility(View.VISIBLE);
            mBinding.viewYfBottom.setVisibility(View.VISIBLE);
            Double salePriceTotal = multiply.doubleValue();
            mBinding.tvMoney.setText(new StringBuilder()
                    .append("¥")
                    .append(Utils.formatDouble1(salePriceTotal))
                    .toString());
        } else {
            mBinding.tvYfMoney.setVisibility(View.INVISIBLE);
            mBinding.tvNumberYf.setVisibility(View.INVISIBLE);
            mBinding.viewYfBottom.setVisibility(View.GONE);
            Double salePriceTotal = multiply.doubleValue();
            mBinding.tvMoney.setText(new StringBuilder()
                    .append("¥")
                    .append(Utils.formatDouble1(salePriceTotal))
                    .toString());
        }

        // The payable amount is formatted with MyUtils.getDoubleString, the same formatting submit
        // uses for actualAmount.
        mBinding.tvAmountText.setText(new StringBuilder().append("¥").append(MyUtils.getDoubleString(mPayMoney)).toString());
        mBinding.tvActualAmountBtn.setText(new StringBuilder().append("共").append(String.valueOf(count)).append("件商品").toString());
        // The coupon amount is shown only when a coupon with a positive amount exists and type is
        // neither "6" nor "7". Otherwise the greyed "暂无可用" text is shown in normal weight.
        if (null == mConfirmOrderModel.getUserCoupon() || !StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString()) || mConfirmOrderModel.getUserCoupon().getAmount() <= 0) {
            mBinding.tvCusponAmount.setText("暂无可用");
            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            if (!TextUtils.isEmpty(type)&&(type.equals("6")||type.equals("7"))){
                mBinding.tvCusponAmount.setText("暂无可用");
                mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }else {
                mBinding.tvCusponAmount.setText(new StringBuilder().append("¥").append(String.valueOf(mConfirmOrderModel.getUserCoupon().getAmount())).toString());
                mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        // Drops focus from the quantity field once its value has been rewritten.
        mBinding.tvEdtextnumber.clearFocus();
    }


    /**
     * Injection has to come first, because requestData, the page event and every handler read the
     * injected fields. The preview request starts the chain that ends in countChange.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        mBinding.setMViewModel(mViewModel);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        mViewModel.requestData(mContext, skuId, goodsId, count, groupGoodsId, groupOrderId, type);
        // Page event of type "p" for page code ym_sc_qrdd, tied to goodsId.
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "p", "pageCode", "ym_sc_qrdd");
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
        mBinding.ivReduce.setFocusableInTouchMode(true);
        mBinding.rlSelectCoupon.setOnClickListener(this);
        mBinding.llNoAddress.setOnClickListener(this);
        mBinding.clAddress.setOnClickListener(this);
        // Wires the edit fields and click handlers, then observes the view model's LiveData that
        // receives the request's results.
        initEditText();
        initClick();
        initLive();
    }

    /**
     * Handlers are attached through MyUtils.viewClicks with RxJava Consumers. Each one changes
     * state and then relies on countChange to redraw.
     */
    private void initClick() {
        MyUtils.viewClicks(mBinding.ivPsZt, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 0 selects self-pickup and 1 selects express delivery in selectPsfs.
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
                // Flips the deduction selector. countChange then re-reads the deduction field, or
                // uses 0 when the selector is off.
                mBinding.ivHtSelector.setSelected(!mBinding.ivHtSelector.isSelected());
                countChange();
            }
        });
        MyUtils.viewClicks(mBinding.tvGoBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Logs the submit click before any check, so the event is recorded even when no
                // address is set.
                onInsertHelp("ck_sc_submit");
                // Pickup orders are submitted without an address check. Express orders, and
                // products without pickup, need isHasAddress set by the preview, by selectPsfs or
                // by an address result.
                if (mConfirmOrderModel != null &&
                        mConfirmOrderModel.getIsSupportSelfDelivery() == 1 &&
                        isSelfDelivery == 1) {
                    HashMap<String, Object> maps = new HashMap<>();
                    maps.put("goodsId", goodsId);
                    maps.put("skuPriceId", skuId);
                    maps.put("count", count);
                    if (mConfirmOrderModel.getUserCoupon() != null) {
                        // couponId is written again further down, and the later put wins. The
                        // value sent is the coupon's id, or an empty string when no coupon is
                        // attached.
                        maps.put("couponId", mConfirmOrderModel.getUserCoupon().getCouponId());
                    }
                    maps.put("useHtDeductNum", mUseHtDeductNum);
                    // actualAmount is whatever the last countChange computed, sent as a formatted
                    // string.
                    maps.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                    maps.put("isSelfDelivery", isSelfDelivery);
                    if (null == mConfirmOrderModel.getUserCoupon() || !StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                        maps.put("couponId", "");
                    } else {
                        maps.put("couponId", mConfirmOrderModel.getUserCoupon().getId());
                    }
                    maps.put("groupGoodsId", groupGoodsId);
                    mViewModel.submitOrder(maps);
                } else {
                    if (mViewModel.isHasAddress) {
                        HashMap<String, Object> maps = new HashMap<>();
                        maps.put("goodsId", goodsId);
                        maps.put("skuPriceId", skuId);
                        maps.put("count", count);
                        maps.put("useHtDeductNum", mUseHtDeductNum);
                        maps.put("actualAmount", MyUtils.getDoubleString(mPayMoney));
                        maps.put("isSelfDelivery", isSelfDelivery);
                        if (null == mConfirmOrderModel.getUserCoupon() || !StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserCoupon().toString())) {
                            maps.put("couponId", "");
                        } else {
                            maps.put("couponId", mConfirmOrderModel.getUserCoupon().getId());
                        }
                        maps.put("groupGoodsId", groupGoodsId);
                        mViewModel.submitOrder(maps);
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
                    // Reads the typed quantity rather than the field, so edits not yet finished
                    // still count. An empty field counts as 1, and non-numeric text would throw
                    // from Integer.valueOf.
                    count = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                    // A limit of 0 means no per-order limit. With a limit of 3 and a count of 3, a
                    // toast is shown and nothing changes.
                    if (mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum() != 0 && count >= mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum()) {
                        ToastUtils.showToast(mContext, new StringBuilder().append("单次最多可购买").append(mConfirmOrderModel.getSkuPriceVo().getLimitBuyNum()).toString());
                        return;
                    }
                    if (count >= mConfirmOrderModel.getSkuPriceVo().getStock()) {
                        ToastUtils.showToast(mContext, "库存不足");
                    } else {
                        // Only the add path skips initEtHt, because raising count can only raise
                        // the deduction cap.
                        count += 1;
                        Log.e(TAG, "accept: ++ yf");
                        if (mConfirmOrderModel != null &&
                                mConfirmOrderModel.getIsSupportSelfDelivery() == 1 &&
                                isSelfDelivery == 0) {
                            // Freight is re-quoted only for express delivery on a pickup-capable
                            // product, the only case where countChange adds it. The quote arrives
                            // later and triggers another countChange.
                            mViewModel.getYf(mContext, skuId, goodsId, count, groupGoodsId, groupOrderId, type);
                        }
                        countChange();
                        if (!TextUtils.isEmpty(type)&&(type.equals("6")||type.equals("7"))){

                        }else {
                            // Requests a default coupon for the new goods amount, sale price ×
                            // count. The result comes back through mCouponBeanLiveData, except for
                            // type "6" or "7", which never use coupons.
                            mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * count));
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
                    // At 1, the click is ignored, so count never drops below 1 here.
                    if (count > 1) {
                        count -= 1;
                        // The deduction cap scales with count, so it is re-applied after
                        // decreasing. Example: with maxDeductHt 5 and count going from 3 to 2, the
                        // cap falls from 15 to 10, and a field holding 15 is reset to 10 if the
                        // user owns more than 10.
                        initEtHt();
                        Log.e(TAG, "accept: -- yf");
                        if (mConfirmOrderModel != null &&
                                mConfirmOrderModel.getIsSupportSelfDelivery() == 1 &&
                                isSelfDelivery == 0) {
                            mViewModel.getYf(mContext, skuId, goodsId, count, groupGoodsId, groupOrderId, type);
                        }
                        countChange();
                        if (!TextUtils.isEmpty(type)&&(type.equals("6")||type.equals("7"))){

                        }else {
                            mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * count));
                        }
                    }
                }
            }
        });
    }


    /**
     * Switches delivery mode. 0 is pickup and 1 is express. It updates address views, fee text,
     * the event log and isSelfDelivery, then recomputes through countChange.
     */
    private void selectPsfs(int i) {
        if (i == 0) {
            mBinding.ivPsKd.setSelected(false);
            mBinding.ivPsZt.setSelected(true);
            // Pickup always shows a zero fee, and countChange's pickup branch adds no freight.
            mBinding.tvYfMoney.setText("¥0");
            if (mConfirmOrderModel != null &&
                    mConfirmOrderModel.getIsSupportSelfDelivery() == 1 &&
                    !mConfirmOrderModel.getSelfDeliveryAddress().isEmpty()) {
                mBinding.clAddress.setVisibility(View.GONE);
                mBinding.llNoAddress.setVisibility(View.GONE);
                mBinding.ztAddress.setVisibility(View.VISIBLE);
                mBinding.tvZtdz.setText(mConfirmOrderModel.getSelfDeliveryAddress());
                mViewModel.changeAddress(mConfirmOrderModel.getUserAddress(), 1);
            }
            insertMap("ck_order_ziti");
            // Set after the view changes but before the countChange call at the end, which reads
            // it to pick the freight branch.
            isSelfDelivery = 1;
        } else {
            mBinding.ivPsKd.setSelected(true);
            mBinding.ivPsZt.setSelected(false);
            // A cached quote is shown at once. Without one, a quote is requested.
            if (mConfirmOrderModelYF != null) {
                mBinding.tvYfMoney.setText(new StringBuilder().append("¥").append(mConfirmOrderModelYF.getFreightAmount()).toString());
            } else {
                mViewModel.getYf(mContext, skuId, goodsId, count, groupGoodsId, groupOrderId, type);
            }
            mBinding.ztAddress.setVisibility(View.GONE);
            // A non-empty user address marks the order as having an address, which the express
            // submit branch requires.
            if (mConfirmOrderModel != null &&
                    null != mConfirmOrderModel.getUserAddress() &&
                    StringHelper.notEmptyAndNull(mConfirmOrderModel.getUserAddress().toString())) {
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
            insertMap("ck_order_kuaidi");
            //配送
            isSelfDelivery = 0;
            // A fresh quote is requested on every switch to express. The fee shown above is only
            // the cached value until mLiveyfData delivers the new one.
            mViewModel.getYf(mContext, skuId, goodsId, count, groupGoodsId, groupOrderId, type);
        }
        countChange();
    }

    /**
     * 回车
     */
    private void initEditText() {
        // Starts the deduction field at "0", so countChange parses 0 if the selector is turned on
        // before anything is typed.
        mBinding.etHt.setText("0");
        mBinding.tvEdtextnumber.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                // When quantity typing ends, the text is parsed (empty counts as 1), the deduction
                // is capped, totals are recomputed, and a default coupon is requested as the
                // buttons do. This path requests no freight quote.
                count = Integer.valueOf(TextUtils.isEmpty(mBinding.tvEdtextnumber.getText().toString()) ? "1" : mBinding.tvEdtextnumber.getText().toString());
                initEtHt();
                countChange();
                if (!TextUtils.isEmpty(type)&&(type.equals("6")||type.equals("7"))){

                }else {
                    mViewModel.defaultCoupon(goodsId, String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * count));
                }

            }
        });
        mBinding.etHt.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                // Caps the typed deduction before countChange reads it, so the payable amount
                // never uses an over-limit value.
                initEtHt();
                countChange();
            }
        });
    }

    /**
     * 限制可抵扣的最大数量
     */
    private void initEtHt() {
        // The cap is count × maxDeductHt, further limited by the user's total. Example: count 2
        // and maxDeductHt 5 give a cap of 10. With a user total of 30, a value above 10 is reset
        // to "10"; with a user total of 6, a value above 6 is reset to "6".
        String etHt = mBinding.etHt.getText().toString();
        // An empty field is read as 1 for the comparison only. The field is rewritten only when
        // that value exceeds the cap, so with any cap of 1 or more it stays empty.
        int useHt = Integer.valueOf(TextUtils.isEmpty(etHt) ? "1" : etHt);
        int realCount = count;
        int maxHt = realCount * mConfirmOrderModel.getSkuPriceVo().getMaxDeductHt();
        // When the user's total equals the cap, the else branch applies the same number, so either
        // branch gives the same result.
        if (mConfirmOrderModel.getUserTotalHtNum() > maxHt) {
            if (useHt > maxHt) {
                mBinding.etHt.setText("" + maxHt);
            }
        } else {
            if (useHt > mConfirmOrderModel.getUserTotalHtNum()) {
                mBinding.etHt.setText("" + mConfirmOrderModel.getUserTotalHtNum());
            }
        }
    }

    private void initLive() {
        // Freight quote results. Success caches the quote, shows the fee and recomputes totals.
        // Loading and completion drive the shared progress dialog.
        mViewModel.mLiveyfData.observe(this, new Observer<Resource<ConfirmOrderYFModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderYFModel> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<ConfirmOrderYFModel>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Only ApiException errors reach the user, and onFailure does nothing. Any
                        // other throwable leaves the previous fee in place.
                        if (error instanceof ApiException) {
                            ApiException ex = (ApiException) error;
                            // Code 100 routes to PayEndActivity with type=11 and closes this
                            // screen. Other API codes show the server message as a toast.
                            if (ex.getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, error.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ConfirmOrderYFModel data) {
                        mConfirmOrderModelYF = data;
                        mBinding.tvYfMoney.setText(new StringBuilder().append("¥").append(data.getFreightAmount()).toString());
                        countChange();
                    }
                });
            }
        });

        // Order preview results. This is the first place mConfirmOrderModel is set, so every later
        // handler depends on it having succeeded once.
        mViewModel.mLiveData.observe(this, new Observer<Resource<ConfirmOrderModel>>() {
            @Override
            public void onChanged(Resource<ConfirmOrderModel> confirmOrderModelResource) {
                confirmOrderModelResource.handler(new Resource.OnHandleCallback<ConfirmOrderModel>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof ApiException) {
                            ApiException ex = (ApiException) error;
                            if (ex.getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, error.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ConfirmOrderModel data) {
                        // Stored before anything else, because selectPsfs and countChange below
                        // read the field rather than the parameter.
                        mConfirmOrderModel = data;
                        // Pickup-capable products show the delivery selector and purchase notes.
                        // With a pickup address, the screen defaults to pickup. With none, "无" is
                        // shown and no mode is applied, so isSelfDelivery keeps its current value.
                        if (data.getIsSupportSelfDelivery() == 1) {
                            mBinding.rlSelectPsfs.setVisibility(View.VISIBLE);
                            mBinding.clGmxz.setVisibility(View.VISIBLE);
                            mBinding.tvGmxz.setVisibility(View.VISIBLE);
                            mBinding.tvGmxzValue.setText("1:本商品为定制类商品，一经购买，不支持退换货与退款;\n2:本商品支持快递配送和自提取货;\n3:不支持修改收货地址，请认真选择.\n");

                            if (!data.getSelfDeliveryAddress().isEmpty()) {
                                // selectPsfs(0) already sets these address views. The lines after
                                // it also hide tvztKf.
                                selectPsfs(0);
                                mBinding.clAddress.setVisibility(View.GONE);
                                mBinding.llNoAddress.setVisibility(View.GONE);
                                mBinding.ztAddress.setVisibility(View.VISIBLE);
                                mBinding.tvZtdz.setText(data.getSelfDeliveryAddress());
                                mBinding.tvztKf.setVisibility(View.GONE);
                            } else {
                                mBinding.tvZtdz.setText("无");
                                mBinding.tvztKf.setVisibility(View.GONE);
                            }
                        } else {
                            // Products without pickup go straight to express, which requests
                            // freight and fills the address state. The same address check is then
                            // repeated here.
                            selectPsfs(1);
                            mBinding.ztAddress.setVisibility(View.GONE);
                            mBinding.rlSelectPsfs.setVisibility(View.GONE);
                            mBinding.clGmxz.setVisibility(View.GONE);
                            mBinding.tvGmxz.setVisibility(View.GONE);
                            if (data.getUserAddress() != null && StringHelper.notEmptyAndNull(data.getUserAddress().toString())) {
                                mViewModel.isVisibled.set(true);
                                mViewModel.isHasAddress = true;
                                mBinding.clAddress.setVisibility(View.VISIBLE);
                                mBinding.llNoAddress.setVisibility(View.GONE);
                                mViewModel.changeAddress(data.getUserAddress(), 0);
                            } else {
                                mViewModel.isVisibled.set(false);
                                mViewModel.isHasAddress = false;
                                mBinding.clAddress.setVisibility(View.GONE);
                                mBinding.llNoAddress.setVisibility(View.VISIBLE);
                            }
                        }
                        // Product name, unit price and quantity are filled only when the SKU part
                        // of the preview is present.
                        if (data.getSkuPriceVo() != null && StringHelper.notEmptyAndNull(data.getSkuPriceVo().toString())) {
                            mViewModel.mProductName.set(data.getSkuPriceVo().getGoodsName());
                            mBinding.tvGoodName.setText(data.getSkuPriceVo().getGoodsName());
                            mBinding.tvPrice.setText(new StringBuilder().append("¥").append(data.getSkuPriceVo().getSalePrice()).toString());
                            mBinding.tvNumber.setText(new StringBuilder().append("X").append(count).toString());
                        }
                        // countChange, called just below, rewrites this label with its own colours
                        // and type rule. The values set here are replaced immediately.
                        if (null == data.getUserCoupon() || !StringHelper.notEmptyAndNull(data.getUserCoupon().toString()) || data.getUserCoupon().getAmount() <= 0) {
                            mBinding.tvCusponAmount.setText("暂无可用");
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_6));
                            mBinding.tvCusponAmount.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        } else {
                            mBinding.tvCusponAmount.setText(new StringBuilder().append("¥").append(String.valueOf(data.getUserCoupon().getAmount())).toString());
                            mBinding.tvCusponAmount.setTextColor(ContextCompat.getColor(mContext, R.color.qrddyhqColor));
                        }
                        // First full computation of totals and button states for the loaded
                        // preview.
                        countChange();
                        Glide.with(mContext).load(data.getSkuPriceVo().getImgUrl()).into(mBinding.ivIcon);
                        String goodsInfo = data.getSkuPriceVo().getGoodsInfo();
                        mViewModel.mListSpec.clear();
                        // The deduction row appears only when the user holds some and the SKU
                        // allows deduction. Its label shows the per-unit maximum, not the
                        // count-scaled cap.
                        if (data.getUserTotalHtNum() > 0 && data.getSkuPriceVo().isUseHt()) {
                            mBinding.clHt.setVisibility(View.VISIBLE);
                            mBinding.tvHtValue.setText(new StringBuilder().append("可使用").append(data.getSkuPriceVo().getMaxDeductHt()).append("颗").toString());
                        } else {
                            mBinding.clHt.setVisibility(View.GONE);
                        }
                        mViewModel.mProductSpec.set(goodsInfo);
                        mBinding.tvGg.setText(goodsInfo);
                        mBinding.xqTuan.setVisibility(View.VISIBLE);
                        // The group label is built from the num route extra.
                        mBinding.xqTuan.setText(num+"人团");

                    }
                });
            }
        });

        // Order submission results. Errors and failures show a toast. Success routes to
        // BoxCashRegisterActivity with payScene=1, the server's order id and actual amount, then
        // closes this screen.
        mViewModel.mResourceBaseLiveData.observe(this, new Observer<Resource<CouponSubmitData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitData> orderModelResource) {
                orderModelResource.handler(new Resource.OnHandleCallback<CouponSubmitData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }


                    @Override
                    public void onSuccess(CouponSubmitData data) {
                        ActivityUtils.showActivity(new StringBuilder()
                                .append("/apps/BoxCashRegisterActivity?payScene=1&orderId=")
                                .append(data.getOrderId())
                                .append("&money=")
                                .append(data.getActualAmount())
                                .toString());
                        finish();

                    }
                });

            }
        });
        // Default coupon results. A null value is ignored. Otherwise the coupon replaces the one
        // on the preview and totals are recomputed, which requires mConfirmOrderModel to be set.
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
     * Request 20 is the address list launched from onClick, and request 10 is the coupon list.
     * Only a coupon result with RESULT_OK reaches the coupon handling below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!(requestCode == 10 && resultCode == RESULT_OK)) {
            // Any address result with data sets isBack, so later address taps preselect the
            // returned bean instead of the preview's address. A result without an address bean
            // clears the address state.
            if (requestCode == 20 && data != null) {
                isBack = true;
                if (data.getSerializableExtra("address_bean") != null) {
                    mBinding.llNoAddress.setVisibility(View.GONE);
                    mBinding.clAddress.setVisibility(View.VISIBLE);
                    addressBean = (AddressBean) data.getSerializableExtra("address_bean");
                    Log.i("wwwbbbb", "onActivityResult: " + addressBean);
                    mViewModel.isHasAddress = true;
                    mViewModel.changeAddress(addressBean,0);
                } else {
                    mBinding.llNoAddress.setVisibility(View.VISIBLE);
                    mBinding.clAddress.setVisibility(View.GONE);
                    mViewModel.isHasAddress = false;
                }
            }
            return;
        }
        // A coupon pick replaces the preview's coupon and recomputes totals. A null bean clears
        // the coupon, so countChange uses an amount of 0 and shows "暂无可用".
        if (data != null) {
            CouponBean bean = (CouponBean) data.getSerializableExtra("bean");
            if (bean != null) {
                // mActualAmount is set to the coupon amount only when a coupon was picked. A null
                // pick leaves it unchanged.
                mViewModel.mActualAmount.set(new StringBuilder().append("¥").append(bean.getAmount()).toString());
                if (mConfirmOrderModel != null) {
                    mConfirmOrderModel.setUserCoupon(bean);
                    countChange();
                }

            } else {
                if (mConfirmOrderModel != null) {
                    mConfirmOrderModel.setUserCoupon(bean);
                    countChange();
                }
            }
        }
    }

    /**
     * Records a click event of type "c" on page ym_sc_qrdd with the given click code and goodsId.
     */
    private void onInsertHelp(String ck_sc_address) {
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_qrdd");
        map.put("clickCode", ck_sc_address);
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
    }

    @Override
    public void onClick(View v) {
        // Address taps open the address list with request 20. Coupon taps open the coupon list
        // with request 10 and the same goods amount, sale price × count, used for defaultCoupon.
        // Type "6" or "7" ignores coupon taps.
        switch (v.getId()) {
            case R.id.ll_no_address:
            case R.id.cl_address:
                onInsertHelp("ck_sc_addr");
                // Until an address result has come back, the list is seeded with the preview's
                // address. After that it is seeded with the last returned bean.
                if (!isBack) {
                    AddressListActivity.startActivityForResult(this, 20, mConfirmOrderModel.getUserAddress());
                } else {
                    AddressListActivity.startActivityForResult(this, 20, addressBean);
                }
                break;
            case R.id.rl_select_coupon:
                if (!TextUtils.isEmpty(type)&&(type.equals("6")||type.equals("7"))){

                }else {
                    onInsertHelp("ck_sc_coupon");
                    if (mConfirmOrderModel != null) {
                        CouponListActivity.start(this, 10, goodsId,String.valueOf(mConfirmOrderModel.getSkuPriceVo().getSalePrice() * count));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Last address returned by the address list. It is used only once isBack is set.
     */
    private AddressBean addressBean;
    private boolean isBack = false;

    /**
     * Layout inflated for this screen's data binding.
     */
    @Override
    public int getContentLayout() {
        return R.layout.activity_tuan_confirm_order;
    }
}
