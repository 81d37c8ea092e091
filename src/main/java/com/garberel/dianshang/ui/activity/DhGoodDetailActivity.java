/*
 * Shows a product's detail page and lets the user pick a spec combination and a quantity, then go
 * on to order confirmation. initView injects the route extras and builds the header view before
 * initLive starts the load, because the load's success callback writes into that header. Each
 * successful load fills the header, banner, two-tab pager and mListSpec, then posts a default
 * choice for every spec. Those events land in mSkuMap, and once it covers every spec the joined
 * value ids are matched against the model's SKU list to set skuPriceId and stock. The popup, the
 * quantity buttons and the buy buttons all share skuPriceId, stock and buy_num.
 */
package com.garberel.dianshang.ui.activity;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.GoodDetailImageAdapter;
import com.garberel.dianshang.adapter.ProductSelectSpecAdapter;
import com.garberel.dianshang.databinding.ActivityDhGoodDetailBinding;
import com.garberel.dianshang.databinding.HeadActivityDhGoodDetailBinding;
import com.garberel.dianshang.databinding.PopuProductSelectBinding;
import com.garberel.dianshang.event.ProductEventActivity;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.dialog.ToastGoodsSkuDialog;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodDetailFhdzDialog;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodsDetaiBuyxzFragment;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodsDetailAddressBean;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodsDetailImageFragment;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.garberel.dianshang.ui.market.vm.CommonGoodDetailVM;
import com.garberel.dianshang.ui.view.MyEditText;
import com.garberel.dianshang.utils.ChatHelpers;
import com.garberel.dianshang.utils.StringHelper;
import com.garberel.dianshang.utils.popwindow.PopWinLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringMapHelper;

/**
 * 商品详情
 */
@Route(path = "/apps/DhGoodDetailActivity")
public class DhGoodDetailActivity extends BaseMActivity<CommonGoodDetailVM, ActivityDhGoodDetailBinding> {
    /**
     * Filled from the "id" extra by ARouter injection. It is the page id in every logged event,
     * the id for the detail and favorite requests, and goodsId in the order route.
     */
    @Autowired(name = "id")
    public String goodId;
    @Autowired
    public String groupId;
    /**
     * Compared with "6" and "7" when a load succeeds, to pick which price texts the header shows.
     * "7" also makes stock start at the model's rest stock.
     */
    @Autowired
    public String backType;

    /**
     * Cleared and refilled from the model's sku JSON on every successful load, so a reload after
     * login_Success holds each spec once.
     */
    public List<ListProductSpecModel> mListSpec = new ArrayList<>();
    /**
     * Created in initHead and added as the recycler adapter's header. The load callback writes
     * into it, so initHead has to run before the first response.
     */
    private HeadActivityDhGoodDetailBinding mHeadBinding;
    private CommonGoodDetailModel mCommonGoodDetailModel;
    private GoodDetailImageAdapter mGoodDetailImageAdapter;
    private View vPopupWindow;
    public PopuProductSelectBinding productSelectBinding;
    private PopupWindow mPopuProduct;
    /**
     * Id of the SKU matched for the current spec choice, or null when no full match exists. The
     * popup's add, reduce and buy buttons need it, and onNext uses it to choose between opening
     * the popup and leaving for order confirmation.
     */
    private String skuPriceId;
    /**
     * Upper bound for buy_num. It is set from a matched SKU, or from the rest stock when backType
     * is "7", and reset to 0 when no SKU matches. A value of 0 makes isCanBuy show the sold-out
     * state.
     */
    private int stock = 0;
    private ProductSelectSpecAdapter mAdapter;
    /**
     * True from showProductPopu until the popup's dismiss listener runs, so the spec row does not
     * reopen a popup that is already showing.
     */
    private boolean isShowed = false;
    /**
     * Chosen quantity. Whenever the popup is bound, setNumberView pulls it into the range
     * 1..stock. A stock of 0, or the catch in setGoodsSkuView, can leave it at 0.
     */
    private int buy_num = 1;
    /**
     * Maps each spec's pId to the index of its chosen value. The same map is given to the spec
     * adapter. changeProductValue writes to it, and setGoodsSkuView reads it once its size equals
     * mListSpec's.
     */
    private Map<String, Integer> mSkuMap = new HashMap<>();
    /**
     * The SKU entry last matched by requestSkuData, or null. isCanBuy enables the popup's buy
     * button only while it is set.
     */
    private CommonGoodDetailModel.SkuPriceListBean mSkuPriceListBean;
    /**
     * Built in initLive and attached to each favorite request. On success it flips the local
     * favorite flag and the collect icon without reading the response body.
     */
    private Observer<Resource<ResultBean>> mResourceObserver;

    /**
     * Pages and titles that MyAdapter reads at call time; initTab fills them after each load.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private int pos;//切换tab使用
    private MyAdapter fragmentAdater;
    public PopWinLayout popWinLayout;
    private String isClickPtGouId;
    private int msStatus = -1;
    /**
     * Rest stock from the last load; it is copied into stock only when backType is "7".
     */
    private int msKu;
    private String actual_amount;
    /**
     * The four shield text views from initHead, in display order. The load callback hides all of
     * them, then shows one per shield text, up to four.
     */
    private List<TextView> mGoodsShieldViews;
    private boolean isClickPt;
    private GoodDetailFhdzDialog goodDetailFhdzDialog;

    /**
     * Builds the dropdown anchored to popRight. Each of the two known item labels logs its own
     * click code and then navigates; any other label does nothing. The popRight click in initView
     * shows and hides it.
     */
    private void PopwindowShow() {
        popWinLayout = new PopWinLayout(mContext,
                false,
                null);
        popWinLayout.setDropDownBtn(mBinding.popRight);
        popWinLayout.setICallback(new PopWinLayout.ICallback() {
            @Override
            public void onItemClick(int pos, String name) {
                if (name.equals("商城订单")) {
                    onInsertHelp("ck_sc_order");
                    ActivityUtils.startTabActivity(2, 0);
                } else if (name.equals("积分商城")) {
                    onInsertHelp("ck_cj_mall");
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_dh_good_detail;
    }

    /**
     * 左边的按钮
     */
    @Override
    public void MyLeftClick(boolean b) {
        backEvent();
    }

    private void backEvent() {
        finish();
    }

    /**
     * Records one spec choice from the event bus. A repeated pId overwrites its entry, so the map
     * grows only with new specs. Example: with two specs, the first event leaves size 1 and
     * nothing happens; the second makes size 2, equal to mListSpec, and the SKU lookup runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeProductValue(ProductEventActivity msg) {
        mSkuMap.put(msg.getPid(), msg.getPos());
        Log.e("skuPriceId","onSuccess: mSkuMap "+msg.getPid()+" /// "+msg.getPos());
        if (mListSpec != null && mListSpec.size() == mSkuMap.size()) {
            setGoodsSkuView();
        }

    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before goodId is read below, or the page event and the detail request would use
        // the field's prior value.
        ARouter.getInstance().inject(this);
        // Needed for changeProductValue to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Logs a page-view event with goodId as the page data id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("pageDataId", goodId);
        InsertHelp.insert(mContext, map);
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(mBinding.toolbarLayout.commonTitleTb).init();
        mBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.tvTitle.setText(this.getTitle());
        mBinding.msgTitleTv.setText(this.getTitle());

        // When ReviewHelp.isCheckCode() is true the menu button is hidden, although the dropdown
        // is still built next.
        if (ReviewHelp.isCheckCode()){
            mBinding.popRight.setVisibility(View.GONE);
        }else {
            mBinding.popRight.setVisibility(View.VISIBLE);
        }
        PopwindowShow();
        MyUtils.viewClicks(this.mBinding.left, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        MyUtils.viewClicks(mBinding.popRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_plus");
                if (popWinLayout.getPopWinStatus()) {
                    popWinLayout.hidePopView();
                } else {
                    popWinLayout.showPopView();
                }
            }
        });
        // Scrolls the list to the top and expands the app bar. The expanded offset of 0 then hides
        // this button again through the listener added in initTab.
        MyUtils.viewClicks(mBinding.ivToTop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_back_to_top");
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.appbarLayout.setExpanded(true);
            }
        });
        // Order matters: initHead creates mHeadBinding and the shield view list that the load
        // callback uses, and initLive issues the first request.
        initHead();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(DhGoodDetailActivity.this));
        initClick();
        initLive();
    }

    private void initClick() {
        MyUtils.viewClicks(mBinding.tvBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_buy");
                // Acts only once a model has loaded and its toString is not empty. isCanBuy
                // refreshes the button state before onNext either opens the spec popup or leaves
                // for order confirmation.
                if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    if (AppCache.isLogin()) {
                        isCanBuy();
                        onNext();
                    } else {
                        ToastUtils.showToast(mContext, "请登录");
                        ActivityUtils.startSignIn(1);
                    }
                }
            }
        });
        MyUtils.viewClicks(mBinding.ivCollect, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sp_shoucang");
                if (AppCache.isLogin()) {
                    // Each click observes the LiveData returned for this request with the shared
                    // observer, which toggles the favorite state on success.
                    mViewModel.goodsFavorites(goodId).
                            observe(DhGoodDetailActivity.this, mResourceObserver);
                } else {
                    ActivityUtils.startSignIn(1);
                }
            }
        });
        MyUtils.viewClicks(mBinding.ivKf, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_contact_service");
                // Opens the chat helper with the cached user id and name.
                ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(),DhGoodDetailActivity.this);
            }
        });
    }

    /**
     * Logs one click event for this page. The parameter is the click code, whatever its name, and
     * goodId is attached as the page data id.
     */
    private void onInsertHelp(String ck_sc_sp_buy) {
        HashMap<String, Object> map1 = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_sp_xq");
        map1.put("clickCode", ck_sc_sp_buy);
        map1.put("pageDataId", goodId);
        InsertHelp.insert(mContext, map1);
    }

    /**
     * With no matched SKU this opens the spec popup instead. Example: skuPriceId "s1", goodId "g9"
     * and buy_num 2 give the route "/apps/DhConfrimOrderActivity?skuId=s1&goodsId=g9&count=2".
     */
    private void onNext() {
        if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
            if (AppCache.isLogin()) {
                if (skuPriceId == null  || skuPriceId.isEmpty()) {
                    showProductPopu();
                } else {
                    ActivityUtils.showActivity("/apps/DhConfrimOrderActivity?" +
                            "skuId=" + skuPriceId + "&" +
                            "goodsId=" + goodId + "&" +
                            "count=" + buy_num);
                }
            } else {
                ToastUtils.showToast(mContext, "请登录");
                ActivityUtils.startSignIn(1);
            }
        }
    }

    private void initLive() {
        // Reloads the detail each time a login_Success event arrives while this activity is
        // observing.
        LiveEventBus.get("login_Success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                getData();
            }
        });
        // First load; its response arrives through the mViewModel.mLiveData observer below.
        getData();
        // Shared by every favorite request. Loading and completion drive the progress dialog;
        // errors and failures have empty handlers.
        mResourceObserver = new Observer<Resource<ResultBean>>() {//处理订阅
            @Override
            public void onChanged(@Nullable Resource<ResultBean> response) {
                response.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        //判断是否收藏状态，保存状态
                        if (mCommonGoodDetailModel == null) {
                            return;
                        }
                        // Flips the cached flag instead of reading the server's state, so the icon
                        // follows the count of successful toggles.
                        mCommonGoodDetailModel.setFavorite(!mCommonGoodDetailModel.isFavorite);
                        mBinding.ivCollect.setSelected(mCommonGoodDetailModel.isFavorite);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        };
        mViewModel.mLiveData.observe(this, new Observer<Resource<CommonGoodDetailModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CommonGoodDetailModel> response) {
                response.handler(new Resource.OnHandleCallback<CommonGoodDetailModel>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(final CommonGoodDetailModel model) {
                        // The model is kept both here and, through setModel below, in the view
                        // model. Other handlers read one copy or the other.
                        mCommonGoodDetailModel = model;
                        mHeadBinding.setData(model);
                        msStatus = model.getFlashSaleStatus();
                        msKu = model.getRestStock();
                        // Only backType "7" seeds stock here. In every other case stock keeps its
                        // value until a SKU match sets it.
                        if (!TextUtils.isEmpty(backType)) {
                            if (backType.equals("7")) {
                                stock = msKu;
                            }
                        }
                        if (mCommonGoodDetailModel.getUserUseCouponList().size() > 0) {
                            mHeadBinding.tvUseQuan.setVisibility(View.VISIBLE);
                            mHeadBinding.tvUseQuan.setText("可用" + mCommonGoodDetailModel.getUserUseCouponList().get(0).getAmount() + "元券");
                        } else {
                            mHeadBinding.tvUseQuan.setVisibility(View.GONE);
                        }
                        mHeadBinding.tvUseJifen.setVisibility(View.GONE);
                        mHeadBinding.tvUseQuan.setVisibility(View.GONE);
                        // Both points texts are hidden when ReviewHelp.isHideIntegral() is true or
                        // the model's max lottery number is 0.
                        mHeadBinding.tvContent.setVisibility(ReviewHelp.isHideIntegral() || model.getMaxLotteryNum()==0?View.GONE:View.VISIBLE);
                        mHeadBinding.tvContentDes.setVisibility(ReviewHelp.isHideIntegral() || model.getMaxLotteryNum()==0?View.GONE:View.VISIBLE);
                        mHeadBinding.tvContent.setText("赠送" + model.getMaxLotteryNum() + "颗");
                        if (!model.getSubTitle().equals("")) {
                            mHeadBinding.tvGoodNameBootom.setVisibility(View.VISIBLE);
                        } else {
                            mHeadBinding.tvGoodNameBootom.setVisibility(View.GONE);
                        }
                        mHeadBinding.tvGoodNameBootom.setText(model.getSubTitle());
                        //发货地址
                        mHeadBinding.fhdzRightTv.setText(model.getDeliveryAddress());
                        // Listeners are replaced on every load, so the dialog shows the delivery
                        // address of the latest model.
                        mHeadBinding.fhdzRightTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodsDetailAddressBean addressBean = new GoodsDetailAddressBean();
                                addressBean.setTitle("发货地区");
                                addressBean.setAddressStr(model.getDeliveryAddress());

                                // Dismisses any earlier instance first, so goodDetailFhdzDialog
                                // holds at most one address dialog.
                                if (goodDetailFhdzDialog != null) {
                                    goodDetailFhdzDialog.dismissAllowingStateLoss();
                                    goodDetailFhdzDialog = null;
                                }
                                goodDetailFhdzDialog = new GoodDetailFhdzDialog();
                                goodDetailFhdzDialog.setDataBean(addressBean).show(getSupportFragmentManager(),
                                        "goodDetailFhdzDialog");
                            }
                        });
                        //服务规格
                        mHeadBinding.ggRightTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onInsertHelp("ck_sc_sp_buy");
                                if (AppCache.isLogin()) {
                                    // Clearing the shared map means no SKU lookup runs until every
                                    // spec has a new choice. Meanwhile skuPriceId keeps its
                                    // earlier value.
                                    mSkuMap.clear();
                                    showProductPopu();
                                } else {
                                    ToastUtils.showToast(mContext, "请登录");
                                    ActivityUtils.startSignIn(1);
                                }
                            }
                        });
                        mViewModel.setModel(model);
                        // Moves every image of type 1 into the banner list and removes it from the
                        // model's own list through the iterator, the only removal allowed
                        // mid-loop. initTab then sees only the remaining images. Example: types
                        // [1,2,1,3] give two banner URLs and leave [2,3].
                        List<String> banner = new ArrayList<>();
                        for (Iterator<CommonGoodDetailModel.ImgVoListBean> iterator = model.getImgVoList().iterator();
                             iterator.hasNext(); ) {
                            CommonGoodDetailModel.ImgVoListBean bean = iterator.next();
                            if (bean.getImgType() == 1) {
                                banner.add(bean.getImgUrl());
                                iterator.remove();
                            }
                        }
                        initBanner(mHeadBinding.bannerActivityCommon, banner);
                        ArrayList<String> data = new ArrayList<>();
                        for (CommonGoodDetailModel.ImgVoListBean bean : model.getImgVoList()) {
                            data.add(bean.getImgUrl());
                        }
                        initTab(model.getImgVoList());
                        data.clear();
                        // The recycler adapter and its header are created once; later loads keep
                        // the same adapter and header view.
                        if (mGoodDetailImageAdapter == null) {
                            mGoodDetailImageAdapter = new GoodDetailImageAdapter(data);
                            mGoodDetailImageAdapter.addHeaderView(mHeadBinding.getRoot());
                            mBinding.recyclerView.setAdapter(mGoodDetailImageAdapter);
                        }
                        // The collect icon's selected state mirrors the loaded favorite flag.
                        mBinding.ivCollect.setSelected(model.isFavorite);
                        mHeadBinding.tvGoodName.setText(model.getName());

                        String price = MyUtils.getDoubleString(model.getSalePrice());
                        String maxprice = MyUtils.getDoubleString(model.getMaxSalePrice());
                        String groupPrice = MyUtils.getDoubleString(model.getGroupPrice());
                        // The price texts depend on backType. "6" shows the group price and "7"
                        // the flash price, each with the sale price struck through as the old
                        // price. Any other value, or none, shows the sale price with the original
                        // price as the old price.
                        if (!TextUtils.isEmpty(backType)) {
                            if (backType.equals("6")) {
                                mHeadBinding.tvGoodPrice.setText(groupPrice);
                                mHeadBinding.tvOldPrice.setText("¥" + price);
                                mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                                //增加删除线
                                mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                                mHeadBinding.tvOldPriceTv.setVisibility(View.VISIBLE);
                            } else if (backType.equals("7")) {
                                mHeadBinding.tvGoodPrice.setText(MyUtils.getDoubleString(model.getFlashPrice()));
                                mHeadBinding.tvOldPrice.setText("¥" + price);
                                mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                                //增加删除线
                                mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                                mHeadBinding.tvOldPriceTv.setVisibility(View.VISIBLE);
                            } else {
                                mHeadBinding.tvOldPrice.setVisibility(View.GONE);
                                mHeadBinding.tvOldPriceTv.setVisibility(View.GONE);
                                mHeadBinding.tvGoodPrice.setText(price);
                                mHeadBinding.tvOldPrice.setText("¥" + MyUtils.getDoubleString(model.getOriginalPrice()));
                                mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                                //增加删除线
                                mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                            }
                        } else {//其他
                            mHeadBinding.tvOldPrice.setVisibility(View.GONE);
                            mHeadBinding.tvOldPriceTv.setVisibility(View.GONE);
                            mHeadBinding.tvGoodPrice.setText(price);
                            mHeadBinding.tvOldPrice.setText("¥" + MyUtils.getDoubleString(model.getOriginalPrice()));
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                            //增加删除线
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                        }
                        mHeadBinding.tvGoodPrice.setText(price+"积分");
                        mHeadBinding.tvTwo.setVisibility(View.GONE);
                        mHeadBinding.tvOldPrice.setVisibility(View.GONE);
                        mHeadBinding.tvOldPriceTv.setVisibility(View.GONE);
                        for (TextView view : mGoodsShieldViews) {
                            view.setVisibility(View.GONE);
                        }
                        // Bounded by both the shield count and the four views. Example: six
                        // shields fill tv1..tv4 and drop the rest; two shields fill tv1 and tv2
                        // and leave tv3 and tv4 hidden by the loop above.
                        for (int i = 0; i < model.getGoodsShields().size() && i < 4; i++) {
                            String text = model.getGoodsShields().get(i);
                            mGoodsShieldViews.get(i).setVisibility(View.VISIBLE);
                            mGoodsShieldViews.get(i).setText(text);
                        }
                        //规格
                        mListSpec.clear();
                        // sku is a JSON array of specs, each with pId, pName and a pValue array of
                        // {pvId, pvValue}. Specs without pValue are skipped. Bad JSON or a missing
                        // pvId or pvValue throws JSONException, which ends parsing and keeps the
                        // specs read so far.
                        String sku = model.sku;
                        if (StringHelper.notEmptyAndNull(sku)) {
                            try {
                                JSONArray array = new JSONArray(sku);
                                StringBuffer buffer = new StringBuffer();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    ArrayList<ListProductSpecModel.PvValueBean> listPvValue = new ArrayList<>();
                                    if (jsonObject.has("pValue")) {
                                        JSONArray pvValue = jsonObject.optJSONArray("pValue");
                                        for (int i1 = 0; i1 < pvValue.length(); i1++) {
                                            JSONObject jsonObject1 = pvValue.getJSONObject(i1);
                                            listPvValue.add(new ListProductSpecModel.PvValueBean(jsonObject1.getString("pvId"), jsonObject1.getString("pvValue")));
                                        }
                                        String pId = jsonObject.optString("pId");
                                        String pName = jsonObject.optString("pName");
                                        buffer.append(pName);
                                        buffer.append(" ");
                                        mListSpec.add(new ListProductSpecModel(pId, pName, listPvValue));
                                    }
                                }
                                //设置商品默认显示
                                if (mListSpec.size() > 1) {
                                    if (mListSpec.size() == 2) {
                                        mListSpec.get(0).getPvValue().get(0).setSelected(true);
                                        mListSpec.get(1).getPvValue().get(0).setSelected(true);
                                        String str1 = mListSpec.get(0).getpName().equals(mListSpec.get(0).getPvValue().get(0).getPvValue()) ? mListSpec.get(0).getPvValue().get(0).getPvValue() + "," : mListSpec.get(0).getpName() + mListSpec.get(0).getPvValue().get(0).getPvValue() + ",";
                                        String str2 = mListSpec.get(1).getpName().equals(mListSpec.get(1).getPvValue().get(0).getPvValue()) ? mListSpec.get(1).getPvValue().get(0).getPvValue() : mListSpec.get(1).getpName() + mListSpec.get(1).getPvValue().get(0).getPvValue();
                                        mHeadBinding.ggTv.setText(str1 + str2);
                                    } else if (mListSpec.size() > 2) {
                                        String res = "";
                                        for (int i = 0; i < mListSpec.size(); i++) {
                                            mListSpec.get(i).getPvValue().get(0).setSelected(true);
                                            if (mListSpec.get(i).getpName().contains(mListSpec.get(i).getPvValue().get(0).getPvValue())) {

                                                res += mListSpec.get(i).getPvValue().get(0).getPvValue() + ",";
                                                if ((i + 1) == mListSpec.size()) {
                                                    if (mListSpec.get(i).getpName().contains(mListSpec.get(i).getPvValue().get(0).getPvValue())) {
                                                        res += mListSpec.get(i).getPvValue().get(0).getPvValue();
                                                    } else {
                                                        res += mListSpec.get(i).getpName() + mListSpec.get(i).getPvValue().get(0).getPvValue();
                                                    }
                                                }
                                            } else {
                                                if ((i + 1) == mListSpec.size()) {
                                                    if (mListSpec.get(i).getpName().contains(mListSpec.get(i).getPvValue().get(0).getPvValue())) {
                                                        res += mListSpec.get(i).getPvValue().get(0).getPvValue();
                                                    } else {
                                                        res += mListSpec.get(i).getpName() + mListSpec.get(i).getPvValue().get(0).getPvValue();
                                                    }
                                                } else {
                                                    res += mListSpec.get(i).getpName() + mListSpec.get(i).getPvValue().get(0).getPvValue() + ",";
                                                }
                                            }
                                        }
                                        mHeadBinding.ggTv.setText(res);
                                    }
                                } else if (mListSpec.size() > 0) {
                                    mListSpec.get(0).getPvValue().get(0).setSelected(true);
                                    String res = mListSpec.get(0).getpName().equals(mListSpec.get(0).getPvValue().get(0).getPvValue()) ? mListSpec.get(0).getPvValue().get(0).getPvValue() : mListSpec.get(0).getpName() + mListSpec.get(0).getPvValue().get(0).getPvValue();
                                    mHeadBinding.ggTv.setText(res);
                                }
                                // Posts index 0 for each spec to this activity's own subscriber.
                                // Because these are posted from the main thread with
                                // ThreadMode.MAIN, each one reaches changeProductValue before post
                                // returns. The post that completes mSkuMap triggers the lookup of
                                // the default SKU.
                                for (int i = 0; i < mListSpec.size(); i++) {
                                    EventBus.getDefault().post(new ProductEventActivity(mListSpec.get(i).getpId(), 0));
                                    Log.e("skuPriceId", "onSuccess: getPvId " + mListSpec.get(i).getpId());
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ApiException code 100 opens the pay-end page with type=11 and closes
                        // this one. Other codes only show a toast, and other throwables are
                        // ignored.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // After the toast, code 1006 takes the same exit as error code 100 above.
                        if (code == 1006) {
                            ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                            finish();
                        }
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });
    }

    /**
     * Requests the detail for goodId; the result goes to the mLiveData observer set up in
     * initLive.
     */
    private void getData() {
        mViewModel.requestGoodData(goodId);
    }

    /**
     * Pager adapter over the activity's fragmentList and titleList, read on every call, so its
     * count follows whatever initTab last stored.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    /**
     * Restyles every tab that has a custom view: the selected one gets color tv_c_3 and the others
     * tv_c_6, all in the normal typeface. applyDimension with a pixel unit returns the value
     * unchanged, so the size passed is 14 sp.
     */
    private void selectTab(int position) {
        //循环设置tabView的选中状态
        for (int i = 0; i < mBinding.tl.getTabCount(); i++) {
            //获得每一个tab
            TabLayout.Tab tabAt = mBinding.tl.getTabAt(i);
            //如果是批评到的tab选中改变字体颜色
            if (i == position) {
                View tabView = tabAt.getCustomView();
                if (tabView != null) {
                    TextView tab_text = (TextView) tabView.findViewById(R.id.tv_msg_title);
                    tab_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, this.getResources()
                                    .getDisplayMetrics()));
                    tab_text.setTextColor(getResources().getColor(R.color.tv_c_3));
                    tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.tl.setTabIndicatorFullWidth(false);
                }
            } else {
                View tabView = tabAt.getCustomView();
                if (tabView != null) {
                    TextView tab_text = (TextView) tabView.findViewById(R.id.tv_msg_title);
                    tab_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue
                            .applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, this.getResources()
                                    .getDisplayMetrics()));
                    tab_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tab_text.setTextColor(getResources().getColor(R.color.tv_c_6));
                    mBinding.tl.setTabIndicatorFullWidth(false);
                }
            }
        }
    }

    /**
     * Sorts the remaining images: type 2 URLs go to the detail-image page and type 3 URLs to the
     * buying-notes page, and other types are dropped. fragmentList is cleared first, so each load
     * builds exactly two pages.
     */
    private void initTab(List<CommonGoodDetailModel.ImgVoListBean> imgVoList) {
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        List<String> list = new ArrayList<>();
        List<String> buyx = new ArrayList<>();
        for (CommonGoodDetailModel.ImgVoListBean imgVoListBean : imgVoList) {
            if (imgVoListBean.getImgType() == 2) {
                list.add(imgVoListBean.getImgUrl());
            } else if (imgVoListBean.getImgType() == 3) {
                buyx.add(imgVoListBean.getImgUrl());
            }
        }
        fragmentList.add(GoodsDetailImageFragment.newInstance(list, "", ""));
        fragmentList.add(GoodsDetaiBuyxzFragment.newInstance(buyx, "", ""));
        titleList.add("图文详情");
        titleList.add("购买须知");

        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.e("TAG", "appBarLayout: /// " + i);
                // The offset is 0 when the app bar is fully expanded and turns negative as it
                // collapses. At -1200 the back-to-top button shows; at -800 it hides.
                if (i < -1000) {
                    mBinding.ivToTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivToTop.setVisibility(View.GONE);
                }

            }
        });
        mBinding.vp.setAdapter(fragmentAdater == null ? new MyAdapter(getSupportFragmentManager()) : fragmentAdater);
        // A limit equal to the page count keeps both pages alive while switching tabs.
        mBinding.vp.setOffscreenPageLimit(fragmentList.size());
        mBinding.tl.setupWithViewPager(mBinding.vp);
        //设置tablayout点击事件
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab also switches the pager page, records pos and restyles the tabs.
                // Selecting the second tab logs its own click code.
                mBinding.vp.setCurrentItem(tab.getPosition());
                pos = tab.getPosition();
                selectTab(tab.getPosition());
                if (pos == 1) {
                    onInsertHelp("ck_purchase_notice");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initHead() {
        // Inflated without a parent because the recycler adapter attaches it later as its header.
        // The shield views are listed in display order for the load callback.
        mHeadBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.head_activity_dh_good_detail, null));
        mGoodsShieldViews = new ArrayList<>();
        mGoodsShieldViews.add(mHeadBinding.tv1);
        mGoodsShieldViews.add(mHeadBinding.tv2);
        mGoodsShieldViews.add(mHeadBinding.tv3);
        mGoodsShieldViews.add(mHeadBinding.tv4);
        MyUtils.viewClicks(mHeadBinding.llSelectSpec, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    onInsertHelp("ck_sc_sp_gg");

                    // Opens the popup only when it is not already showing.
                    if (!isShowed) {
                        showProductPopu();
                    }
                }
            }
        });
        // Same ReviewHelp.isCheckCode() switch as in initView. When it is false, the description
        // text opens the rules web page.
        if (ReviewHelp.isCheckCode()){
            mHeadBinding.tvContentDes.setVisibility(View.GONE);
            mHeadBinding.tvContent.setVisibility(View.GONE);
        }else {
            mHeadBinding.tvContentDes.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(mHeadBinding.tvContentDes, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    //积分商城规则说明
                    ActivityUtils.startWebViewActivity("/mall/lotteryRules");
                }
            });
        }
    }

    /**
     * Decreases by one only above 1. Example: 3 becomes 2, and at 1 the user gets a toast. The
     * views refresh only once a SKU match has set actual_amount.
     */
    private void initReduceNum(MyEditText editText) {

        if (buy_num > 1) {
            buy_num--;
            if (actual_amount != null && !actual_amount.isEmpty()) {
                productSelectBinding.tvAmount.setText(String.valueOf(buy_num));
                setNumberView(editText);
            }
        } else {
            ToastUtils.showToast(mContext, "最低购买数量为1");
        }
    }

    /**
     * The purchase limit is checked before stock, and a limit of 0 means no limit. Example: limit
     * 2 with buy_num 2 shows the limit toast; limit 0, stock 5 and buy_num 5 shows the stock
     * toast; buy_num 4 becomes 5.
     */
    private void initAddNum(MyEditText editText) {
        if (mViewModel.getModel().getLimitBuyNum() != 0 &&
                (buy_num >= mViewModel.getModel().getLimitBuyNum())) {
            ToastUtils.showToast(mContext, "限购" + mViewModel.getModel().getLimitBuyNum() + "件");
        } else if (buy_num >= stock) {
            ToastUtils.showToast(mContext, "库存不足");
        } else {
            buy_num++;
            if (actual_amount != null && !actual_amount.isEmpty()) {
                productSelectBinding.tvAmount.setText(String.valueOf(buy_num));
                setNumberView(editText);
            }
        }
    }

    /**
     * Joins the pvId of each spec's chosen value, in mListSpec order, and looks up the SKU with
     * that string. Example: ids "11" and "22" give "11,22,", which becomes "11,22" once the
     * trailing comma is cut. The result must equal a SKU's propertyIds exactly.
     */
    private void setGoodsSkuView() {
        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer1 = new StringBuffer();
        try {
            for (ListProductSpecModel model : mListSpec) {
                // If a spec has no entry in mSkuMap, this unboxing throws NullPointerException,
                // and the catch below sets stock and buy_num to 0.
                int pos = mSkuMap.get(model.getpId());
                ListProductSpecModel.PvValueBean bean = model.getPvValue().get(pos);
                if (bean != null) {
                    buffer.append(bean.getPvId());
                    buffer.append(",");
                    buffer1.append(bean.getPvValue() + " ");
                }
            }

            String propertyIds = buffer.toString().trim();
            if (propertyIds.lastIndexOf(",") == propertyIds.length() - 1) {
                //去掉拼接多的逗号
                propertyIds = propertyIds.substring(0, propertyIds.length() - 1);
            }
            if (propertyIds.length() > 0) {
                requestSkuData(propertyIds);
            }
        } catch (NullPointerException e) {
            stock = 0;
            buy_num = 0;
        }

        // mPopuProduct exists whenever productSelectBinding does, since showProductPopu sets both.
        if (productSelectBinding != null) {
            setNumberView((MyEditText) mPopuProduct.getContentView().findViewById(R.id.edtextnumber1));
        }
    }

    /**
     * Reads the typed quantity (empty means 1), pulls it into 1..stock, then applies the step.
     * Example: with no purchase limit, stock 5 and text "9", buy_num becomes 5 and a plus step
     * shows the stock toast.
     */
    private void setNumber(MyEditText editText, boolean position) {
        if (stock <= 0) {  //无货
            ToastUtils.showToast(mContext, "库存不足");
        } else {
            buy_num = Integer.valueOf(TextUtils.isEmpty(editText.getText().toString()) ? "1" :
                    editText.getText().toString());
            if (buy_num > stock) {   //当前编辑大于库存
                buy_num = stock;
            } else if (buy_num <= 0) {
                buy_num = 1;
            }
            if (position) {       //#加的情况下
                initAddNum(editText);
            } else {    //减的情况下
                initReduceNum(editText);

            }
        }
    }

    /**
     * Clamps, writes and styles the quantity only when the popup is bound. With stock 0, the first
     * branch sets buy_num to 0 and the else-if for values below 1 is skipped, so 0 is shown. The
     * plus button looks active below stock and the minus button above 1. Only colors and
     * backgrounds change.
     */
    private void setNumberView(MyEditText editText) {
        if (productSelectBinding != null) {
            if (buy_num > stock) {
                buy_num = stock;
            } else if (buy_num <= 0) {
                buy_num = 1;
            }
            editText.setText(String.valueOf(buy_num));
            if (buy_num < stock) {
                productSelectBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
                productSelectBinding.ivAdd.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);//可加
            } else {
                productSelectBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
                productSelectBinding.ivAdd.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);//不可加
            }
            if (buy_num > 1) {
                productSelectBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
                productSelectBinding.ivReduce.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);//可减
            } else {
                productSelectBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
                productSelectBinding.ivReduce.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);//不可减
            }
            editText.clearFocus();
        }
        // With a matched SKU, the buy buttons are refreshed for the new quantity and stock.
        if (MyUtils.isNotEmpty(skuPriceId)) {

            isCanBuy();//根据sku与库存判断
        }

    }

    /**
     * With stock, the popup button is enabled only when a SKU is matched, and the bottom button
     * only when the model's max lottery number is at least its max use value. Without stock, both
     * show the sold-out state and are disabled. It reads mCommonGoodDetailModel, so a load must
     * already have succeeded.
     */
    private void isCanBuy() {//根据sku与库存判断
        if (stock > 0) {//有库存
            if (productSelectBinding != null && mSkuPriceListBean != null) {
                productSelectBinding.tvBuyPop.setText("积分兑换");
                productSelectBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                productSelectBinding.tvBuyPop.setEnabled(true);
            }
            if (mCommonGoodDetailModel.getMaxLotteryNum() >= mCommonGoodDetailModel.getMaxUseHt()) {
                mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                mBinding.tvBuy.setEnabled(true);
            }
        } else {
            if (productSelectBinding != null) {
                productSelectBinding.tvBuyPop.setText("已售罄");
                productSelectBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                productSelectBinding.tvBuyPop.setEnabled(false);
            }
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.tvBuy.setEnabled(false);
        }
    }

    /**
     * On the first exact match this takes the SKU's id, stock and price and returns. With no
     * match, skuPriceId and the chosen SKU are cleared and stock drops to 0.
     */
    private void requestSkuData(final String allSkuId) {
        // Compares the id string against every SKU of the loaded model. Each entry before the hit
        // that fails to match resets the popup price to the model's sale price and raises buy_num
        // from 0 to 1.
        for (CommonGoodDetailModel.SkuPriceListBean bean : mViewModel.getModel().getSkuPriceList()) {

            if (allSkuId.equals(bean.getPropertyIds())) {
                mSkuPriceListBean = bean;
                skuPriceId = bean.getId();
                stock = bean.getStock();
                if (productSelectBinding != null) {

                    Glide.with(mContext).load(bean.getImgUrl()).into(productSelectBinding.ivGoodPicture);
                    actual_amount = bean.getSalePrice();
                    productSelectBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(bean.getSalePrice()));
                    productSelectBinding.tvMaxNumberHint.setVisibility(View.GONE);
                    productSelectBinding.tvSkuIntegral.setVisibility(View.GONE);
                    // A matched SKU caps buy_num at its stock with a toast, and a resulting 0 is
                    // shown as 1. Example: buy_num 4 with stock 3 gives 3; with stock 0 it gives 0
                    // and then 1.
                    if (buy_num > stock) {//库存判断
                        buy_num = stock;
                        ToastUtils.showToast(mContext, "最大库存为 " + buy_num);
                        productSelectBinding.tvAmount.setText(buy_num + "");
                    }
                    if (buy_num == 0) {//库存判断
                        productSelectBinding.tvAmount.setText("1");
                        buy_num = 1;
                    }
                } else {
                    actual_amount = bean.getSalePrice();
                }
                return;
            } else {
                if (buy_num == 0) {//库存判断
                    buy_num = 1;
                }
                if (productSelectBinding != null) {
                    productSelectBinding.tvMaxNumberHint.setVisibility(View.GONE);
                    if (mCommonGoodDetailModel != null) {
                        productSelectBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(mCommonGoodDetailModel.getSalePrice()));
                    }
                }
            }
        }
        mSkuPriceListBean = null;
        skuPriceId = null;
        stock = 0;
        Log.e("skuPriceId", "onSuccess: skuPriceId " + skuPriceId);
    }

    private void initBanner(Banner bannerActivityCommon, List<String> banner) {
        // The banner loops every 3000 ms with a 6 dp circle indicator.
        bannerActivityCommon.setAdapter(new ImageAdapter<String>(banner))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6))
                .start();
    }

    private void showToastGoodsSkuDialog() {
        ToastGoodsSkuDialog toastGoodsSkuDialog = new ToastGoodsSkuDialog();
        toastGoodsSkuDialog.show(getSupportFragmentManager(), "toast");
    }

    /**
     * Does nothing before a model has loaded. The popup view and window are built once and reused,
     * while the binding is refreshed on every show because setProductSpec needs it. The window
     * behind is dimmed to 0.3 and restored to 1 on dismiss.
     */
    private void showProductPopu() {
        if (mViewModel.getModel() == null) {
            return;
        }

        isShowed = true;
        if (vPopupWindow == null) {
            vPopupWindow = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popu_product_select, null, false);
            mPopuProduct = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopuProduct.setBackgroundDrawable(new ColorDrawable());
        mPopuProduct.setAnimationStyle(R.style.PopupWindowAni);
        mPopuProduct.showAtLocation(mHeadBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        bgAlpha(0.3f);
        productSelectBinding = DataBindingUtil.bind(vPopupWindow);

        setProductSpec();

        mPopuProduct.setOutsideTouchable(true);
        mPopuProduct.setTouchable(true);
        mPopuProduct.setFocusable(true);
        mPopuProduct.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowed = false;
                bgAlpha(1f);
            }
        });
        // Set last, so it replaces any text isCanBuy wrote during setProductSpec.
        productSelectBinding.tvBuyPop.setText("立即兑换");
    }

    /**
     * The spec adapter and the popup's price, image and name are set up only on the first show;
     * later shows reuse them. The adapter gets mListSpec and the shared mSkuMap.
     */
    private void setProductSpec() {
        productSelectBinding.tvSkuIntegral.setVisibility(!ReviewHelp.isHideIntegral()?View.VISIBLE:View.INVISIBLE);
        if (mAdapter == null) {
            productSelectBinding.ryProductSpec.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ProductSelectSpecAdapter(R.layout.item_product_select, mListSpec);
            mAdapter.setGoodId(goodId);
            mAdapter.setMap(mSkuMap);
            String salePrice = MyUtils.getDoubleString(mViewModel.getModel().getSalePrice());
            productSelectBinding.tvPrice.setText("¥" + salePrice);
            productSelectBinding.tvSkuIntegral.setVisibility(View.GONE);
            MyImageLoader.getBuilder().load(mViewModel.getModel().getBigImg()).into(productSelectBinding.ivGoodPicture).show();
            productSelectBinding.tvProductName.setText("已选择：" + mViewModel.getModel().getName());
            productSelectBinding.tvTsspDes.setVisibility(View.GONE);
        }
        // The adapter is attached to the list again on every show.
        productSelectBinding.ryProductSpec.setAdapter(mAdapter);
        MyEditText editText = (MyEditText) mPopuProduct.getContentView().findViewById(R.id.edtextnumber1);
        // The field is reset to "1" here, but setNumberView at the end rewrites it with the
        // clamped buy_num.
        editText.setText("1");
        editText.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                // When typing finishes, empty text counts as 1 and setNumberView clamps the value.
                buy_num = Integer.valueOf(TextUtils.isEmpty(editText.getText().toString()) ? "1" :
                        editText.getText().toString());
                setNumberView(editText);
            }
        });
        MyUtils.viewClicks(productSelectBinding.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                // Without a matched SKU, the add, reduce and buy buttons only show the SKU toast
                // dialog.
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                } else {
                    setNumber(editText, true);
                }


            }
        });
        MyUtils.viewClicks(productSelectBinding.ivReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                } else {
                    setNumber(editText, false);
                }
            }
        });
        MyUtils.viewClicks(productSelectBinding.tvBuyPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_ordering");
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                } else {
                    // Refreshes the button state, closes the popup and calls onNext. onNext
                    // navigates because a SKU is set, provided the user is logged in.
                    isCanBuy();
                    mPopuProduct.dismiss();
                    onNext();
                }

            }
        });
        MyUtils.viewClicks(productSelectBinding.ivCloseRel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPopuProduct.dismiss();
            }
        });
        // Applies buy_num clamping and button styling to the freshly shown popup.
        setNumberView(editText);
    }

    private void bgAlpha(float v) {
        // Dims the whole activity window by changing its alpha. The dim-behind flag stays set
        // after alpha returns to 1.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = v;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        // Any open address dialog is dismissed, allowing state loss, and its reference is dropped.
        if (goodDetailFhdzDialog != null) {
            goodDetailFhdzDialog.dismissAllowingStateLoss();
            goodDetailFhdzDialog = null;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and consumes the event; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
