/*
 * Builds an account screen with a profile header, order-status badges, a menu grid, a top row of
 * shortcut entries, an image banner and an endlessly paged grid of recommended goods. Data arrives
 * through two LiveData streams on MeViewModel: mLiveData carries the profile payload, and
 * mScRxLiveData carries pages of goods that are replaced or appended according to mPageInfo. On
 * profile success the fragment stores the payload, updates the static customer-service fields,
 * splits the menu list by area and calls setUser, which fills the header and banner and then
 * rebuilds the shortcut row. Refreshes come from startLoadData, loadData, onStart, the START15
 * EventBus value and MessageWrap messages; each calls getData, and the first four also reset the
 * page and fetch goods. Taps on menu items, shortcuts and banners go through goPath or straight to
 * ActivityUtils, and most of them log a click event through InsertHelp.
 */
package com.garberel.dianshang.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MeBannerAdapter;
import com.garberel.dianshang.adapter.MeFunctionAdapter;
import com.garberel.dianshang.adapter.MeZhhtyhqAdapter;
import com.garberel.dianshang.adapter.TabGoodsFragmentAdapter;
import com.garberel.dianshang.bean.BannerBean;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentMeBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.model.MeViewModel;
import com.garberel.dianshang.ui.dialog.KeFutDialog;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringMapHelper;

/**
 * Subscribes to EventBus from onViewCreated until onDestroyView, so the subscriber methods only
 * run while a view and its binding exist.
 */
public class MeFragment2 extends LazyLoadFragment<MeViewModel, FragmentMeBinding> implements FragmentBar {
    /**
     * Used only as the tag for Log.d output.
     */
    private static String TAG = "MeFragment";

    private TabGoodsFragmentAdapter tabGoodsFragmentAdapter;

    /**
     * Holds the last successful profile payload. It is null before the first success and is
     * cleared by the "sigout" message; setUser, the copy button and loadData all read it.
     */
    private MeFragmentData mMeFragmentData;
    /**
     * These fields are static so the getters can be read without an instance. Each profile success
     * overwrites them, and goPath passes them to the customer-service dialog.
     */
    private static String customerServicePhone;
    private static String customerServiceTime;

    /**
     * Returns "" instead of null, so callers get an empty string before any data has loaded.
     */
    public static String getCustomerServicePhone() {
        return customerServicePhone == null ? "" : customerServicePhone;
    }

    public static String getCustomerServiceTime() {
        return customerServiceTime == null ? "" : customerServiceTime;
    }

    private MeFunctionAdapter mMeFunctionAdapter;
    private MeZhhtyhqAdapter meZhhtyhqAdapter;
    /**
     * goPath reads this for "cj_index" targets. The value "no" opens the lottery activity, and any
     * other value opens the main screen with homeState "ht_mall".
     */
    public String lotteryAccess = "no";
    private List<View> topViewList;
    private MySimpleLoadMoreView mMySimpleLoadMoreView;


    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null bundle.
     */
    public static MeFragment2 newInstance() {
        Bundle args = new Bundle();
        MeFragment2 fragment = new MeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Skips the status-bar setup when the fragment is not attached to an activity, because
     * ImmersionBar needs one.
     */
    @Override
    public void setBar() {
        if (getActivity() != null) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * getData is called before the page reset, and the reset comes before getSCRXData, so the
     * goods request asks for the first page and its success handler replaces the list instead of
     * appending to it.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        mViewModel.getData();
        mViewModel.mPageInfo.reset();
        mViewModel.getSCRXData();
        EventBus.getDefault().post(EventBusType.START21);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        // EventBus throws if the same subscriber registers twice, and a recreated view would call
        // this again, so the registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mMeFunctionAdapter = new MeFunctionAdapter();
        // The diff callback must be set before setDiffNewData is used in the success handler
        // below.
        mMeFunctionAdapter.setDiffCallback(new MeFunctionAdapter.MeFragmentSelectCallback());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mMeFunctionAdapter);
        mMeFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                goPath(mMeFunctionAdapter.getItem(position));
            }
        });

        mBinding.netScorll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the white top background once the content has scrolled more than 10 px.
                // For example, scrollY 11 shows it, and any value from 0 to 10 hides it.
                if (scrollY > 10) {
                    mBinding.topWhiteBg.setVisibility(View.VISIBLE);
                } else {
                    mBinding.topWhiteBg.setVisibility(View.GONE);
                }
            }
        });
        initClick();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack duplicate handlers.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<MeFragmentData>>() {
            @Override
            public void onChanged(Resource<MeFragmentData> meFragmentDataResource) {
                meFragmentDataResource.handler(new Resource.OnHandleCallback<MeFragmentData>() {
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
                    public void onSuccess(MeFragmentData data) {
                        // The payload is stored before setUser because setUser reads the field and
                        // not a parameter.
                        MeFragment2.this.mMeFragmentData = data;
                        customerServicePhone = data.getCustomerServicePhone();
                        customerServiceTime = data.getCustomerServiceTime();
                        setUser();

                        // Entries with menuErea 1 belong to the shortcut row, which setYqYhqList
                        // rebuilds from data.getList() itself. All other entries feed the menu
                        // grid.
                        List<MeFunctionBean> list = new ArrayList<>();
                        List<MeFunctionBean> menuList = new ArrayList<>();
                        for (MeFunctionBean menuVo : data.getList()) {
                            if (menuVo.getMenuErea() == 1) {
                                list.add(menuVo);
                            } else {
                                menuList.add(menuVo);
                            }
                        }
                        // When ReviewHelp.isCheckCode() is true, entries whose titles contain the
                        // mall, help or about-us words are removed, and two agreement entries that
                        // need no login are added.
                        if (ReviewHelp.isCheckCode()) {
                            //审核
                            for (int i = menuList.size() - 1; i >= 0; i--) {
                                if (menuList.get(i).getTitle().contains("商城")) {
                                    menuList.remove(menuList.get(i));
                                } else if (menuList.get(i).getTitle().contains("帮助")) {
                                    menuList.remove(menuList.get(i));
                                } else if (menuList.get(i).getTitle().contains("关于我们")) {
                                    menuList.remove(menuList.get(i));
                                }
                            }
                            MeFunctionBean meFunctionBean1 = new MeFunctionBean();
                            meFunctionBean1.setTitle("注册协议");
                            meFunctionBean1.setImageInt(R.drawable.zcxy);
                            meFunctionBean1.setLogIn(false);
                            MeFunctionBean meFunctionBean2 = new MeFunctionBean();
                            meFunctionBean2.setTitle("隐私协议");
                            meFunctionBean2.setImageInt(R.drawable.ysxy);
                            meFunctionBean2.setLogIn(false);
                            if (InsertHelp.getAppChannel().contains("huawei")) {
                                meFunctionBean1.setMenuTargetVal(UrlHelp.getBsseUrl() + "/mall/registAg1");
                                meFunctionBean2.setMenuTargetVal(UrlHelp.getBsseUrl() + "/mall/privacyInfo");
                            } else {
                                meFunctionBean1.setMenuTargetVal(UrlHelp.getBsseUrl() + "/mall/registAg1");
                                meFunctionBean2.setMenuTargetVal(UrlHelp.getBsseUrl() + "/mall/privacyInfo");
                            }
                            // Inserting at 0 and then at 1 places the registration agreement first
                            // and the privacy agreement second, ahead of the server entries.
                            menuList.add(0, meFunctionBean1);
                            menuList.add(1, meFunctionBean2);
                        }

                        // An adapter that already holds items gets a diff update so that only the
                        // changed rows rebind. The first fill uses setList.
                        if (mMeFunctionAdapter.getItemCount() > 0) {
                            mMeFunctionAdapter.setDiffNewData(menuList);
                        } else {
                            mMeFunctionAdapter.setList(menuList);
                        }
                        if (menuList.size() > 0) {
                            // There is one page per five menu entries, rounded up. For example, 12
                            // entries give ceil(12 / 5.0) = ceil(2.4) = 3 pages, and list1 becomes
                            // "0", "1", "2".
                            int bannerNum = (int) Math.ceil(menuList.size() * 1.0 / 5);
                            List<String> list1 = new ArrayList<>();
                            for (int i = 0; i < bannerNum; i++) {
                                list1.add(i + "");
                            }

                            MeBannerAdapter meBannerAdapter = new MeBannerAdapter(list1, menuList);
                            // The listener gets an index into menuList, and that entry is then
                            // routed through goPath like a grid tap.
                            meBannerAdapter.setListener(new OnClickListener<Integer>() {
                                @Override
                                public void listener(Integer bean) {
                                    MeFunctionBean menuVo = menuList.get(bean);
                                    goPath(menuVo);
                                }
                            });
                        }

                        // Each badge shows its status count and is hidden when the count is 0 or
                        // less. A missing status object hides all four badges.
                        if (data.getScOrderStatusInfo() != null) {
                            MeFragmentData.ScOrderStatusInfoBean scOrderStatusInfo = data.getScOrderStatusInfo();
                            mBinding.tvPendingPaymentValue.setText(MyUtils.getNumber(scOrderStatusInfo.getStatus0()));
                            mBinding.tvDeliverValue.setText(MyUtils.getNumber(scOrderStatusInfo.getStatus2()));
                            mBinding.tvShippedValue.setText(MyUtils.getNumber(scOrderStatusInfo.getStatus3()));
                            mBinding.tvAfterSalesServiceValue.setText(MyUtils.getNumber(scOrderStatusInfo.getStatus5()));

                            mBinding.tvPendingPaymentValue.setVisibility(scOrderStatusInfo.getStatus0() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvDeliverValue.setVisibility(scOrderStatusInfo.getStatus2() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvShippedValue.setVisibility(scOrderStatusInfo.getStatus3() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvAfterSalesServiceValue.setVisibility(scOrderStatusInfo.getStatus5() > 0 ? View.VISIBLE : View.GONE);
                        } else {
                            mBinding.tvPendingPaymentValue.setVisibility(View.GONE);
                            mBinding.tvDeliverValue.setVisibility(View.GONE);
                            mBinding.tvShippedValue.setVisibility(View.GONE);
                            mBinding.tvAfterSalesServiceValue.setVisibility(View.GONE);
                        }

                        // The label is followed by the count, and setForegroundColor applies the
                        // t_c_9 color to the appended part.
                        mBinding.tvCollect.setText(SpannableStringUtils.getBuilder("收藏").append(mMeFragmentData.getUserFavoritesCont()).setForegroundColor(ContextCompat.getColor(mContext, R.color.t_c_9)).create());

                        mBinding.tvPug.setText(SpannableStringUtils.getBuilder("足迹").append(mMeFragmentData.getUserScanHistoryCont()).setForegroundColor(ContextCompat.getColor(mContext, R.color.t_c_9)).create());
                    }
                });
            }
        });

        // Unread-message badge on the "msg_num" channel. For example, max 7 shows "7", max 150
        // shows "99+", and 0 or less hides the badge.
        LiveEventBus
                .get("msg_num", MsgHomeBean.class)
                .observe(getViewLifecycleOwner(), new Observer<MsgHomeBean>() {
                    @Override
                    public void onChanged(MsgHomeBean msgHomeBean) {
                        if (msgHomeBean.getMax() > 0) {
                            mBinding.tvMsgValue.setVisibility(View.VISIBLE);
                            mBinding.tvMsgValue.setText(msgHomeBean.getMax() > 99 ? "99+" : msgHomeBean.getMax() + "");
                        } else {
                            mBinding.tvMsgValue.setVisibility(View.GONE);
                        }
                    }
                });

        // When the channel contains "huawei" and ReviewHelp.isCheckCode() is true, the
        // recommended-goods section is hidden and initSCrX never runs, so its adapter and observer
        // are not created.
        if (InsertHelp.getAppChannel().contains("huawei") && ReviewHelp.isCheckCode()) {
            mBinding.scrxCons.setVisibility(View.GONE);
        } else {
            mBinding.scrxCons.setVisibility(View.VISIBLE);
            initSCrX();
        }
    }


    /**
     * Rebuilds the shortcut row from the menuErea 1 entries and skips "mine_integral" entries when
     * ReviewHelp.isHideIntegral() is true. A null payload leaves the row as it is.
     */
    private void setYqYhqList(MeFragmentData data) {
        if (data == null) {
            return;
        }
        // setUser calls this after every profile success, so the list is cleared first to keep
        // entries from building up.
        yyyList.clear();
        for (MeFunctionBean item : data.getList()) {
            if (item.getMenuErea() == 1) {
                if (ReviewHelp.isHideIntegral() && item.getMenuType().contains("mine_integral")) {
                    continue;
                }
                yyyList.add(item);
            }
        }
        // Only entries whose title contains the coupon word get the unread and expiring counts.
        // Every other entry is set to 0, so a badge cannot stay on an entry that no longer
        // qualifies.
        for (int i = 0; i < yyyList.size(); i++) {
            MeFunctionBean menu = yyyList.get(i);
            if (menu.getTitle().contains("优惠券")) {
                menu.setHasNoReadCoupon(data.getHasNoReadCoupon());
                menu.setExpiringSoonCouponCount(data.getExpiringSoonCouponCount());
            } else {
                menu.setHasNoReadCoupon(0);
                menu.setExpiringSoonCouponCount(0);
            }
        }

        // span count must be at least 1
        GridLayoutManager manager = new GridLayoutManager(getContext(), Math.max(1, yyyList.size()));
        // The span count equals the number of entries, so they share a single row. For example, 3
        // entries give 3 columns, and 0 entries give 1.
        mBinding.recyclerZhhtyhq.setLayoutManager(manager);
        // A new adapter is created on every call and replaces the previous one.
        meZhhtyhqAdapter = new MeZhhtyhqAdapter();
        mBinding.recyclerZhhtyhq.setAdapter(meZhhtyhqAdapter);
        meZhhtyhqAdapter.setList(yyyList);
        meZhhtyhqAdapter.notifyDataSetChanged();
        meZhhtyhqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MeFunctionBean bean = (MeFunctionBean) adapter.getData().get(position);
                goPath(bean);
            }
        });
    }


    private List<MeFunctionBean> yyyList = new ArrayList<>();

    private void goPath(MeFunctionBean menuVo) {
        if (menuVo == null) {
            return;
        }
        if (menuVo.getPath() != null && !menuVo.getPath().isEmpty()) {
            if (menuVo.getPath().contains("http://") || menuVo.getPath().contains("https://")) {
                ActivityUtils.startWebViewActivity(menuVo.getPath(), menuVo.isLogIn());
            } else if (menuVo.getPath().contains("apps")) {
                ActivityUtils.showActivity(menuVo.getPath(), menuVo.isLogIn());
            } else if (menuVo.getPath().contains("mine_customer_service")) {
                KeFutDialog keFutDialog = new KeFutDialog();
                keFutDialog.setMessage(customerServicePhone, customerServiceTime);
                keFutDialog.show(getChildFragmentManager(), "kefu");
            } else if (menuVo.getPath().contains("mine_integral")) {
                Bundle bundle = new Bundle();
                bundle.putString("homeState", "ht_mall");
                ActivityUtils.startMain(2, bundle);
            }
            Log.d(TAG, "goPath: " + menuVo.getPath());
        }
        // Only the first matching target runs: "cj_index" depends on lotteryAccess, and
        // "sc_footprintList" and "sc_shoucang" open list screens with fixed codes.
        if (menuVo.getMenuTargetVal() != null && menuVo.getMenuTargetVal().contains("cj_index")) {
            if (lotteryAccess.equals("no")) {
                ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("homeState", "ht_mall");
                ActivityUtils.startMain(2, bundle);
            }
        } else if (menuVo.getMenuTargetVal() != null && menuVo.getMenuTargetVal().contains("sc_footprintList")) {
            ActivityUtils.startHomeModuleListActivity(258, "足迹", "", true);
        } else if (menuVo.getMenuTargetVal() != null && menuVo.getMenuTargetVal().contains("sc_shoucang")) {
            ActivityUtils.startHomeModuleListActivity(257, "收藏", "", true);
        }
        // The click is logged with the menuType for every non-null entry, whether or not anything
        // opened.
        meInsert(menuVo.getMenuType());
    }


    /**
     * The header is filled only when the user is logged in and the payload has a non-null invite
     * code and user name; otherwise notLogin resets it. The banner and shortcut row are updated
     * after that whenever a payload is present.
     */
    private void setUser() {
        if (AppCache.isLogin()) {
            if (mMeFragmentData != null
                    && mMeFragmentData.getInviteCode() != null
                    && mMeFragmentData.getUserName() != null) {
                mBinding.tvPhone.setText(AppCache.getUserName());
                // An empty head-image URL shows the default avatar. A non-empty URL is loaded
                // round, with the default avatar as the error image.
                if (mMeFragmentData.getHeadImg().isEmpty()) {
                    MyImageLoader.getBuilder()
                            .into(mBinding.ivHead)
                            .setRoundImg(true)
                            .load(R.drawable.ic_head)
                            .show();
                } else {
                    MyImageLoader.getBuilder().into(mBinding.ivHead)
                            .setRoundImg(true)
                            .load(mMeFragmentData.getHeadImg())
                            .error(R.drawable.ic_head)
                            .setRoundImg(true)
                            .show();
                }

                mBinding.tvNick.setText(mMeFragmentData.getNickName());
                mBinding.myCode.setText("我的邀请码：" + mMeFragmentData.getInviteCode());
                // Saves the invite code under the "myCode" preference key for later reads.
                PrefUtils.putString("myCode", mMeFragmentData.getInviteCode());
                mBinding.groupLogin.setVisibility(View.VISIBLE);
                mBinding.tvNoLogin.setVisibility(View.GONE);
                mBinding.tvPhone.setText(AppCache.getUserName());
                // The invite-code group is hidden while ReviewHelp.isCheckCode() is true.
                mBinding.groupCode.setVisibility(ReviewHelp.isCheckCode() ? View.GONE : View.VISIBLE);
            } else {
                notLogin();
            }
        } else {
            notLogin();
        }


        if (mMeFragmentData != null) {
            List<BannerBean> bannerVoList;
            // A null banner list is treated as empty, which hides the banner area. The adapter is
            // still set up with the empty list.
            if (mMeFragmentData.getBannerVos() != null) {
                bannerVoList = mMeFragmentData.getBannerVos();
            } else {
                bannerVoList = new ArrayList<>();
            }

            mBinding.bannerLay.setVisibility(View.VISIBLE);
            List<String> ulrList = new ArrayList<>();
            for (BannerBean bannerVo : bannerVoList) {
                ulrList.add(bannerVo.getImageUrl());
            }
            if (ulrList.size() == 0) {
                mBinding.bannerLay.setVisibility(View.GONE);
            }

            // The carousel advances every 3000 ms and uses 8 dp indicators with 4 dp rounded
            // corners.
            mBinding.imageBanner.setAdapter(new ImageAdapter(ulrList))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound(DisplayUtil.dp2px(getContext(), 4))
                    .setBannerRound2(22f)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The click is logged with the banner id first. The redirect opens
                            // only when its URL is non-null and non-empty.
                            meInsert("ck_moddle_banner", bannerVoList.get(position).getId());
                            if (bannerVoList.get(position).getRedirectUrl() != null && !bannerVoList.get(position).getRedirectUrl().equals("")) {
                                ActivityUtils.startWebViewActivity(bannerVoList.get(position).getRedirectUrl(), bannerVoList.get(position).isNeedLogin());
                            }
                        }
                    })
                    .start();
        }
        setYqYhqList(mMeFragmentData);
    }


    /**
     * Resets the header to the logged-out state: it shows the sign-in entry and hides the
     * logged-in group, the invite-code group and all order badges.
     */
    private void notLogin() {
        mBinding.tvPhone.setText("未登录");
        mBinding.groupLogin.setVisibility(View.GONE);
        mBinding.groupCode.setVisibility(View.GONE);
        mBinding.tvNoLogin.setVisibility(View.VISIBLE);

        mBinding.tvPendingPaymentValue.setVisibility(View.GONE);
        mBinding.tvDeliverValue.setVisibility(View.GONE);
        mBinding.tvShippedValue.setVisibility(View.GONE);
        mBinding.tvAfterSalesServiceValue.setVisibility(View.GONE);

        mBinding.tvPendingPaymentValue.setVisibility(View.GONE);
        mBinding.tvDeliverValue.setVisibility(View.GONE);
        mBinding.tvShippedValue.setVisibility(View.GONE);
        mBinding.tvAfterSalesServiceValue.setVisibility(View.GONE);
    }


    /**
     * Binds each header and order view through MyUtils.viewClicks. Most handlers log a click code
     * and then navigate.
     */
    private void initClick() {

        MyUtils.viewClicks(mBinding.msgIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_message");
                ActivityUtils.showActivity("/apps/HomeFragmentMsgActivity", true);
            }
        });

        MyUtils.viewClicks(mBinding.settingIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_setup");
                ActivityUtils.showActivity("/apps/SettingActivity", true);
            }
        });

        MyUtils.viewClicks(mBinding.wxkfLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_add_wechat");
                ActivityUtils.startWebViewActivity("/mall/wxKefu", false);
            }
        });

        MyUtils.viewClicks(mBinding.tvNoLogin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Sign-in opens only when the user is not logged in, but the click is logged
                // either way.
                if (!AppCache.isLogin()) {
                    ActivityUtils.startSignIn();
                }
                meInsert("ck_sc_loging");
            }
        });

        // A logged-out tap opens sign-in, and a logged-in tap opens settings.
        MyUtils.viewClicks(mBinding.ivHead, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppCache.isLogin()) {
                    ActivityUtils.startSignIn();
                } else {
                    ActivityUtils.showActivity("/apps/SettingActivity", true);
                }
            }
        });

        // All six order entries call startTabActivity with the same first argument. The second
        // argument runs from 0 to 5 across the all, pay, send, shipped, comment and after-sales
        // views.
        MyUtils.viewClicks(mBinding.tvAllOrder, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 0);
                meInsert("ck_sc_order_all");
            }
        });
        MyUtils.viewClicks(mBinding.clPay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 1);
                meInsert("ck_sc_order_dfk");
            }
        });
        MyUtils.viewClicks(mBinding.clSend, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 2);
                meInsert("ck_sc_order_dfh");
            }
        });
        MyUtils.viewClicks(mBinding.clShipped, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 3);
                meInsert("ck_sc_order_dsh");
            }
        });
        MyUtils.viewClicks(mBinding.clComment, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 4);
            }
        });

        MyUtils.viewClicks(mBinding.clAfterSalesService, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 5);
                meInsert("ck_sc_order_as");
            }
        });
        MyUtils.viewClicks(mBinding.tgddLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTuanTabActivity(2, 0);
            }
        });
        // The group-order entry is hidden right after its handler is bound, so that handler fires
        // only if the view is shown again.
        mBinding.tgddLay.setVisibility(View.GONE);
        MyUtils.viewClicks(mBinding.tvCopy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Copies the invite code from the latest profile payload.
                MyUtils.copyText(mMeFragmentData.getInviteCode());
                meInsert("ck_copy_code");
                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });
        MyUtils.viewClicks(mBinding.tvNick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_change_nickname");
                ActivityUtils.startWebViewActivity("/mall/nickName", true);
            }
        });
    }


    /**
     * Shows the progress dialog only when no payload has loaded yet, then runs the same fetch
     * sequence as startLoadData and logs a page view with event type "p".
     */
    @Override
    public void loadData() {
        if (mMeFragmentData == null) {
            showProgressDialog(null);
        }
        mViewModel.getData();
        mViewModel.mPageInfo.reset();
        mViewModel.getSCRXData();

        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_mine");
        InsertHelp.insert(mContext, map);
    }

    /**
     * Logs a click event of type "c" for page "ym_sc_mine". The second overload also records the
     * id of the clicked item.
     */
    private void meInsert(String clickCode) {
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mine");
        map.put("clickCode", clickCode);
        InsertHelp.insert(mContext, map);
    }

    private void meInsert(String clickCode, String clickDataId) {
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mine");
        map.put("clickCode", clickCode);
        map.put("clickDataId", clickDataId);
        InsertHelp.insert(mContext, map);
    }

    /**
     * Sets up the recommended-goods grid: the LiveData handler fills the adapter, the scroll
     * listener reports deltas, and the load-more listener asks for the next page.
     */
    private void initSCrX() {
        mViewModel.mScRxLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder<TabGoodsBean>>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder<TabGoodsBean>> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<BaseDataMolder<TabGoodsBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getLocalizedMessage());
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
                    public void onSuccess(BaseDataMolder<TabGoodsBean> data) {
                        // On the first page the list is replaced, or the empty view is shown when
                        // no goods come back. Later pages are appended.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                tabGoodsFragmentAdapter.setList(data.getData());
                            } else {
                                tabGoodsFragmentAdapter.setEmptyView(getEmptyView());
                            }

                        } else {
                            tabGoodsFragmentAdapter.addData(data.getData());
                        }
                        // hasNext decides whether paging continues. loadMoreEnd stops auto-loading
                        // and shows the "no more" footer.
                        if (data.isHasNext()) {
                            tabGoodsFragmentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            tabGoodsFragmentAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });

            }
        });
        mBinding.recyclerViewScrx.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Posts each vertical scroll delta as a BarLayoutHeightBean for other EventBus
                // subscribers.
                EventBus.getDefault().post(new BarLayoutHeightBean(0, dy));
            }
        });
        tabGoodsFragmentAdapter = new TabGoodsFragmentAdapter();
        int spacing = DisplayUtil.dp2px(mContext, 2);
        // The 2-column decoration matches the 2-span staggered layout, with 2 dp of spacing.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(2, spacing, true);
        mBinding.recyclerViewScrx.addItemDecoration(gridSpaceItemDecoration);
        mBinding.recyclerViewScrx.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerViewScrx.setAdapter(tabGoodsFragmentAdapter);
        tabGoodsFragmentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        tabGoodsFragmentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request, so getSCRXData fetches the following page;
                // the refresh paths reset it back to the first page.
                mViewModel.mPageInfo.nextPage();
                mViewModel.getSCRXData();
            }
        });
        mMySimpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～");
        tabGoodsFragmentAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);

        tabGoodsFragmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TabGoodsBean tabGoodsBean = tabGoodsFragmentAdapter.getItem(position);
                // A goods id opens its detail screen and logs the click with that id and an empty
                // model id. A null id opens the classify screen without logging.
                if (tabGoodsBean.getGoodsId() != null) {
                    HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mine");
                    map.put("clickCode", "ck_sc_goods");
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + tabGoodsBean.getGoodsId(), false);
                    map.put("clickDataId", tabGoodsBean.getGoodsId());
                    map.put("clickModelId", "");
                    InsertHelp.insert(mContext, map);
                } else {
                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                }


            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        if ("login".equals(messageWrap.message)) {
            mViewModel.getData();
        } else if ("sigout".equals(messageWrap.message)) {
            mMeFragmentData = null;
            mBinding.tvPhone.setText("未登录");
            mViewModel.getData();
        } else if ("resh".equals(messageWrap.message)) {
            mViewModel.getData();
        } else if ("gone_lottery".equals(messageWrap.message)) {
            mViewModel.getData();
        }
    }


    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView to mirror the registration in onViewCreated, so
        // no EventBus callback reaches a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(EventBusType jpushMsg) {
        if (jpushMsg == EventBusType.START15) {
            mViewModel.getData();
            mViewModel.mPageInfo.reset();
            mViewModel.getSCRXData();
            EventBus.getDefault().post(EventBusType.START21);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mViewModel.getData();
        mViewModel.mPageInfo.reset();
        mViewModel.getSCRXData();
        EventBus.getDefault().post(EventBusType.START21);
    }
}
