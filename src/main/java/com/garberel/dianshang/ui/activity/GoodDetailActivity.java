/*
 * Shows one mall product's detail page. On creation it reads the product id and entry type from
 * the route, logs a page view, wires the toolbar, menu and click handlers, then asks the view
 * model for the detail. Each detail result fills a header binding (banner, prices, selling points,
 * delivery area) that becomes the header of an image list, rebuilds the two detail and notice
 * tabs, and parses the sku JSON into mListSpec with the first value of each property preselected.
 * The selected value index for each property arrives as an EventBus event into mSkuMap; once every
 * property has one, the joined pvIds are matched against the sku price list to set skuPriceId,
 * stock and price. A bottom popup lets the user pick specs and a quantity clamped against stock,
 * and buying opens order confirmation with sku id, product id and count, or reopens the popup when
 * no sku matched.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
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
import androidx.lifecycle.LiveData;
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
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.databinding.ActivityGoodDetailBinding;
import com.garberel.dianshang.databinding.HeadActivityGoodDetailBinding;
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

/**
 * Registered under this route path, so callers open the page by path and pass the product id as
 * the extra "id".
 */
@Route(path = "/apps/CommonGoodDetailActivity")
public class GoodDetailActivity extends BaseMActivity<CommonGoodDetailVM, ActivityGoodDetailBinding> {

    /**
     * Filled from the extra "id" by the inject call in initView; used as the detail request key,
     * as analytics pageDataId and as goodsId in the order route.
     */
    @Autowired(name = "id")
    public String goodId;
    /**
     * Entry type from the launcher; "6" and "7" pick the alternate header price layouts, and "7"
     * also seeds stock from the detail's rest stock.
     */
    @Autowired
    public String backType;
    @Autowired
    public String groupId;
    private MyAdapter fragmentAdater;
    /**
     * Pages served by MyAdapter; initTab clears and refills it on each detail success.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles read by MyAdapter.getPageTitle by the same position as fragmentList.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * Drop-down menu anchored to the cart button; created in PopwindowShow and toggled by that
     * button's click.
     */
    public PopWinLayout popWinLayout;
    /**
     * Header inflated without a parent in initHead, then placed as the header view of the image
     * list adapter when the first detail arrives.
     */
    private HeadActivityGoodDetailBinding mHeadBinding;
    /**
     * The four selling-point labels in display order; the detail's shields fill them by index.
     */
    private List<TextView> mGoodsShieldViews;
    private GoodDetailImageAdapter mGoodDetailImageAdapter;
    private PopupWindow mPopuProduct;
    /**
     * Null until the spec popup is first shown, so several methods check it before touching popup
     * views.
     */
    public PopuProductSelectBinding popuProductBinding;
    private CommonGoodDetailModel mCommonGoodDetailModel;
    /**
     * Spec properties parsed from the detail's sku JSON in JSON order; its size is the number of
     * entries mSkuMap must hold before a sku lookup runs.
     */
    public List<ListProductSpecModel> mListSpec = new ArrayList<>();
    private ProductSelectSpecAdapter mAdapter;
    // 库存
    private int stock = 0;
    private View vPopupWindow;
    /**
     * True while the spec popup is showing; set in showProductPopu and cleared by the popup's
     * dismiss listener, so taps on the spec row meanwhile are ignored.
     */
    private boolean isShowed = false;
    // 购买数量
    private int buy_num = 1;
    /**
     * Sale price string of the matched sku row; the quantity step methods stop before refreshing
     * the amount label while this is null or empty.
     */
    private String actual_amount;
    /**
     * Property id to the index of the chosen value in that property's pvValue list; filled by
     * changeProductValue and handed to the spec adapter.
     */
    private Map<String, Integer> mSkuMap = new HashMap<>();
    private boolean isClickPt;
    private String isClickPtGouId;
    /**
     * Handler for favourite-toggle responses; assigned in initLive, which runs at the end of
     * initView.
     */
    private Observer<Resource<ResultBean>> mResourceObserver;
    private int msStatus = -1;
    /**
     * Rest stock from the detail; copied into stock when backType is "7".
     */
    private int msKu;//秒杀库存
    private int pos;
    /**
     * The sku price row matched by requestSkuData, or null when the current selection matched
     * none; isCanBuy re-enables the popup buy button only when it is set.
     */
    private CommonGoodDetailModel.SkuPriceListBean mSkuPriceListBean;
    /**
     * Id of the matched sku row, sent as skuId to order confirmation; null or empty means no full
     * match, and the popup buttons then show the choose-spec dialog instead.
     */
    private String skuPriceId;
    /**
     * At most one delivery-area dialog is kept: opening a new one dismisses the old, and onDestroy
     * dismisses the last.
     */
    private GoodDetailFhdzDialog goodDetailFhdzDialog;

    @Override
    public int getContentLayout() {
        return R.layout.activity_good_detail;
    }

    /**
     * Base-class hook for the toolbar's left button; closes the page the same way as the back key.
     */
    @Override
    public void MyLeftClick(boolean clicksIsNull) {
        backEvent();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first: it fills goodId and backType from the Intent, which the page-view log
        // below and the detail request read.
        ARouter.getInstance().inject(this);
        // Registers for ProductEventActivity events handled by changeProductValue; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        // Page-view analytics record carrying this page's code and the product id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("pageDataId", goodId);
        InsertHelp.insert(mContext, map);
        // Status bar text is light, and the toolbar is offset so it sits below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(mBinding.toolbarLayout.commonTitleTb)
                .init();
        mBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.tvTitle.setText(getTitle());
        mBinding.msgTitleTv.setText(getTitle());

        ///购物车隐藏小点
        if (ReviewHelp.isCheckCode()) {
            mBinding.popRight.setVisibility(View.GONE);
        } else {
            mBinding.popRight.setVisibility(View.VISIBLE);
        }

        // Must come before the cart click handler below, which dereferences popWinLayout.
        PopwindowShow();

        MyUtils.viewClicks(mBinding.left, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        ///购物车
        MyUtils.viewClicks(mBinding.popRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_plus");
                // Toggles the menu based on whether it is currently shown.
                if (popWinLayout.getPopWinStatus()) {
                    popWinLayout.hidePopView();
                } else {
                    popWinLayout.showPopView();
                }
            }
        });
        MyUtils.viewClicks(mBinding.ivToTop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_back_to_top");
                // Scrolls the list back to its first item and re-expands the app bar, undoing both
                // parts of the collapse.
                mBinding.recyclerView.scrollToPosition(0);//滑动到第一个Item
                mBinding.appbarLayout.setExpanded(true);
            }
        });
        // initHead must run before initLive, because the detail observer writes into mHeadBinding
        // and mGoodsShieldViews.
        initHead();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initClick();

        // Sets up the login refresh, the favourite observer and the detail observer, and sends the
        // first detail request.
        initLive();
    }

    /**
     * Builds the cart drop-down menu; items are matched by their label strings, so only the
     * mall-orders and points-mall labels do anything.
     */
    private void PopwindowShow() {
        popWinLayout = new PopWinLayout(mContext, false, null);
        popWinLayout.setDropDownBtn(mBinding.popRight);
        popWinLayout.setICallback(new PopWinLayout.ICallback() {
            @Override
            public void onItemClick(int position, String itemID) {
                if (itemID.equals("商城订单")){
                    onInsertHelp("ck_sc_order");
                    ActivityUtils.startTabActivity(2,0);
                } else if (itemID.equals("积分商城")) {
                    onInsertHelp("ck_cj_mall");
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                }

            }
        });

    }

    /**
     * Logs a click record for this page code and product id under the given click code; each
     * tracked button calls it before acting.
     */
    private void onInsertHelp(String clickCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        map.put("pageDataId", goodId);
        InsertHelp.insert(mContext, map);
    }

    /**
     * Shared exit used by the toolbar hook and the back key.
     */
    private void backEvent() {
        finish();
    }


    /**
     * Inflates the header with no parent so its binding exists before the detail arrives; it is
     * attached to the list only when the image adapter is created.
     */
    private void initHead() {
        mHeadBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.head_activity_good_detail, null));
        mGoodsShieldViews = new ArrayList<>();
        // Order matters: the selling-point loop fills these labels by index.
        mGoodsShieldViews.add(mHeadBinding.tv1);
        mGoodsShieldViews.add(mHeadBinding.tv2);
        mGoodsShieldViews.add(mHeadBinding.tv3);
        mGoodsShieldViews.add(mHeadBinding.tv4);

        MyUtils.viewClicks(mHeadBinding.llSelectSpec, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Ignores taps until a detail has been stored in the view model and its toString
                // is non-empty.
                if ((mViewModel.getModel() == null) || !StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    return;
                }
                onInsertHelp("ck_sc_sp_gg");
                // A tap while the popup is already showing does nothing.
                if (isShowed) {
                    return;
                }
                showProductPopu();
            }
        });
        // With the check code on, both lottery lines are hidden and the rules link gets no click
        // handler.
        if (ReviewHelp.isCheckCode()) {
            mHeadBinding.tvContentDes.setVisibility(View.GONE);
            mHeadBinding.tvContent.setVisibility(View.GONE);
        } else {
            mHeadBinding.tvContentDes.setVisibility(View.VISIBLE);
            MyUtils.viewClicks(mHeadBinding.tvContentDes, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.startWebViewActivity("/mall/lotteryRules");
                }
            });
        }

    }

    private void initClick() {
        MyUtils.viewClicks(mBinding.tvBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_buy");
                if ((mViewModel.getModel() == null) || !StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    return;
                }
                // Logged in: refresh button state from stock, then go to ordering; otherwise toast
                // "please log in" and open sign-in.
                if (AppCache.isLogin()) {
                    // isCanBuy only changes button state; onNext runs regardless and decides by
                    // skuPriceId whether to order or open the spec popup.
                    isCanBuy();
                    onNext();
                } else {
                    ToastUtils.showToast(mContext, "请登录");
                    ActivityUtils.startSignIn(1);
                }

            }
        });
        //点击收藏的
        MyUtils.viewClicks(mBinding.ivCollect, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sp_shoucang");
                if (AppCache.isLogin()) {
                    // Each tap gets a new LiveData from the view model and attaches the shared
                    // mResourceObserver to it.
                    LiveData<Resource<ResultBean>> observer = mViewModel.goodsFavorites(goodId);
                    observer.observe(GoodDetailActivity.this, mResourceObserver);
                } else {
                    ActivityUtils.startSignIn(1);
                }
            }
        });

        //客服
        MyUtils.viewClicks(mBinding.ivKf, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_contact_service");
                // Opens customer-service chat with the cached user id and name.
                ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(), GoodDetailActivity.this);
            }
        });
    }


    private void initLive() {
        // Re-requests the detail after any login-success broadcast, so the page reloads once the
        // user signs in.
        LiveEventBus.get("login_Success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                getData();
            }
        });
        //第一次先拿一遍数刷新一次
        getData();
        // The new favourite state is the inverse of the cached flag and is not read from the
        // response data.
        mResourceObserver = new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ResultBean> resource) {
                // Loading and completed show and hide the progress dialog; failure, error and
                // progress are ignored.
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // Does nothing before the detail has loaded; mCommonGoodDetailModel is
                        // null until the first detail success.
                        if (mCommonGoodDetailModel == null) {
                            return;
                        }
                        mCommonGoodDetailModel.setFavorite(!mCommonGoodDetailModel.isFavorite);
                        mBinding.ivCollect.setSelected(mCommonGoodDetailModel.isFavorite);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }


                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });

            }
        };

        // Runs for each detail result, including reloads after login, so every step here has to
        // tolerate being repeated.
        mViewModel.mLiveData.observe(this, new Observer<Resource<CommonGoodDetailModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CommonGoodDetailModel> commonGoodDetailModelResource) {
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<CommonGoodDetailModel>() {
                    @Override

                    public void onSuccess(CommonGoodDetailModel detail) {
                        // Cached for the favourite observer and for requestSkuData's fallback
                        // price.
                        mCommonGoodDetailModel = detail;
                        mHeadBinding.setData(detail);
                        msStatus = detail.getFlashSaleStatus();
                        msKu = detail.getRestStock();
                        // For backType "7", stock starts from the detail's rest stock until a sku
                        // match replaces it.
                        if (!TextUtils.isEmpty(backType) && backType.equals("7")) {
                            stock = msKu;
                        }
                        if (mCommonGoodDetailModel.getUserUseCouponList().size() > 0) {
                            mHeadBinding.tvUseQuan.setVisibility(View.VISIBLE);
                            mHeadBinding.tvUseQuan.setText("可用" + mCommonGoodDetailModel.getUserUseCouponList().get(0).getAmount() + "元券");
                        } else {
                            mHeadBinding.tvUseQuan.setVisibility(View.GONE);
                        }

                        mHeadBinding.tvUseJifen.setVisibility(View.GONE);
                        mHeadBinding.tvUseQuan.setVisibility(View.GONE);
                        // When ReviewHelp.isHideIntegral() is true both lottery lines stay hidden;
                        // otherwise each shows only for a non-zero maximum lottery count.
                        if (ReviewHelp.isHideIntegral()) {
                            mHeadBinding.tvContent.setVisibility(View.GONE);
                        } else {
                            mHeadBinding.tvContent.setVisibility(detail.getMaxLotteryNum() == 0 ? View.GONE : View.VISIBLE);
                        }
                        if (ReviewHelp.isHideIntegral()) {
                            mHeadBinding.tvContentDes.setVisibility(View.GONE);
                        } else {
                            mHeadBinding.tvContentDes.setVisibility(detail.getMaxLotteryNum() == 0 ? View.GONE : View.VISIBLE);
                        }

                        mHeadBinding.tvContent.setText((new StringBuilder()).append("赠送").append(detail.getMaxLotteryNum()).append("颗").toString());//赠送10颗/
                        //是否展示副标题
                        if (!(detail.getSubTitle().equals(""))) {
                            // An empty subtitle hides the second name line; a null subtitle would
                            // throw at the equals call above.
                            mHeadBinding.tvGoodNameBootom.setVisibility(View.VISIBLE);
                        } else {
                            mHeadBinding.tvGoodNameBootom.setVisibility(View.GONE);
                        }
                        mHeadBinding.tvGoodNameBootom.setText(detail.getSubTitle());
                        mHeadBinding.fhdzRightTv.setText(detail.getDeliveryAddress());
                        // The listener is set again on each detail so it captures the newest
                        // detail's delivery address.
                        mHeadBinding.fhdzRightTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodsDetailAddressBean dataBean = new GoodsDetailAddressBean();
                                dataBean.setTitle("发货地区");
                                dataBean.setAddressStr(detail.getDeliveryAddress());
                                // Dismisses any earlier dialog first, so only one delivery-area
                                // dialog exists at a time.
                                if (goodDetailFhdzDialog != null) {
                                    goodDetailFhdzDialog.dismissAllowingStateLoss();
                                    goodDetailFhdzDialog = null;
                                }
                                goodDetailFhdzDialog = new GoodDetailFhdzDialog();
                                goodDetailFhdzDialog.setDataBean(dataBean).show(getSupportFragmentManager(), "goodDetailFhdzDialog");
                            }
                        });
                        // Clears every recorded selection before opening the popup, so no sku
                        // lookup runs until each property is chosen again; requires login.
                        mHeadBinding.ggRightTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onInsertHelp("ck_sc_sp_buy");
                                if (AppCache.isLogin()) {
                                    mSkuMap.clear();
                                    showProductPopu();
                                } else {
                                    ToastUtils.showToast(mContext, "请登录");
                                    ActivityUtils.startSignIn(1);
                                }
                            }
                        });
                        // Stored in the view model, which the click guards, the popup and
                        // requestSkuData read through getModel().
                        mViewModel.setModel(detail);
                        //头图
                        List<String> banner = new ArrayList<>();
                        // Banner images (type 1) are removed from the detail's own image list as
                        // they are copied, so later passes over getImgVoList() see only the other
                        // types.
                        Iterator<CommonGoodDetailModel.ImgVoListBean> iterator = detail.getImgVoList().iterator();
                        while (iterator.hasNext()) {
                            CommonGoodDetailModel.ImgVoListBean bean = iterator.next();
                            if (bean.getImgType() == 1) {
                                banner.add(bean.getImgUrl());
                                // Removal goes through the iterator; removing from the list inside
                                // a for-each would throw ConcurrentModificationException.
                                iterator.remove();
                            }
                        }

                        // Banner of the type 1 URLs, advancing every 3000 ms.
                        initBanner(mHeadBinding.bannerActivityCommon, banner);

                        //图文详情和这个下面的
                        List<String> mPics = new ArrayList<>();
                        for (CommonGoodDetailModel.ImgVoListBean itemList : detail.getImgVoList()) {
                            mPics.add(itemList.getImgUrl());
                        }
                        // Splits the remaining images into the detail (type 2) and purchase-notice
                        // (type 3) tabs.
                        initTab(detail.getImgVoList());

                        mPics.clear();
                        // Created only on the first detail, so reloads keep the same adapter and
                        // header view; its item list is empty at this point, leaving the header as
                        // its content.
                        if (mGoodDetailImageAdapter == null) {
                            mGoodDetailImageAdapter = new GoodDetailImageAdapter(mPics);
                            mGoodDetailImageAdapter.addHeaderView(mHeadBinding.getRoot());
                            mBinding.recyclerView.setAdapter(mGoodDetailImageAdapter);
                        }

                        //是否收藏
                        mBinding.ivCollect.setSelected(detail.isFavorite);

                        mHeadBinding.tvGoodName.setText(detail.getName());

//                         促销标价的计算 原价 促销标价
                        String beforeSale = MyUtils.getDoubleString(detail.getSalePrice());

                        MyUtils.getDoubleString(detail.getMaxSalePrice());
                        String groupPrice = MyUtils.getDoubleString(detail.getGroupPrice());
                        // Three layouts by entry type: "6" puts the group price over a
                        // struck-through sale price, "7" the flash price over it, and anything
                        // else the sale price over a struck-through original price.
                        if (!TextUtils.isEmpty(backType) && backType.equals("6")) {
                            // 是否为拼团活动跳转过来
                            mHeadBinding.tvGoodPrice.setText(groupPrice);
                            mHeadBinding.tvOldPrice.setText("¥" + beforeSale);
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                            mHeadBinding.tvOldPriceTv.setVisibility(View.VISIBLE);
                        } else if (!TextUtils.isEmpty(backType) && backType.equals("7")) {
                            mHeadBinding.tvGoodPrice.setText(MyUtils.getDoubleString(detail.getFlashPrice()));
                            mHeadBinding.tvOldPrice.setText("¥" + beforeSale);
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                            mHeadBinding.tvOldPriceTv.setVisibility(View.VISIBLE);
                        } else {
                            mHeadBinding.tvOldPrice.setVisibility(View.GONE);
                            mHeadBinding.tvOldPriceTv.setVisibility(View.GONE);
                            mHeadBinding.tvGoodPrice.setText(beforeSale);
                            mHeadBinding.tvOldPrice.setText("¥" + MyUtils.getDoubleString(detail.getOriginalPrice()));
                            mHeadBinding.tvOldPrice.getPaint().setAntiAlias(true);
                            mHeadBinding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            mHeadBinding.tvOldPrice.setVisibility(View.VISIBLE);
                        }
                        mHeadBinding.tvGoodPrice.setText(beforeSale);

                        mHeadBinding.tvOldPrice.setVisibility(View.GONE);
                        mHeadBinding.tvOldPriceTv.setVisibility(View.GONE);
                        //设置卖点
                        for (TextView tv : mGoodsShieldViews) {
                            // All four labels are hidden first so that shields from an earlier
                            // detail do not linger.
                            tv.setVisibility(View.GONE);
                        }
                        // One label per shield, capped at four; for example six shields fill tv1
                        // to tv4 and the last two are dropped.
                        for (int i = 0; i < detail.getGoodsShields().size() && i < 4; i++) {
                            String shiledStr = detail.getGoodsShields().get(i);
                            mGoodsShieldViews.get(i).setVisibility(View.VISIBLE);
                            mGoodsShieldViews.get(i).setText(shiledStr);
                        }


                        // The sku string is a JSON array of properties, each with pId, pName and a
                        // pValue array of objects holding pvId and pvValue.
                        String value = detail.sku;

                        //弹框sku展现
                        if (StringHelper.notEmptyAndNull(value)) {
                            try {
                                // Cleared first so that a reload does not append to the previous
                                // properties.
                                mListSpec.clear();
                                JSONArray mRootSkuArray = new JSONArray(value);
                                StringBuffer mStringBuffer = new StringBuffer();
                                for (int i = 0; i < mRootSkuArray.length(); i++) {
                                    JSONObject mRootSkuObject = mRootSkuArray.getJSONObject(i);
                                    // Properties without a pValue key are skipped entirely, so
                                    // mListSpec can be shorter than the JSON array.
                                    List<ListProductSpecModel.PvValueBean> mListPvvalue = new ArrayList<>();
                                    if (mRootSkuObject.has("pValue")) {
                                        JSONArray mpValueArray = mRootSkuObject.optJSONArray("pValue");
                                        for (int j = 0; j < mpValueArray.length(); j++) {
                                            JSONObject mpValueObject = mpValueArray.getJSONObject(j);
                                            // A value missing pvId or pvValue throws
                                            // JSONException, which ends the parse and leaves
                                            // mListSpec holding only the properties already added.
                                            ListProductSpecModel.PvValueBean pvValue = new ListProductSpecModel.PvValueBean(mpValueObject.getString("pvId"), mpValueObject.getString("pvValue"));
                                            mListPvvalue.add(pvValue);

                                        }
                                        // optString yields an empty string for a missing pId or
                                        // pName rather than throwing.
                                        String pId = mRootSkuObject.optString("pId");
                                        String pName = mRootSkuObject.optString("pName");
                                        mStringBuffer.append(pName);
                                        mStringBuffer.append(" ");

                                        ListProductSpecModel spec = new ListProductSpecModel(pId, pName, mListPvvalue);
                                        mListSpec.add(spec);
                                    }
                                }

                                //默认选项
                                if (mListSpec.size() > 1) {
                                    // Default summary in ggTv: each property's first value is
                                    // selected and shown as name followed by value, or as the
                                    // value alone when it equals the name, joined by commas; for
                                    // example Color/Red and Size/M give "ColorRed,SizeM". Each
                                    // property needs at least one value, because get(0) on an
                                    // empty list throws IndexOutOfBoundsException, which the
                                    // JSONException catch does not handle.
                                    if (mListSpec.size() == 2) {
                                        //默认选中第一项规格
                                        mListSpec.get(0).getPvValue().get(0).setSelected(true);
                                        mListSpec.get(1).getPvValue().get(0).setSelected(true);
                                        String item1 = mListSpec.get(0).getpName().equals(mListSpec.get(0).getPvValue().get(0).getPvValue()) ? mListSpec.get(0).getPvValue().get(0).getPvValue() + "," : mListSpec.get(0).getpName() + mListSpec.get(0).getPvValue().get(0).getPvValue() + ",";
                                        String item2 = mListSpec.get(1).getpName().equals(mListSpec.get(1).getPvValue().get(0).getPvValue()) ? mListSpec.get(1).getPvValue().get(0).getPvValue() : mListSpec.get(1).getpName() + mListSpec.get(1).getPvValue().get(0).getPvValue();
                                        mHeadBinding.ggTv.setText(item1 + item2);
                                    } else if (mListSpec.size() > 2) {
                                        //默认选中第一项规格
                                        String text = "";
                                        for (int i = 0; i < mListSpec.size(); i++) {
                                            mListSpec.get(i).getPvValue().get(0).setSelected(true);
                                            text = text + (mListSpec.get(i).getpName().equals(mListSpec.get(i).getPvValue().get(0).getPvValue()) ? mListSpec.get(i).getPvValue().get(0).getPvValue() + "," : mListSpec.get(i).getpName() + mListSpec.get(i).getPvValue().get(0).getPvValue() + ",");
                                        }
                                        // Drops the trailing comma the loop always leaves; "a,b,"
                                        // becomes "a,b".
                                        if (text.lastIndexOf(",") == text.length() - 1) {
                                            text = text.substring(0, text.length() - 1);
                                        }
                                        mHeadBinding.ggTv.setText(text);
                                    }
                                } else {
                                    // A single property is shown without a comma; with no
                                    // properties ggTv keeps its previous text.
                                    if (mListSpec.size() > 0) {
                                        mListSpec.get(0).getPvValue().get(0).setSelected(true);
                                        String item1 = mListSpec.get(0).getpName().equals(mListSpec.get(0).getPvValue().get(0).getPvValue()) ? mListSpec.get(0).getPvValue().get(0).getPvValue() : mListSpec.get(0).getpName() + mListSpec.get(0).getPvValue().get(0).getPvValue();
                                        mHeadBinding.ggTv.setText(item1);
                                    }
                                }
                                //默认选中第一条库存
                                for (int j = 0; j < mListSpec.size(); j++) {
                                    // Posts value index 0 for every property; changeProductValue
                                    // records each one, and when mSkuMap reaches the size of
                                    // mListSpec it resolves the default sku, so the page starts
                                    // with the first combination's sku id and stock.
                                    ProductEventActivity msg = new ProductEventActivity(mListSpec.get(j).getpId(), 0);
                                    EventBus.getDefault().post(msg);
                                    Log.e("skuPriceId", "onSuccess: getPvId " + mListSpec.get(j).getpId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                    }

                    // Shows the server message; code 1006 also opens the pay-end page with type 11
                    // and closes this one.
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        if (code == 1006) {
                            ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                            finish();
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ApiException is handled: code 100 opens the same pay-end page and
                        // closes this one, any other code toasts the message, and other throwables
                        // are ignored.
                        if (e instanceof ApiException) if (((ApiException) e).getCode() == 100) {
                            ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                            finish();
                        } else {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }


                    @Override
                    public void onProgress(int progress, long total) {
                    }
                });
            }
        });


    }

    /**
     * Serves the pages and titles in fragmentList and titleList by index; titleList must have at
     * least as many entries as fragmentList.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    //tab和viewpager显示
    private void initTab(List<CommonGoodDetailModel.ImgVoListBean> data) {
        // Rebuilds the two pages on each detail: type 2 images go to the detail page and type 3 to
        // the purchase-notice page; other types are ignored.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        List<String> detailImges = new ArrayList<>();//详情图片
        List<String> buyPice = new ArrayList<>();//请购买须知图片
        for (CommonGoodDetailModel.ImgVoListBean c : data) {
            if (c.getImgType() == 2) {//图文详情
                detailImges.add(c.getImgUrl());
            } else if (c.getImgType() == 3) {//购买须知
                buyPice.add(c.getImgUrl());
            }
        }

        fragmentList.add(GoodsDetailImageFragment.newInstance(detailImges, "", ""));
        fragmentList.add(GoodsDetaiBuyxzFragment.newInstance(buyPice, "", ""));


        titleList.add("图文详情");
        titleList.add("购买须知");


        // 设置联动监听
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                Log.e("TAG", "appBarLayout: /// " + i);
                // The offset is 0 when the bar is fully expanded and grows negative as it
                // collapses; more than 1000 px of collapse shows the back-to-top button.
                if (i < -1000) {
                    mBinding.ivToTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivToTop.setVisibility(View.GONE);
                }
            }
        });
        mBinding.vp.setAdapter(fragmentAdater == null ? new MyAdapter(getSupportFragmentManager()) : fragmentAdater);
        // The offscreen limit equals the page count, so both pages stay alive once created.
        mBinding.vp.setOffscreenPageLimit(fragmentList.size());
        // Builds the tabs from the pager adapter's page titles.
        mBinding.tl.setupWithViewPager(mBinding.vp);

        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override

            public void onTabSelected(final TabLayout.Tab tab) {
                // Keeps pager, remembered index and title styling in step; only the notice tab at
                // index 1 logs a click.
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

    /**
     * Restyles tabs that have a custom view: the selected one gets one color and the others
     * another, all at the same size and normal weight; tabs without a custom view are left as they
     * are. applyDimension with COMPLEX_UNIT_PX returns its input unchanged, so the size is 14 sp.
     */
    private void selectTab(int position) {
        for (int i = 0; i < mBinding.tl.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tl.getTabAt(i);
            if (i == position) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_msg_title);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
                    textView.setTextColor(getResources().getColor(R.color.tv_c_3));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.tl.setTabIndicatorFullWidth(false);
                }
            } else {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_msg_title);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14, getResources().getDisplayMetrics()));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setTextColor(getResources().getColor(R.color.tv_c_6));
                    mBinding.tl.setTabIndicatorFullWidth(false);
                }
            }
        }
    }


    /**
     * Banner over the given URLs, auto-advancing every 3000 ms, with 6 dp circle indicators.
     */
    private void initBanner(Banner banner, List<String> strings) {
        banner.setAdapter(new ImageAdapter(strings))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6))
                .start();
    }


    /**
     * Positive stock enables the page buy button, and the popup buy button too once a sku row is
     * matched; with no stock both are greyed and disabled, and the popup one reads "sold out".
     */
    private void isCanBuy() {
        if (stock > 0) {
            if (popuProductBinding != null && mSkuPriceListBean != null) {
                popuProductBinding.tvBuyPop.setText("立即购买");
                popuProductBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                popuProductBinding.tvBuyPop.setEnabled(true);
            }
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));//tv_buy
            mBinding.tvBuy.setEnabled(true);
        } else {
            if (popuProductBinding != null) {
                popuProductBinding.tvBuyPop.setText("已售罄");
                popuProductBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                popuProductBinding.tvBuyPop.setEnabled(false);
            }
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.tvBuy.setEnabled(false);
        }
    }

    //规格切换时 相应动态改变标价
    private void setGoodsSkuView() {
        // Builds the comma-joined pvId key from the chosen index of each property in mListSpec
        // order and looks it up; for example indexes 0 and 1 over p1 {11, 12} and p2 {21, 22} give
        // "11,22".
        StringBuffer goodsSkuBuffer = new StringBuffer();
        StringBuffer goodsSkuBufferProduce = new StringBuffer();
        try {
            for (ListProductSpecModel specModel : mListSpec) {
                // Unboxing a missing map entry throws NullPointerException; the catch then sets
                // stock and buy_num to 0.
                int index = mSkuMap.get(specModel.getpId());
                ListProductSpecModel.PvValueBean pvam = specModel.getPvValue().get(index);
                if (pvam == null) {
                    continue;
                }
                goodsSkuBuffer.append(pvam.getPvId()).append(",");
                goodsSkuBufferProduce.append(pvam.getPvValue() + " ");
            }
            // Trims the trailing space, then strips the trailing comma so the key matches the
            // propertyIds format.
            String skuId = goodsSkuBuffer.toString().trim();
            if (skuId.lastIndexOf(",") == skuId.length() - 1) {
                skuId = skuId.substring(0, skuId.length() - 1);
            }
            // An empty key, as with no properties, skips the lookup and keeps the previous sku
            // state.
            if (skuId.length() > 0) {
                requestSkuData(skuId);
            }
        } catch (NullPointerException e) {
            stock = 0;
            buy_num = 0;
        }
        //数量输入框
        if (popuProductBinding != null) {
            // Once the popup exists, re-clamps and redisplays the quantity against the new stock.
            MyEditText editNumber = (MyEditText) mPopuProduct.getContentView().findViewById(R.id.edtextnumber1);
            setNumberView(editNumber);
        }

    }

    //计算sku
    private void requestSkuData(String skuId) {
        // Linear search of the model's sku rows for exact string equality with the key, so the
        // pvIds must be in the same order as in getPropertyIds().
        for (CommonGoodDetailModel.SkuPriceListBean s : mViewModel.getModel().getSkuPriceList()) {
            if (skuId.equals(s.getPropertyIds())) {//是否相同
                mSkuPriceListBean = s;
                skuPriceId = s.getId();//用于下单接口的sku  SkuPriceListBean
                stock = s.getStock();
                //sku图片
                if (popuProductBinding != null) {
                    Glide.with(mContext).load(s.getImgUrl()).into(popuProductBinding.ivGoodPicture);
                    actual_amount = s.getSalePrice();
                    popuProductBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(s.getSalePrice()));
                    popuProductBinding.tvMaxNumberHint.setVisibility(View.GONE);
                    popuProductBinding.tvSkuIntegral.setVisibility(View.GONE);
                    // For example buy_num 5 against stock 3 becomes 3 with a toast; stock 0 drops
                    // buy_num to 0, and the next check sets it back to 1.
                    if (buy_num > stock) {
                        buy_num = stock;
                        ToastUtils.showToast(mContext, "最大库存为 " + buy_num);
                        popuProductBinding.tvAmount.setText("" + buy_num);
                    }
                    if (buy_num == 0) {
                        popuProductBinding.tvAmount.setText("1");
                        buy_num = 1;
                    }
                } else {
                    actual_amount = s.getSalePrice();
                }
                return;
            }
            // Each non-matching row before a match also restores buy_num from 0 to 1 and shows the
            // product's base sale price in the popup.
            if (buy_num == 0) {
                buy_num = 1;
            }

            if (popuProductBinding != null) {
                popuProductBinding.tvMaxNumberHint.setVisibility(View.GONE);
                if (mCommonGoodDetailModel != null) {
                    popuProductBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(mCommonGoodDetailModel.getSalePrice()));
                }
            }
        }
        // Reached only when no row matched: clears the sku so the buttons show the choose-spec
        // dialog, and sets stock to 0.
        mSkuPriceListBean = null;
        skuPriceId = null;
        stock = 0;
        Log.e("skuPriceId", "onSuccess: skuPriceId " + skuPriceId);
    }

    //加减数量
    private void setNumber(MyEditText editNumber, boolean isAdd) {
        // Refuses with a toast while stock is 0; otherwise reads the field (empty counts as 1),
        // clamps it into 1..stock, then steps up or down.
        if (stock <= 0) {
            ToastUtils.showToast(mContext, "库存不足");
            return;
        }
        String newStr = TextUtils.isEmpty(editNumber.getText().toString()) ? "1" : editNumber.getText().toString();
        buy_num = Integer.valueOf(newStr);
        //buy_num，stock库存
        if (buy_num > stock) {
            buy_num = stock;
        } else if (buy_num <= 0) {
            buy_num = 1;
        }
        if (isAdd) {
            initAddNum(editNumber);
        } else {
            initReduceNum(editNumber);
        }
    }

    //当输入的时候监听
    private void setNumberView(MyEditText editNumber) {
        // Clamps buy_num, writes it into the field, and greys the plus button at stock and the
        // minus button at 1; for example stock 3 and buy_num 3 greys plus and leaves minus active.
        if (popuProductBinding != null) {
            if (buy_num > stock) {
                buy_num = stock;
            } else if (buy_num <= 0) {
                buy_num = 1;
            }

            editNumber.setText(String.valueOf(buy_num));
            if (buy_num < stock) {
                popuProductBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
                popuProductBinding.ivAdd.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
            } else {
                popuProductBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
                popuProductBinding.ivAdd.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
            }
            if (buy_num > 1) {
                popuProductBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
                popuProductBinding.ivReduce.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
            } else {
                popuProductBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
                popuProductBinding.ivReduce.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
            }
            editNumber.clearFocus();//取消焦点
        }
        // Button availability is refreshed only after a sku has been matched.
        if (MyUtils.isNotEmpty(skuPriceId)) {
            isCanBuy();
        }
    }


    private void showProductPopu() {
        // Without a loaded detail the popup is never shown, so the guard keeps popuProductBinding
        // null until then.
        if (mViewModel.getModel() == null) {
            return;
        }
        isShowed = true;
        // The popup view and window are created once and reused; later calls only show them again.
        if (vPopupWindow == null) {
            vPopupWindow = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popu_product_select, null, false);
            mPopuProduct = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopuProduct.setBackgroundDrawable(new ColorDrawable());
        mPopuProduct.setAnimationStyle(R.style.PopupWindowAni);
        mPopuProduct.showAtLocation(mHeadBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        // Sets the whole activity window's alpha to 0.3 while the popup is up; the dismiss
        // listener sets it back to 1.
        bgAlpha(0.3f);//半透明
        // The binding is taken after the popup is shown; setProductSpec and the lines below need
        // it.
        popuProductBinding = DataBindingUtil.bind(vPopupWindow);
        setProductSpec();
        mPopuProduct.setOutsideTouchable(true);
        mPopuProduct.setTouchable(true);
        mPopuProduct.setFocusable(true);
        mPopuProduct.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowed = false;
                bgAlpha(1);//不透明
            }
        });
        popuProductBinding.tvBuyPop.setText("立即购买");
    }


    private void setProductSpec() {
        popuProductBinding.tvSkuIntegral.setVisibility(View.GONE);
        // Layout manager, adapter, base price, image and name are set only on the first show.
        if (mAdapter == null) {
            popuProductBinding.ryProductSpec.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ProductSelectSpecAdapter(R.layout.item_product_select, mListSpec);
            mAdapter.setGoodId(goodId);
            mAdapter.setMap(mSkuMap);
            String beforeSale = MyUtils.getDoubleString(mViewModel.getModel().getSalePrice());
            popuProductBinding.tvPrice.setText("¥" + beforeSale);
            popuProductBinding.tvSkuIntegral.setVisibility(View.GONE);
            MyImageLoader.getBuilder().load(mViewModel.getModel().getBigImg()).into(popuProductBinding.ivGoodPicture).show();
            popuProductBinding.tvProductName.setText((new StringBuilder().append("已选择：").append(mViewModel.getModel().getName()).toString()));
            popuProductBinding.tvTsspDes.setVisibility(View.GONE);
        }
        popuProductBinding.ryProductSpec.setAdapter(mAdapter);
        MyEditText editNumber = (MyEditText) mPopuProduct.getContentView().findViewById(R.id.edtextnumber1);
        // setNumberView at the end of this method overwrites this with the clamped buy_num.
        editNumber.setText("1");
        // When typing ends, the entered number (empty counts as 1) becomes buy_num and is clamped.
        editNumber.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                buy_num = Integer.valueOf(TextUtils.isEmpty(editNumber.getText().toString()) ? "1" : editNumber.getText().toString());
                //就需要当前输入 还要考虑类型 秒杀限购
                setNumberView(editNumber);
            }
        });
        //加号
        MyUtils.viewClicks(popuProductBinding.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                // Without a matched sku, the quantity buttons and the buy button open the
                // choose-spec dialog instead.
                if (skuPriceId != null && !skuPriceId.isEmpty()) {
                    setNumber(editNumber, true);
                } else {
                    //询价没sku
                    showToastGoodsSkuDialog();
                }

            }
        });
        //减号
        MyUtils.viewClicks(popuProductBinding.ivReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                if (skuPriceId != null && !skuPriceId.isEmpty()) {
                    setNumber(editNumber, false);
                } else {
                    //询价没sku
                    showToastGoodsSkuDialog();
                }
            }
        });
        //立即购买
        MyUtils.viewClicks(popuProductBinding.tvBuyPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_ordering");
                if (skuPriceId != null && !skuPriceId.isEmpty()) {
                    // Refreshes button state, closes the popup, then onNext opens order
                    // confirmation because skuPriceId is set.
                    isCanBuy();
                    mPopuProduct.dismiss();
                    onNext();
                } else {
                    //询价没sku
                    showToastGoodsSkuDialog();
                }

            }
        });
        //关闭弹框
        MyUtils.viewClicks(popuProductBinding.ivCloseRel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPopuProduct.dismiss();
            }
        });
        setNumberView(editNumber);
    }

    //提示先选择规格
    private void showToastGoodsSkuDialog() {
        ToastGoodsSkuDialog toastGoodsSkuDialog = new ToastGoodsSkuDialog();
        toastGoodsSkuDialog.show(getSupportFragmentManager(), "toast");
    }

    //立即购买：有sku时进入确认订单，否则弹出规格选择
    private void onNext() {
        // Same model guard as the buy buttons; without a usable model nothing happens.
        if ((mViewModel.getModel() == null) || !StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
            return;
        }
        if (AppCache.isLogin()) {
            if (skuPriceId != null && !skuPriceId.isEmpty()) {
                // For example skuPriceId s1, goodId g1 and buy_num 2 give a route ending in
                // skuId=s1&goodsId=g1&count=2.
                ActivityUtils.showActivity("/apps/ConfrimOrderActivity?skuId=" + skuPriceId + "&goodsId=" + goodId + "&count=" + buy_num);
            } else {
                showProductPopu();
            }
        } else {
            ToastUtils.showToast(mContext, "请登录");
            ActivityUtils.startSignIn(1);
        }

    }

    // 增加数量
    private void initAddNum(MyEditText editText) {

        // A limit of 0 means no purchase limit; with limit 3 and buy_num 3, it toasts "limit 3"
        // and stops.
        if (mViewModel.getModel().getLimitBuyNum() != 0 && buy_num >= mViewModel.getModel().getLimitBuyNum()) {
            ToastUtils.showToast(mContext, "限购" + mViewModel.getModel().getLimitBuyNum() + "件");
            return;
        }
        if (buy_num >= stock) {
            ToastUtils.showToast(mContext, "库存不足");
            return;
        }

        buy_num++;
        // Without a sku price the count still rises, but the amount label and the field are not
        // refreshed.
        if (actual_amount == null || actual_amount.isEmpty()) {
            return;
        }
        popuProductBinding.tvAmount.setText(String.valueOf(buy_num));
        setNumberView(editText);
    }

    // 减少数量
    private void initReduceNum(MyEditText editText) {
        // The count never goes below 1; at 1 a toast states the minimum.
        if (buy_num > 1) {
            buy_num--;
            if (actual_amount == null || actual_amount.isEmpty()) {
                return;
            }
            popuProductBinding.tvAmount.setText(String.valueOf(buy_num));
            setNumberView(editText);
        } else {
            ToastUtils.showToast(mContext, "最低购买数量为1");
        }
    }


    /**
     * Changes the alpha of the whole activity window; the dim flag and the attributes are applied
     * again on each call.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }


    /**
     * Receives the chosen value index for one property, from the spec list or from the detail
     * defaults, and resolves the sku once every property in mListSpec has an entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeProductValue(ProductEventActivity msg) {
        mSkuMap.put(msg.getPid(), msg.getPos());
        Log.e("skuPriceId", "onSuccess: mSkuMap " + msg.getPid() + " /// " + msg.getPos());
        // Properties sharing a pId collapse to one map key, so the sizes never match and no sku is
        // resolved.
        if (mListSpec == null || mListSpec.size() != mSkuMap.size()) {
            return;
        }
        setGoodsSkuView();

    }

    /**
     * Unregisters from EventBus to balance the register in initView, and dismisses any open
     * delivery-area dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); // 解除注册
        if (goodDetailFhdzDialog != null) {
            goodDetailFhdzDialog.dismissAllowingStateLoss();
            goodDetailFhdzDialog = null;
        }

    }

    /**
     * Asks the view model for the detail; results arrive through the mLiveData observer set up in
     * initLive.
     */
    private void getData() {
        mViewModel.requestGoodData(goodId);
    }

    /**
     * The back key is consumed and closes the page the same way as the toolbar.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
