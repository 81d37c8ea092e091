/*
 * Shows a group-buy product detail screen. It requests the goods by the routed id and fills a
 * header with the banner, price, tags, group size, delivery area and default spec text, plus two
 * tab pages of images. The user then picks a spec combination and quantity in a bottom popup
 * before the order-confirm route opens. Spec choices travel over the EventBus: changeProductValue
 * stores each group's choice in mSkuMap, and once every group has one, setGoodsSkuView joins the
 * chosen value ids and requestSkuData matches them to a SKU, setting skuPriceId, stock and price.
 * Quantity lives in buy_num and is clamped against stock and the purchase limit; isCanBuy disables
 * the buy buttons when stock is zero.
 */
package com.garberel.dianshang.ui.fragment.tuan;

import android.content.Context;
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
import com.garberel.dianshang.databinding.ActivityTuanGoodDetailBinding;
import com.garberel.dianshang.databinding.HeadActivityTuanGoodDetailBinding;
import com.garberel.dianshang.databinding.PopuProductSelectBinding;
import com.garberel.dianshang.event.ProductEventActivity;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.dialog.ToastGoodsSkuDialog;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodDetailFhdzDialog;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodsDetaiBuyxzFragment;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodsDetailAddressBean;
import com.garberel.dianshang.ui.fragment.goodsdetail.GoodsDetailImageFragment;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanCommonGoodDetailModel;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanCommonGoodDetailVM;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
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

@Route(path = "/apps/TuanGoodDetailActivity")
public class TuanGoodDetailActivity extends BaseMActivity<TuanCommonGoodDetailVM, ActivityTuanGoodDetailBinding> {
    /**
     * Bottom popup for spec and quantity; created once in showProductPopu and reused on every
     * later show.
     */
    private PopupWindow mPopuProduct;
    /**
     * Spec groups parsed from the model's sku JSON, in JSON order; the popup adapter is built on
     * this same list, and the key order in setGoodsSkuView follows it.
     */
    public List<ListProductSpecModel> mListSpec = new ArrayList<>();
    /**
     * Binding of the popup content; null until the popup is first shown, which is why several
     * methods check it before touching popup views.
     */
    public PopuProductSelectBinding popuBinding;
    public PopWinLayout popWinLayout;
    /*商品id*/
    @Autowired(name = "id")
    public String goodsId;
    @Autowired
    public String backType;
    @Autowired
    public String groupId;
    /**
     * Handles the favorite toggle response; one instance is reused for every tap on the collect
     * icon.
     */
    private Observer<Resource<ResultBean>> mResourceObserver;
    private ProductSelectSpecAdapter mAdapter;
    private View vPopupWindow;
    /**
     * Id of the SKU matched by the current spec choice; while it is null or empty, the popup's
     * buy, add and reduce buttons open the SKU prompt dialog instead of acting.
     */
    private String skuPriceId;
    /**
     * Stock of the matched SKU; reset to 0 when no SKU matches or a group has no recorded choice,
     * which makes isCanBuy show the sold-out state.
     */
    private int stock = 0;
    private HeadActivityTuanGoodDetailBinding mHeadBinding;
    /**
     * True while the spec popup is open; stops the tuanRal tap from showing it again and is reset
     * by the popup's dismiss listener.
     */
    private boolean isShowed = false;
    /**
     * Sale price of the matched SKU; while it is null or empty the add and reduce helpers change
     * buy_num without refreshing the popup's amount views.
     */
    private String actual_amount;
    /**
     * Group size from the model, kept as text for the order route's num parameter.
     */
    private String initialNumber;
    /**
     * Quantity to order, starting at 1; the clamping code keeps it between 1 and stock, except
     * that it becomes 0 when stock is 0 in setNumberView or after a missing choice in
     * setGoodsSkuView.
     */
    private int buy_num = 1;
    private String groupOrderId;
    private TuanCommonGoodDetailModel.SkuPriceListBean mSkuPriceListBean;
    private GoodDetailFhdzDialog goodDetailFhdzDialog;
    /**
     * Maps a spec group's pId to the index of the chosen value in that group's pvValue list;
     * shared with the popup adapter through setMap.
     */
    private Map<String, Integer> mSkuMap = new HashMap<>();
    /*商品详情*/
    private TuanCommonGoodDetailModel mTuanCommonGoodDetailModel;
    /**
     * The four header tag views, filled in order from the model's goods shields.
     */
    private List<TextView> mGoodsShieldViews;
    /**
     * Pages for the tab ViewPager; MyAdapter reads this list and titleList directly.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private MyAdapter fragmentAdater;
    private GoodDetailImageAdapter mGoodDetailImageAdapter;
    private String groupGoodsId;
    /**
     * Index of the last selected tab.
     */
    private int pos;


    @Override
    public int getContentLayout() {
        return R.layout.activity_tuan_good_detail;
    }

    @Override
    public void MyLeftClick(boolean isTitle) {
        backEvent();
    }

    /**
     * Records a group choice from any ProductEventActivity posted on the default bus, including
     * the ones this class posts after parsing. A repeated pId replaces its earlier index, so only
     * new groups grow the map. The SKU lookup runs only when the map has as many entries as there
     * are groups; for example, three groups need three distinct pIds before setGoodsSkuView is
     * called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeProductValue(ProductEventActivity productEvent) {
        mSkuMap.put(productEvent.getPid(), productEvent.getPos());
        Log.e("skuPriceId", "onSuccess: mSkuMap " + productEvent.getPid() + " /// " + productEvent.getPos());
        if (mListSpec != null && mListSpec.size() == mSkuMap.size()) {
            setGoodsSkuView();
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection runs first so goodsId, backType and groupId are filled before the page-view
        // record and the data request read goodsId.
        ARouter.getInstance().inject(this);
        // Registers for ProductEventActivity; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Page-view record ("p") for this page with the goods id as data id; onInsertHelp sends
        // the matching click records ("c") under the same page code.
        HashMap<String, Object> commMap = new HashMap<>();
        commMap.put("eventType", "p");
        commMap.put("pageCode", "ym_sc_sp_xq");
        commMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, commMap);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(mBinding.toolbarLayout.commonTitleTb)
                .init();
        mBinding.toolbarLayout.tvTitle.setVisibility(View.VISIBLE);
        mBinding.toolbarLayout.tvTitle.setText(getTitle());
        mBinding.msgTitleTv.setText(getTitle());
        // When ReviewHelp.isCheckCode() is true, the top-right menu button is hidden.
        if (ReviewHelp.isCheckCode()) {
            mBinding.popRight.setVisibility(View.GONE);
        } else {
            mBinding.popRight.setVisibility(View.VISIBLE);
        }
        PopwindowShow();
        MyUtils.viewClicks(mBinding.left, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        MyUtils.viewClicks(mBinding.popRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_plus");
                // Toggles the dropdown menu based on whether it is currently shown.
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
                // Scrolling the list alone would leave the app bar collapsed, so it is expanded
                // too to bring the header back.
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.appbarLayout.setExpanded(true);
            }
        });
        // The header binding must exist before initLive, because the detail observer writes into
        // mHeadBinding.
        initHead();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initClick();
        // initLive issues the first request, so it runs after the header, layout manager and click
        // handlers are in place.
        initLive();
    }

    private void backEvent() {
        finish();
    }

    /**
     * Builds the top-right dropdown menu. Items are matched by their label text, so a label change
     * in the menu needs the same change here; any other label does nothing.
     */
    private void PopwindowShow() {
        popWinLayout = new PopWinLayout(mContext, false, null);
        popWinLayout.setDropDownBtn(mBinding.popRight);
        popWinLayout.setICallback(new PopWinLayout.ICallback() {
            @Override
            public void onItemClick(int position, String itemName) {
                if (itemName.equals("商城订单")) {
                    onInsertHelp("ck_sc_order");
                    ActivityUtils.startTabActivity(2, 0);
                } else if (itemName.equals("积分商城")) {
                    onInsertHelp("ck_cj_mall");
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                }
            }
        });
    }

    /**
     * Inflates the header without a parent; it is attached later as the image adapter's header
     * view on the first successful load.
     */
    private void initHead() {
        mHeadBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.head_activity_tuan_good_detail, null));
        mGoodsShieldViews = new ArrayList<>();
        mGoodsShieldViews.add(mHeadBinding.tv1);
        mGoodsShieldViews.add(mHeadBinding.tv2);
        mGoodsShieldViews.add(mHeadBinding.tv3);
        mGoodsShieldViews.add(mHeadBinding.tv4);
        if (ReviewHelp.isCheckCode()) {
            mHeadBinding.xqBsdiIv.setVisibility(View.GONE);
        } else {
            mHeadBinding.xqBsdiIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the observers and issues the first request; a later login_Success event calls
     * getData again, so the detail is fetched anew after signing in.
     */
    private void initLive() {
        //登录成功
        LiveEventBus.get("login_Success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                getData();
            }
        });
        getData();
        // Handles only the favorite call; errors and failures are ignored, so the icon keeps its
        // previous state.
        mResourceObserver = new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        // The server call toggles the favorite, so on success the local flag is
                        // flipped instead of being read back from the response. Does nothing
                        // before the detail has loaded.
                        if (mTuanCommonGoodDetailModel == null) {
                            return;
                        }
                        mTuanCommonGoodDetailModel.setFavorite(!mTuanCommonGoodDetailModel.isFavorite);
                        mBinding.ivCollect.setSelected(mTuanCommonGoodDetailModel.isFavorite);
                    }

                    @Override
                    public void onError(Throwable t) {


                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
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
        // Each emission of the detail request is routed by Resource.handler to the matching
        // callback below; the progress dialog is shown on loading and dismissed on completion.
        mViewModel.mLiveData.observe(this, new Observer<Resource<TuanCommonGoodDetailModel>>() {
            @Override
            public void onChanged(Resource<TuanCommonGoodDetailModel> commonGoodDetailModelResource) {
                commonGoodDetailModelResource.handler(new Resource.OnHandleCallback<TuanCommonGoodDetailModel>() {
                    @Override
                    public void onSuccess(TuanCommonGoodDetailModel m) {
                        // The model is kept here and in the view model (setModel below). The
                        // popup, buy and quantity paths read the view model's copy through
                        // getModel().
                        mTuanCommonGoodDetailModel = m;
                        mHeadBinding.setData(mTuanCommonGoodDetailModel);
                        groupGoodsId = m.getGroupGoodsId();
                        groupOrderId = m.getGroupOrderId();
                        initialNumber = m.getInitialNumber() + "";
                        mHeadBinding.xqTuan.setText(m.getInitialNumber() + "人团");
                        if (ReviewHelp.isCheckCode()) {
                            // Repeats the check from initHead on every load.
                            mHeadBinding.xqBsdiIv.setVisibility(View.GONE);
                        } else {
                            mHeadBinding.xqBsdiIv.setVisibility(View.VISIBLE);
                        }
                        // Handlers are set inside onSuccess, so each reload sets them again; the
                        // delivery-area handler captures m from this load.
                        MyUtils.viewClicks(mHeadBinding.tuanRal, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onInsertHelp("ck_sc_sp_gg");
                                // isShowed blocks a second show while the popup is already open.
                                if (!isShowed) {
                                    showProductPopu();
                                }
                            }
                        });
                        // Hides the subtitle row when the subtitle is empty.
                        if (mTuanCommonGoodDetailModel.getSubTitle().equals("")) {
                            mHeadBinding.tvGoodNameBootom.setVisibility(View.GONE);
                        } else {
                            mHeadBinding.tvGoodNameBootom.setVisibility(View.VISIBLE);
                        }
                        mHeadBinding.tvGoodNameBootom.setText(mTuanCommonGoodDetailModel.getSubTitle());
                        //发货地区
                        mHeadBinding.fhdzRightTv.setText(m.getDeliveryAddress());
                        MyUtils.viewClicks(mHeadBinding.fhdzRightTv, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                GoodsDetailAddressBean goodsDetailAddressBean = new GoodsDetailAddressBean();
                                goodsDetailAddressBean.setTitle("发货地区");
                                goodsDetailAddressBean.setAddressStr(m.getDeliveryAddress());
                                // Dismisses any earlier dialog first, so only one delivery-area
                                // dialog is open at a time.
                                if (goodDetailFhdzDialog != null) {
                                    goodDetailFhdzDialog.dismissAllowingStateLoss();
                                    goodDetailFhdzDialog = null;
                                }
                                goodDetailFhdzDialog = new GoodDetailFhdzDialog();
                                goodDetailFhdzDialog.setDataBean(goodsDetailAddressBean).show(getSupportFragmentManager(), "goodDetailFhdzDialog");
                            }
                        });
                        //规格参数
                        MyUtils.viewClicks(mHeadBinding.ggRightTv, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onInsertHelp("ck_sc_sp_buy");
                                if (AppCache.isLogin()) {
                                    // Clearing the choices makes changeProductValue wait until
                                    // every group has reported again before it looks up a SKU.
                                    mSkuMap.clear();
                                    showProductPopu();
                                } else {
                                    ToastUtils.showToast(mContext, "请登录");
                                    ActivityUtils.startSignIn(1);
                                }
                            }
                        });
                        // Must be set before the spec popup can open, since showProductPopu
                        // returns early while getModel() is null.
                        mViewModel.setModel(m);
                        //轮播图
                        List<String> banners = new ArrayList<>();
                        // Images of type 1 are moved out of the model's list into the banner
                        // through the iterator, so later readers of the list see only the other
                        // types. For example, types [1,1,2,3] give two banner images, and initTab
                        // receives [2,3].
                        for (Iterator<TuanCommonGoodDetailModel.ImgVoListBean> iterator = m.getImgVoList().iterator(); iterator.hasNext(); ) {
                            TuanCommonGoodDetailModel.ImgVoListBean imgs = iterator.next();
                            if (imgs.getImgType() == 1) {
                                banners.add(imgs.getImgUrl());
                                iterator.remove();
                            }
                        }
                        initBanner(mHeadBinding.bannerActivityCommon, banners);
                        // goodDetails collects the remaining urls but is cleared before the
                        // adapter is created, so the recycler starts with only the header. The
                        // detail images reach the screen through the tab pages.
                        List<String> goodDetails = new ArrayList<>();
                        for (TuanCommonGoodDetailModel.ImgVoListBean b : m.getImgVoList()) {
                            goodDetails.add(b.getImgUrl());
                        }
                        initTab(m.getImgVoList());
                        goodDetails.clear();
                        // The adapter and header are attached only on the first load; later loads
                        // update the same header binding.
                        if (mGoodDetailImageAdapter == null) {
                            mGoodDetailImageAdapter = new GoodDetailImageAdapter(goodDetails);
                            mGoodDetailImageAdapter.addHeaderView(mHeadBinding.getRoot());
                            mBinding.recyclerView.setAdapter(mGoodDetailImageAdapter);
                        }
                        //是否收藏
                        mBinding.ivCollect.setSelected(m.isFavorite);
                        //goodName
                        mHeadBinding.tvGoodName.setText(m.getName());
                        //price
                        String price = MyUtils.getDoubleString(m.getSalePrice());
                        mHeadBinding.tvGoodPrice.setText(price);
                        mHeadBinding.tuanLeftTv.setText("目前参团人数：" + m.getCurrentNumber());
                        // Hides all four tag views first, so tags from a previous load do not
                        // linger.
                        for (TextView view : mGoodsShieldViews) {
                            view.setVisibility(View.GONE);
                        }
                        // At most four shields are shown, one per header view; six shields fill
                        // tv1 to tv4 and the rest are skipped.
                        for (int j = 0; j < m.getGoodsShields().size(); j++) {
                            if (j >= 4) {
                                break;
                            }
                            String str = m.getGoodsShields().get(j);
                            mGoodsShieldViews.get(j).setVisibility(View.VISIBLE);
                            mGoodsShieldViews.get(j).setText(str);
                        }

                        // The sku field is a JSON array string. Each object with a pValue array
                        // becomes one spec group with pId, pName and values carrying pvId and
                        // pvValue; objects without pValue are skipped. A JSONException ends
                        // parsing at the catch, leaving the groups read so far and skipping the
                        // default selection below.
                        String sku = m.sku;
                        if (StringHelper.notEmptyAndNull(sku)) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(sku);
                                StringBuffer ggs = new StringBuffer();
                                mListSpec.clear();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                                    List<ListProductSpecModel.PvValueBean> pvValue = new ArrayList<>();
                                    if (jsonObject.has("pValue")) {
                                        //规格
                                        JSONArray pValues = jsonObject.optJSONArray("pValue");
                                        for (int i = 0; i < pValues.length(); i++) {
                                            JSONObject jsonObject2 = pValues.getJSONObject(i);
                                            pvValue.add(new ListProductSpecModel.PvValueBean(jsonObject2.getString("pvId"), jsonObject2.getString("pvValue")));
                                        }
                                        String pid = jsonObject.optString("pId");
                                        String pName = jsonObject.optString("pName");
                                        ggs.append(pName);
                                        ggs.append(" ");
                                        // mListSpec is cleared before parsing, so every
                                        // successful load holds only its own spec groups.
                                        mListSpec.add(new ListProductSpecModel(pid, pName, pvValue));
                                    }
                                }
                                // The first value of every group is preselected and shown in ggTv.
                                // Each group needs at least one value, since index 0 is read
                                // unconditionally.
                                if (mListSpec.size() > 1) {
                                    if (mListSpec.size() == 2) {
                                        mListSpec.get(0).getPvValue().get(0).setSelected(true);
                                        mListSpec.get(1).getPvValue().get(0).setSelected(true);
                                        // For two groups, each label is group name plus value
                                        // unless the two are equal: Color/Red and Size/L give
                                        // "ColorRed,SizeL", while a group named Red whose first
                                        // value is Red contributes just "Red".
                                        String pname1 = mListSpec.get(0).getpName().equals(mListSpec.get(0).getPvValue().get(0).getPvValue()) ? mListSpec.get(0).getPvValue().get(0).getPvValue() + "," : mListSpec.get(0).getpName() + mListSpec.get(0).getPvValue().get(0).getPvValue() + ",";
                                        String pname2 = mListSpec.get(1).getpName().equals(mListSpec.get(1).getPvValue().get(0).getPvValue()) ? mListSpec.get(1).getPvValue().get(0).getPvValue() : mListSpec.get(1).getpName() + mListSpec.get(1).getPvValue().get(0).getPvValue();
                                        mHeadBinding.ggTv.setText(pname1 + pname2);
                                    } else if (mListSpec.size() > 2) {
                                        // More than two groups use contains instead of equals, and
                                        // the comma after the last group is dropped: Color/Red,
                                        // Size/L and Style/A give "ColorRed,SizeL,StyleA".
                                        String specsName = "";
                                        int i = 0;
                                        while (i < mListSpec.size()) {
                                            mListSpec.get(i).getPvValue().get(0).setSelected(true);
                                            String specName;
                                            if (mListSpec.get(i).getpName().contains(mListSpec.get(i).getPvValue().get(0).getPvValue())) {
                                                specName = mListSpec.get(i).getPvValue().get(0).getPvValue() + ",";
                                            } else {
                                                specName = mListSpec.get(i).getpName() + mListSpec.get(i).getPvValue().get(0).getPvValue() + ",";
                                            }
                                            i++;
                                            if (i == mListSpec.size()) {
                                                specsName = specsName + specName.substring(0, specName.length() - 1);
                                            } else {
                                                specsName = specsName + specName;
                                            }
                                        }
                                        mHeadBinding.ggTv.setText(specsName);
                                    }
                                } else {
                                    // A single group uses the same equals rule with no comma; with
                                    // no groups, ggTv is left unchanged.
                                    if (mListSpec.size() > 0) {
                                        mListSpec.get(0).getPvValue().get(0).setSelected(true);
                                        String pname1 = mListSpec.get(0).getpName().equals(mListSpec.get(0).getPvValue().get(0).getPvValue()) ? mListSpec.get(0).getPvValue().get(0).getPvValue() : mListSpec.get(0).getpName() + mListSpec.get(0).getPvValue().get(0).getPvValue();
                                        mHeadBinding.ggTv.setText(pname1);
                                    }
                                }
                                // Posting index 0 for each group feeds changeProductValue, which
                                // fills mSkuMap and, once all groups are in, resolves the default
                                // SKU through setGoodsSkuView.
                                for (int k = 0; k < mListSpec.size(); k++) {
                                    EventBus.getDefault().post(new ProductEventActivity(mListSpec.get(k).getpId(), 0));
                                    Log.e("skuPriceId", "onSuccess: getPvId " + mListSpec.get(k).getpId());
                                }
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only ApiException errors are acted on. Code 100 leaves this screen for
                        // the PayEndActivity route with type 11; any other code shows its message.
                        if (t instanceof ApiException) {
                            if (((ApiException) t).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=" + 11);
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtils.showToast(mContext, error);
                        // Failure code 1006 takes the same exit route after the toast.
                        if (code == 1006) {
                            ActivityUtils.showActivity("/apps/PayEndActivity?type=" + 11);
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
     * The result arrives through mViewModel.mLiveData, observed in initLive.
     */
    private void getData() {
        mViewModel.requestGoodData(goodsId);
    }

    private void initClick() {
        //立即购买
        MyUtils.viewClicks(mBinding.tvBuy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_buy");
                // Taps are ignored until a model has loaded.
                if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
                    if (AppCache.isLogin()) {
                        // isCanBuy runs first so the buttons reflect the current stock; onNext
                        // then either opens the spec popup or moves to the order route.
                        isCanBuy();
                        onNext();
                    } else {
                        ToastUtils.showToast(mContext, "请登录");
                        ActivityUtils.startSignIn(1);
                    }
                }
            }
        });
        //收藏
        MyUtils.viewClicks(mBinding.ivCollect, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sp_shoucang");
                if (AppCache.isLogin()) {
                    // Each tap starts a new favorites request and observes it with the shared
                    // mResourceObserver, which flips the local flag on success.
                    mViewModel.goodsFavorites(goodsId).observe(TuanGoodDetailActivity.this, mResourceObserver);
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
                ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(), TuanGoodDetailActivity.this);
            }
        });
    }

    //轮播图
    private void initBanner(Banner banner, List<String> goodDetails) {
        // The banner cycles every 3000 ms with a 6dp circle indicator; it receives only the type 1
        // image urls.
        banner.setAdapter(new ImageAdapter(goodDetails))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6))
                .start();
    }

    /**
     * Sends a click record for this page, with path as the click code and goodsId as the data id.
     */
    private void onInsertHelp(String path) {
        HashMap<String, Object> commMap = new HashMap<>();
        commMap.put("eventType", "c");
        commMap.put("pageCode", "ym_sc_sp_xq");
        commMap.put("clickCode", path);
        commMap.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, commMap);
    }

    /**
     * When no SKU is matched, this shows the popup. With a match it builds the confirm-order
     * route: skuId s1, goods g1, count 2 and group size 3 give
     * "/apps/TuanConfrimOrderActivity?skuId=s1&goodsId=g1&count=2&groupGoodsId=…&groupOrderId=…&num=3".
     */
    private void onNext() {
        if (mViewModel.getModel() != null && StringHelper.notEmptyAndNull(mViewModel.getModel().toString())) {
            if (AppCache.isLogin()) {
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showProductPopu();
                } else {
                    ActivityUtils.showActivity("/apps/TuanConfrimOrderActivity?skuId=" + skuPriceId + "&goodsId=" + goodsId + "&count=" + buy_num + "&groupGoodsId=" + groupGoodsId + "&groupOrderId=" + groupOrderId + "&num=" + initialNumber);
                }
            }
        } else {
            ToastUtils.showToast(mContext, "请登录");
            ActivityUtils.startSignIn(1);
        }
    }

    /**
     * A limit of 0 means no purchase limit. With limit 2 and buy_num 2, a tap only shows the limit
     * toast. Otherwise buy_num must also stay below stock, so with stock 3 it stops at 3.
     */
    private void initAddNum(MyEditText edtextnumber) {
        if (mViewModel.getModel().getLimitBuyNum() != 0) {
            if (buy_num >= mViewModel.getModel().getLimitBuyNum()) {
                ToastUtils.showToast(mContext, "限购" + mViewModel.getModel().getLimitBuyNum() + "件");
                return;
            }
        }
        if (buy_num >= stock) {
            ToastUtils.showToast(mContext, "库存不足");
            return;
        }
        buy_num++;
        if (actual_amount != null && !actual_amount.isEmpty()) {
            popuBinding.tvAmount.setText(String.valueOf(buy_num));
            setNumberView(edtextnumber);
        }
    }

    /**
     * Lowers buy_num but never below 1; at 1 it only shows the minimum toast.
     */
    private void initReduceNum(MyEditText edtextnumber) {
        if (buy_num > 1) {
            buy_num--;
            if (actual_amount != null && !actual_amount.isEmpty()) {
                popuBinding.tvAmount.setText(String.valueOf(buy_num));
                setNumberView(edtextnumber);
            }
        } else {
            ToastUtils.showToast(mContext, "最低购买数量为1");
        }
    }

    /**
     * Splits the non-banner images by type: type 2 goes to the picture-and-text page, type 3 to
     * the purchase-notes page, and any other type is dropped. fragmentList is rebuilt on each
     * call.
     */
    private void initTab(List<TuanCommonGoodDetailModel.ImgVoListBean> imgVoList) {
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        List<String> tuwen = new ArrayList<>();
        List<String> gmxz = new ArrayList<>();
        for (TuanCommonGoodDetailModel.ImgVoListBean imgs : imgVoList) {
            if (imgs.getImgType() == 2) {
                tuwen.add(imgs.getImgUrl());
            } else if (imgs.getImgType() == 3) {
                gmxz.add(imgs.getImgUrl());
            }
        }
        fragmentList.add(GoodsDetailImageFragment.newInstance(tuwen, "", ""));
        fragmentList.add(GoodsDetaiBuyxzFragment.newInstance(gmxz, "", ""));
        titleList.add("图文详情");
        titleList.add("购买须知");
        // The back-to-top button appears once the app bar has scrolled more than 1000 px; an
        // offset of -1200 shows it and -800 hides it.
        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("TAG", "appBarLayout: /// " + verticalOffset);
                if (verticalOffset < -1000) {
                    mBinding.ivToTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivToTop.setVisibility(View.GONE);
                }
            }
        });
        mBinding.vp.setAdapter(fragmentAdater == null ? new MyAdapter(getSupportFragmentManager()) : fragmentAdater);
        // The limit equals the page count, so both pages stay loaded when switching tabs.
        mBinding.vp.setOffscreenPageLimit(fragmentList.size());
        mBinding.tl.setupWithViewPager(mBinding.vp);
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vp.setCurrentItem(tab.getPosition());
                pos = tab.getPosition();

                selectTab(tab.getPosition());
                // Only the second tab, purchase notes, sends a click record.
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
     * Reads fragmentList and titleList of the enclosing activity at call time, so its count
     * follows those lists.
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
     * 根据库存更新购买按钮状态
     */
    private void isCanBuy() {
        // The popup button is re-enabled only when the popup exists and a SKU bean is matched; the
        // main buy button follows stock alone.
        if (stock > 0) {
            if (popuBinding != null && mSkuPriceListBean != null) {
                popuBinding.tvBuyPop.setText("立即购买");
                popuBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                popuBinding.tvBuyPop.setEnabled(true);
            }
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            mBinding.tvBuy.setEnabled(true);
        } else {
            if (popuBinding != null) {
                popuBinding.tvBuyPop.setText("已售罄");
                popuBinding.tvBuyPop.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                popuBinding.tvBuyPop.setEnabled(false);
            }
            mBinding.tvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.tvBuy.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; the delivery-area dialog is dismissed so it does
        // not outlive the activity.
        EventBus.getDefault().unregister(this);
        if (goodDetailFhdzDialog != null) {
            goodDetailFhdzDialog.dismissAllowingStateLoss();
            goodDetailFhdzDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the screen through backEvent, like the toolbar's
        // left click.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * allSkuId is the comma-joined pvIds of the chosen values in group order and must equal a
     * SKU's propertyIds exactly: "12,35" matches an entry "12,35" but not "35,12". On a match, the
     * SKU id, stock, image and price are taken and the method returns; if nothing matches, the
     * bean, id and stock are cleared after the loop.
     */
    private void requestSkuData(String allSkuId) {
        List<TuanCommonGoodDetailModel.SkuPriceListBean> skuPriceList = mViewModel.getModel().getSkuPriceList();
        for (TuanCommonGoodDetailModel.SkuPriceListBean skuPrice : skuPriceList) {
            if (allSkuId.equals(skuPrice.getPropertyIds())) {
                mSkuPriceListBean = skuPrice;
                //修改Sku价格ID
                skuPriceId = skuPrice.getId();
                //修改库存
                stock = skuPrice.getStock();
                if (popuBinding != null) {
                    Glide.with(mContext).load(skuPrice.getImgUrl())
                            .into(popuBinding.ivGoodPicture);
                    actual_amount = skuPrice.getSalePrice();
                    popuBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(skuPrice.getSalePrice()));
                    popuBinding.tvMaxNumberHint.setVisibility(View.GONE);
                    popuBinding.tvSkuIntegral.setVisibility(View.GONE);
                    // Quantity is fitted to the new stock: buy_num 5 with stock 3 becomes 3 with a
                    // toast. With stock 0 it drops to 0, and the next check sets it back to 1.
                    if (buy_num > stock) {
                        buy_num = stock;
                        ToastUtils.showToast(mContext, "最大库存为 " + buy_num);
                        popuBinding.tvAmount.setText(buy_num + "");
                    }
                    if (buy_num == 0) {
                        buy_num = 1;
                        popuBinding.tvAmount.setText("1");
                    }
                } else {
                    // Without the popup only the price is kept, which still enables amount
                    // refreshes once the popup opens.
                    actual_amount = skuPrice.getSalePrice();
                }
                return;
            } else {
                // Each entry checked before the match resets the popup price to the goods price,
                // so a choice with no match shows the base price.
                if (buy_num == 0) {
                    buy_num = 1;
                }
                if (popuBinding != null) {
                    popuBinding.tvMaxNumberHint.setVisibility(View.GONE);
                    if (mTuanCommonGoodDetailModel != null) {
                        popuBinding.tvPrice.setText("¥" + MyUtils.getDoubleString(mTuanCommonGoodDetailModel.getSalePrice()));
                    }
                }

            }
        }
        // Reached only when no entry matched.
        mSkuPriceListBean = null;
        skuPriceId = null;
        stock = 0;
        Log.e("skuPriceId", "onSuccess: skuPriceId " + skuPriceId);

    }

    /**
     * Builds the lookup key from mSkuMap: for each group, the stored index picks a value whose
     * pvId is appended with a comma. Indexes 0 and 1 over values (12,13) and (34,35) give "12,35".
     * A group missing from the map unboxes null and throws NullPointerException, which is caught
     * and zeroes stock and buy_num.
     */
    private void setGoodsSkuView() {
        StringBuffer sf = new StringBuffer();
        StringBuffer g = new StringBuffer();
        try {
            for (int j = 0; j < mListSpec.size(); j++) {
                ListProductSpecModel specModel = mListSpec.get(j);
                int pvId = mSkuMap.get(specModel.getpId());
                ListProductSpecModel.PvValueBean bean = specModel.getPvValue().get(pvId);
                if (bean != null) {
                    String pvId1 = String.valueOf(bean.getPvId());
                    sf.append(pvId1);
                    sf.append(",");
                    g.append(bean.getPvValue() + " ");
                }
            }
            // Drops the trailing comma before the lookup.
            String str = sf.toString().trim();
            if (str.lastIndexOf(",") == str.length() - 1) {
                str = str.substring(0, str.length() - 1);
            }
            if (str.length() > 0) {
                requestSkuData(str);
            }
        } catch (NullPointerException e) {
            stock = 0;
            buy_num = 0;
        }

        // Refreshes the quantity field only once the popup has been bound.
        if (popuBinding != null) {
            MyEditText edtextnumber1 = mPopuProduct.getContentView().findViewById(R.id.edtextnumber1);
            setNumberView(edtextnumber1);
        }
    }

    /**
     * Reads the typed quantity (empty counts as 1), fits it into 1..stock, then applies the step.
     * The text "9" with stock 5 becomes 5, and an add then shows the stock toast. With no stock it
     * only shows the toast.
     */
    private void setNumber(MyEditText edtextnumber, boolean add) {
        if (stock <= 0) {
            ToastUtils.showToast(mContext, "库存不足");
        } else {
            String number = TextUtils.isEmpty(edtextnumber.getText().toString()) ? "1" : edtextnumber.getText().toString();
            buy_num = Integer.valueOf(number);
            if (buy_num > stock) {
                buy_num = stock;
            } else if (buy_num <= 0) {
                buy_num = 1;
            }
            if (add) {
                initAddNum(edtextnumber);
            } else {
                initReduceNum(edtextnumber);
            }

        }
    }

    /**
     * Clamps buy_num, writes it to the field and styles the buttons: add looks active while
     * buy_num is below stock, and reduce while buy_num is above 1. Because the checks are else-if,
     * stock 0 turns buy_num 1 into 0, and it stays 0. Buy state is refreshed only when a SKU is
     * matched.
     */
    private void setNumberView(MyEditText edtextnumber) {
        if (popuBinding != null) {
            if (buy_num > stock) {
                buy_num = stock;
            } else if (buy_num <= 0) {
                buy_num = 1;
            }
            edtextnumber.setText(String.valueOf(buy_num));
            if (buy_num < stock) {
                popuBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
                popuBinding.ivAdd.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
            } else {
                popuBinding.ivAdd.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
                popuBinding.ivAdd.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
            }
            if (buy_num > 1) {
                popuBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
                popuBinding.ivReduce.setBackgroundResource(R.drawable.shape_wish_ll_line_bg);
            } else {
                popuBinding.ivReduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
                popuBinding.ivReduce.setBackgroundResource(R.drawable.shape_qianhui_ll_line_bg);
            }
            edtextnumber.clearFocus();
        }

        if (MyUtils.isNotEmpty(skuPriceId)) {
            isCanBuy();
        }
    }

    /**
     * 商品详情 - 初始化规格选择弹窗
     */
    private void setProductSpec() {
        popuBinding.tvSkuIntegral.setVisibility(ReviewHelp.isHideIntegral() ? View.INVISIBLE : View.VISIBLE);
        // The adapter is made once over the shared mListSpec and mSkuMap, so it sees their
        // refilled contents after later loads; the base price, image and name are set only on that
        // first creation.
        if (mAdapter == null) {
            popuBinding.ryProductSpec.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new ProductSelectSpecAdapter(R.layout.item_product_select, mListSpec);
            mAdapter.setGoodId(goodsId);
            mAdapter.setMap(mSkuMap);
            String price = MyUtils.getDoubleString(mViewModel.getModel().getSalePrice());
            popuBinding.tvPrice.setText("¥" + price);
            popuBinding.tvSkuIntegral.setVisibility(View.GONE);
            MyImageLoader.getBuilder().load(mViewModel.getModel().getBigImg()).into(popuBinding.ivGoodPicture).show();
            popuBinding.tvProductName.setText("已选择：" + mViewModel.getModel().getName());
            popuBinding.tvTsspDes.setVisibility(View.GONE);
        }
        popuBinding.ryProductSpec.setAdapter(mAdapter);
        MyEditText edtextnumber = mPopuProduct.getContentView().findViewById(R.id.edtextnumber1);
        // This "1" is replaced by buy_num when setNumberView runs at the end of this method.
        edtextnumber.setText("1");
        // When typing finishes, the text (empty counts as 1) becomes buy_num and is clamped by
        // setNumberView.
        edtextnumber.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
            @Override
            public void finishComposing() {
                buy_num = Integer.valueOf(TextUtils.isEmpty(edtextnumber.getText().toString()) ? "1" : edtextnumber.getText().toString());
                setNumberView(edtextnumber);
            }
        });
        MyUtils.viewClicks(popuBinding.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                // Without a matched SKU, the step buttons show the SKU prompt instead of changing
                // the quantity.
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                } else {
                    setNumber(edtextnumber, true);
                }
            }
        });
        MyUtils.viewClicks(popuBinding.ivReduce, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_cnt");
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                } else {
                    setNumber(edtextnumber, false);
                }
            }
        });
        MyUtils.viewClicks(popuBinding.tvBuyPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_sp_ordering");
                if (skuPriceId == null || skuPriceId.isEmpty()) {
                    showToastGoodsSkuDialog();
                } else {
                    // Buttons are refreshed and the popup closed before onNext, which opens the
                    // confirm-order route since skuPriceId is set.
                    isCanBuy();
                    mPopuProduct.dismiss();
                    onNext();
                }
            }
        });
        MyUtils.viewClicks(popuBinding.ivCloseRel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mPopuProduct.dismiss();
            }
        });
        setNumberView(edtextnumber);
    }

    /**
     * Does nothing until the model has loaded.
     */
    private void showProductPopu() {
        TuanCommonGoodDetailModel model = mViewModel.getModel();
        if (model == null) {
            return;
        }

        isShowed = true;
        // The view and PopupWindow are made once; later calls reuse them.
        if (vPopupWindow == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //PopupWindow加载的布局
            vPopupWindow = mLayoutInflater.inflate(R.layout.popu_product_select, null, false);
            //创建PopupWindow实例
            mPopuProduct = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        //去除黑色边框
        mPopuProduct.setBackgroundDrawable(new ColorDrawable());
        //设置动画
        mPopuProduct.setAnimationStyle(R.style.PopupWindowAni);
        //在底部显示布局
        mPopuProduct.showAtLocation(mHeadBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 0.3 while the popup is open; the dismiss listener restores
        // it to 1.
        bgAlpha(0.3f);
        // The binding must exist before setProductSpec, which reads popuBinding throughout.
        popuBinding = DataBindingUtil.bind(vPopupWindow);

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
        // The button text is reset to the buy label on each show; isCanBuy switches it to sold out
        // when stock is 0.
        popuBinding.tvBuyPop.setText("立即购买");
    }

    /**
     * Sets the alpha of this activity's window and adds FLAG_DIM_BEHIND.
     */
    private void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Prompts the user to pick a spec; the buy, add and reduce buttons show it when no SKU has
     * matched.
     */
    private void showToastGoodsSkuDialog() {
        ToastGoodsSkuDialog toastGoodsSku = new ToastGoodsSkuDialog();
        toastGoodsSku.show(getSupportFragmentManager(), "toast");
    }

    /**
     * Styles only tabs that have a custom view: the selected tab gets tv_c_3 and the others
     * tv_c_6, all in normal weight. Converting 14 from COMPLEX_UNIT_PX returns 14 unchanged, so
     * every tab is set to 14sp.
     */
    private void selectTab(int position) {
        for (int i = 0; i < mBinding.tl.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tl.getTabAt(i);
            if (i == position) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tab_textView = customView.findViewById(R.id.tv_msg_title);
                    tab_textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14F, getResources().getDisplayMetrics()));
                    tab_textView.setTextColor(getResources().getColor(R.color.tv_c_3));
                    tab_textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    mBinding.tl.setTabIndicatorFullWidth(false);
                }
            } else {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tab_textView = customView.findViewById(R.id.tv_msg_title);
                    tab_textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 14F, getResources().getDisplayMetrics()));
                    tab_textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tab_textView.setTextColor(getResources().getColor(R.color.tv_c_6));
                    mBinding.tl.setTabIndicatorFullWidth(false);
                }
            }
        }
    }
}
