/*
 * Shows the outcome of paying for one order, with a paged goods list underneath. initView reads
 * the order id, back type and pay type from the intent and builds a list adapter whose load-more
 * listener moves the view model to the next page and fetches again. goodsStatus picks the header:
 * 0 logs a page event, starts a ten-second countdown, asks the view model for the order status and
 * adds a customer service button; 11 shows the second header. The status LiveData then switches
 * the first header between failed, cancelled and succeeded layouts. The view model's getCode
 * decides what the back key, the back button and the header button do.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeModuleLisAdapter;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.RollBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.data.FavoriteData;
import com.garberel.dianshang.databinding.ActivityPayEndBinding;
import com.garberel.dianshang.databinding.HeadPayEnd2Binding;
import com.garberel.dianshang.databinding.HeadPayEndBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.model.PayEndViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.utils.ChatHelpers;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.m7.imkfsdk.KfStartHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.StringBuilderFactory;
import unnamed.StringMapHelper;

@Route(path = "/apps/PayEndActivity")
public class PayEndActivity extends BaseMActivity<PayEndViewModel, ActivityPayEndBinding>  {
    /**
     * Filled by ARouter when inject runs at the top of initView. 0 takes the countdown-and-status
     * path, 11 shows the second header, and any other value adds no header.
     */
    @Autowired
    public int goodsStatus =0;
    /**
     * Read from the "backType" extra in initView, defaulting to 0.
     */
    public int backType;

    /**
     * Also handed to the view model. When it is 2 or 3, a status-0 result leaves the header
     * without the failed text and icon.
     */
    public int payType;
    /**
     * Header used for the status result, attached only when goodsStatus is 0.
     */
    private HeadPayEndBinding headPayEndBinding;
    /**
     * Header attached only when goodsStatus is 11.
     */
    private HeadPayEnd2Binding mHeadPayEnd2Binding;
    private HomeModuleLisAdapter mAdapter;
    /**
     * Comes from the "orderId" extra. It is sent with every analytics event here and passed to
     * getStatusRoll.
     */
    private String orderId;
    @Override
    public int getContentLayout() {
        return R.layout.activity_pay_end;
    }
//返回按钮
    @Override
    public void MyLeftClick(boolean left) {
        // true comes from the dialog's confirm button and skips the confirmation below.
        if (left){

            backEvent();
            return;
        }
        // Code 0 asks for confirmation before leaving; the neutral button re-enters this method
        // with true, so backEvent runs only after the user confirms.
        if (mViewModel.getCode() == 0) {
            new MyAlertDialog2.Builder()
                    .mMessage("确认取消交易吗？")
                    .setPositiveButton("我再想想", null)
                    .setNeutralButton("确认离开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            PayEndActivity.this.MyLeftClick(true);
                        }
                    })
                    .create().show(getSupportFragmentManager(), "finish");
        }else {
            backEvent();
        }

    }

    /**
     * Goes to the main screen through ActivityUtils.startMain whatever backType holds.
     */
    private void backEvent() {
        ActivityUtils.startMain();
    }

    // 初始化客服SDK，id为空时使用设备ID
    private void initSdk(String id, String name) {
        KfStartHelper helper = new KfStartHelper();
        if (TextUtils.isEmpty(id)) {
            id = InsertHelp.getDeviceId();
        }
        // The chat code is read from the app's "MOORSDK_CODE" source value through
        // SystemInfoUtils.
        helper.initSdkChat(SystemInfoUtils.getAppSource(mContext, "MOORSDK_CODE"), name, id);
        Log.d("kefu", "原生 PayEndActivity onclick :客服传入userId和userName " + id + "  " + name);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before goodsStatus is read further down, or it keeps its field default of 0.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb,mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        backType = getIntent().getIntExtra("backType", 0);
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("payType", 0);
        // Set before the first getData call so the view model has the pay type for its requests.
        mViewModel.setPayType(payType);
        // Both headers are inflated up front, but goodsStatus decides which one, if any, is
        // attached to the adapter.
        headPayEndBinding = HeadPayEndBinding.inflate(getLayoutInflater());
        mHeadPayEnd2Binding = HeadPayEnd2Binding.inflate(getLayoutInflater());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            mAdapter = new HomeModuleLisAdapter();
            mAdapter.addItemBinder(GoodsVoListBean.class, new HomeModuleLisAdapter.GoodsItemBinder());
            mAdapter.addItemBinder(SearchGoodsBean.class, new HomeModuleLisAdapter.SearchGoodsItemBinder("1"));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shopping_cart_divider));
            mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(mAdapter);
            // Load more runs automatically as the list end is reached. The listener advances
            // mPageInfo before getData, and the mLiveData observer below uses isFirstPage to
            // choose between replacing and appending items.
            mAdapter.getLoadMoreModule().setAutoLoadMore(true);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mViewModel.mPageInfo.nextPage();
                    mViewModel.getData();
                }
            });
            mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());




        // The action depends on the current code. Code 0 logs a repay click and finishes this
        // screen, 1 logs a look click and goes to the main screen, and any other code logs a draw
        // click and opens the lottery route. Each branch sends the click with the page code and
        // the order id before navigating.
        headPayEndBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getCode()  == 0){
                    HashMap map = StringMapHelper.createMapOfPairs("eventType", "c","pageCode", "ym_sc_pay_result_fail");
                    map.put("clickCode","ck_sc_repay");
                    map.put("pageDataId",orderId);
                    InsertHelp.insert(mContext,map);
                    finish();
                }else if (mViewModel.getCode() == 1) {
                    HashMap map = StringMapHelper.createMapOfPairs("eventType", "c","pageCode", "ym_sc_pay_result_ing");
                    map.put("clickCode","ck_sc_look");
                    map.put("pageDataId",orderId);
                    InsertHelp.insert(mContext,map);
                    ActivityUtils.startMain();
                }else {
                    HashMap map = StringMapHelper.createMapOfPairs("eventType", "c","pageCode", "ym_sc_pay_result_ok");
                    map.put("clickCode","ck_sc_draw");
                    map.put("pageDataId",orderId);
                    InsertHelp.insert(mContext,map);
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                }

            }
        });

        // Only this branch starts the countdown and requests the order status, so the status
        // observer below fires only for goodsStatus 0.
        if (goodsStatus == 0){
            HashMap map = StringMapHelper.createMapOfPairs("eventType", "p","pageCode", "ym_sc_pay_result_ing");
            map.put("pageDataId",orderId);
            InsertHelp.insert(mContext,map);
            // Counts 9 down to 0 in tvSValue. When the countdown ends, getTime leaves for the main
            // screen if the code is still 1.
            getTime(headPayEndBinding.tvSValue);
            mViewModel.getStatusRoll(orderId);
            mAdapter.addHeaderView(headPayEndBinding.getRoot());
            // The right toolbar text becomes a customer service entry that starts a chat with the
            // cached user id and name.
            mBinding.toolbar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolbar.tvRight.setText("联系客服");
            MyUtils.viewClicks(mBinding.toolbar.tvRight, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ChatHelpers.initSdkHelp(AppCache.getUserId(),AppCache.getUserName(), PayEndActivity.this);
                }
            });
        }else if (goodsStatus == 11){
            // Overrides the title set from getTitle earlier in this method.
            setTitleString("商品过期不存在");
            mAdapter.addHeaderView(mHeadPayEnd2Binding.getRoot());

        }


        // Loads the first page of the goods list for every goodsStatus.
        mViewModel.getData();
        // Every status first hides groupPay1 and shows the button, result text and icon. Status 0
        // is payment failed, 4 is cancelled, and any other value is treated as success.
        mViewModel.mIntegerBaseLiveData.observe(this, new androidx.lifecycle.Observer<RollBean>() {
            @Override
            public void onChanged(RollBean integer) {
                headPayEndBinding.groupPay1.setVisibility(View.GONE);
                headPayEndBinding.btnNext.setVisibility(View.VISIBLE);
                headPayEndBinding.tvPayStyle.setVisibility(View.VISIBLE);
                headPayEndBinding.ivPayIcon.setVisibility(View.VISIBLE);
              if (integer.getStatus() == 0){
                  // For pay types 2 and 3 it returns after the visibility changes above, so the
                  // button and icon show without the failed text or image.
                  if (payType==2||payType==3){
                      return;
                  }
                  headPayEndBinding.btnNext.setText("重新支付");
                  headPayEndBinding.tvPayStyle.setText("支付失败");
                  headPayEndBinding.ivPayIcon.setImageResource(R.drawable.ic_pay_end_1);
                  HashMap<String,Object> map = new HashMap<>();
                  map.put("eventType", "p");
                  map.put("pageCode", "ym_sc_pay_result_fail");
                  map.put("pageDataId",orderId);
                  InsertHelp.insert(mContext,map);
              }else if (integer.getStatus() == 4){
                  ToastUtils.showToast(mContext,"订单已取消");
                  // Opens the order details route with the order id as a query parameter, then
                  // closes this screen.
                  ActivityUtils.showActivity("/apps/OrderDetailsActivity?id="+orderId, false);
                  finish();
              }else  {
                  if (ReviewHelp.isCheckCode()){
                      headPayEndBinding.btnNext.setText("去看看其他的");
                      headPayEndBinding.tv1.setVisibility(View.GONE);
                  }else {
                      headPayEndBinding.btnNext.setText("去换取");
                      headPayEndBinding.tv1.setVisibility(View.VISIBLE);
                  }

                headPayEndBinding.btnNext.setVisibility(View.GONE);
                  HashMap<String,Object> map = new HashMap<>();
                  map.put("eventType", "p");
                  map.put("pageCode", "ym_sc_pay_result_ok");
                  map.put("pageDataId",orderId);
                  InsertHelp.insert(mContext,map);
                headPayEndBinding.tvPayStyle.setText("支付成功");
                // With a discount, the text reads "已享受支付优惠¥<discount>,实际支付¥<actual>", coloured
                // with #DC3B35. For example, a discount of 5 and an actual amount of 95 gives
                // "已享受支付优惠¥5,实际支付¥95".
                if (integer.getIsDiscount() == 1){
                    headPayEndBinding.tvPayEndContent.setVisibility(View.VISIBLE);
                    SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("已享受支付优惠")
                            .append(StringBuilderFactory.newBuilderWith("¥").append(integer.getDiscountAmount()).toString())
                            .setForegroundColor(Color.parseColor("#DC3B35"))
                            .append(",实际支付¥").append(integer.getActualPayAmount()).setForegroundColor(Color.parseColor("#DC3B35"))
                            .create();
                    headPayEndBinding.tvPayEndContent.setText(stringBuilder);
                }else {
                    headPayEndBinding.tvPayEndContent.setVisibility(View.GONE);
                }
                // A non-zero lottery count shows "恭喜,成功获得" followed by the count in the primary
                // colour. For example, 3 gives "恭喜,成功获得3". When the check code is set, that text
                // is hidden.
                if (integer.getLotteryNum() != 0){
                    SpannableStringBuilder stringBuilder = SpannableStringUtils.getBuilder("恭喜,成功获得")
                            .append(String.valueOf(integer.getLotteryNum())).setForegroundColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
                            .create();
                    headPayEndBinding.tvGiveAwayContent.setText(stringBuilder);
                    if (!ReviewHelp.isCheckCode()){
                        headPayEndBinding.tvGiveAwayContent.setVisibility(View.VISIBLE);
                        headPayEndBinding.tv1.setVisibility(View.VISIBLE);
                    }else {
                        headPayEndBinding.tvGiveAwayContent.setVisibility(View.GONE);
                        headPayEndBinding.tv1.setVisibility(View.GONE);
                    }
                }else {
                    headPayEndBinding.tvGiveAwayContent.setVisibility(View.GONE);
                    headPayEndBinding.tv1.setVisibility(View.GONE);
                }
                headPayEndBinding.ivPayIcon.setImageResource(R.drawable.ic_pay_end_2);
                // This block sets the final visibility of the button and tv1 in the success case,
                // overriding what the branches above left. When ReviewHelp.isCheckCode is false,
                // the button shows "去换取".
                if (!ReviewHelp.isCheckCode()){
                    headPayEndBinding.btnNext.setVisibility(View.VISIBLE);
                    headPayEndBinding.btnNext.setText("去换取");
                    headPayEndBinding.tv1.setVisibility(View.VISIBLE);
                }else {
                    headPayEndBinding.btnNext.setVisibility(View.GONE);
                    headPayEndBinding.tv1.setVisibility(View.GONE);
                }
                }
            }
        });
        mViewModel.mLiveData.observe(this, new androidx.lifecycle.Observer<Resource<FavoriteData>>() {
            @Override
            public void onChanged(Resource<FavoriteData> summaryEntityResource) {
                summaryEntityResource.handler(new Resource.OnHandleCallback<FavoriteData>() {
                    @Override
                    public void onSuccess(FavoriteData data) {
                        // The first page replaces the list and later pages are appended.
                        if(mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                        }else {
                            mAdapter.addData(data.getData());
                        }
                        // loadMoreEnd stops further automatic paging once the server reports no
                        // next page.
                        if(data.isHasNext()){
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onLoading(String msg) {
                        // The view model's loading message is shown as a progress dialog.
                        showProgressDialog(msg);
                    }
                });
            }
        });

    }

    /**
     * interval(0, 1s) emits 0, 1, 2, … starting at once, and take(10) keeps ten of them. The map
     * turns each value n into 9-n, so the text goes 9, 8, … 0 over about nine seconds. tvSValue is
     * disabled on subscribe, and text updates are moved to the main thread by observeOn.
     */
    public void getTime(TextView tvSValue){
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(10)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return 9-aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        tvSValue.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object aLong) {
                        tvSValue.setText(""+aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the last tick, a code of 1 sends the user to the main screen.
                        // Other codes leave the screen in place.
                        if (mViewModel.getCode() == 1){
                            ActivityUtils.startMain();
                        }
                    }
                });
    }

    //返回键与左上角返回按钮同样处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Passes false, so code 0 shows the leave-confirmation dialog and other codes go home.
            // Returning true stops the default back handling.
            MyLeftClick(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *
     * @param context 上下文
     * @param orderId 订单号
     * @param backType 返回内部类型
     */
    public static void start(Context context,String orderId,int backType){
        // Uses pay type 0, which takes the normal failed-payment display.
        start(context,orderId,backType,0);
    }

    /**
     *
     * @param context 上下文
     * @param orderId 订单号
     * @param backType 返回内部类型
     * @param payType 支付类型
     */
    public static void start(Context context,String orderId,int backType,int payType){
        // These extras are the ones initView reads. goodsStatus is not put here, so ARouter
        // injection leaves it at 0.
        Intent intent = new Intent(context,PayEndActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("backType",backType);
        intent.putExtra("payType",payType);
        context.startActivity(intent);
    }


}
