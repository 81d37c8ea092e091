/*
 * Builds a lottery home screen with a search bar, a message badge, a category entry, a module
 * list, a tab strip with paged content and a floating shortcut icon. onViewCreated registers for
 * EventBus, creates the timer and lifecycle lists, and wires the app bar, pull-to-refresh, the
 * list, the click handlers and the LiveData observers; loadData then logs a page view and asks the
 * view model for home data and hot search words. On a successful home response, the tab entry and
 * the float icon entry are taken out of the module list, a service row is put at the top, and the
 * rest goes to mAdapter, while the tab entry drives a ViewPager2 of RewardFragment pages. Any
 * change in the app bar offset slides the floating icons off to the right, and a Handler slides
 * them back one second after the last change. The first "resh_tab" message starts a three-second
 * countdown that ends in getTwo, and onDestroyView unregisters from EventBus, cancels the
 * collected timers and empties the lifecycle list.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.mqtt.MyMqttClient;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter2;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeMallData;
import com.garberel.dianshang.databinding.FragmentHomeLotteryBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentLotteryViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 抽奖首页：搜索、消息、分类入口、商品列表与分类 Tab
*/
public class HomeFragmentLottery extends LazyLoadFragment<HomeFragmentLotteryViewModel, FragmentHomeLotteryBinding> {

    /**
     * Created once per fragment instance and kept across view recreation; both onViewCreated and
     * each successful home response attach this same adapter to the list.
     */
    private HomeAdapter2 mAdapter = new HomeAdapter2(this);
    /**
     * True while ivGo sits slid out to the right; setAnimate1 and setAnimate2 check and flip it,
     * so each slide runs only once per state change however many scroll events arrive. isRight1
     * plays the same role for ivGoType.
     */
    private boolean isRight;
    /**
     * While this is true, taps on ivGoType are ignored, so the type panel cannot be opened while
     * the icon is slid aside.
     */
    private boolean isRight1;
    /**
     * Static, so the value passed to the most recent newInstance call is shared by every instance;
     * initLive reads it to show or hide the back button.
     */
    private static boolean isVisveLeft;
    /**
     * Tracks whether the type filter panel is open; the ivGoType click handler flips it after each
     * tap.
     */
    private boolean isOnClice = false;

    /**
     * Binds the tap handlers for the header views and the retry button through MyUtils.viewClicks;
     * onViewCreated calls it once for each new view.
     */
    private void inicClick() {

        MyUtils.viewClicks(mBinding.llRightClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The click event is logged before navigating, with no data id and model id 0, so
                // onInsert leaves both keys out.
                onInsert("ck_message",null,0);
                ActivityUtils.showActivity("/apps/HomeFragmentMsgActivity", true);
            }
        });

        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens search with an empty keyword; a tap on a hot-word banner item instead
                // passes that item serialized as JSON.
                ActivityUtils.startHomeSearch(1,"", "ym_cj_lottery", false);
                onInsert("ck_search_box",null,0);
            }
        });
        MyUtils.viewClicks(mBinding.ivClass, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.showActivity("/apps/HomeFragmentGoodsActivity", false);
                onInsert("ck_tab_category",null,0);
            }
        });

        //刷新数据
        MyUtils.viewClicks(mBinding.includeUnknownHost.btnRefresh, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The button stays disabled until onCompleted or a 1009 onFailure enables it
                // again, so further taps do nothing while this request is pending.
                mBinding.includeUnknownHost.btnRefresh.setEnabled(false);
                mViewModel.get();
            }
        });

        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An empty MyMqttClient.chatId sends the user to the main screen; otherwise the
                // host is simply finished.
                if (MyMqttClient.chatId.isEmpty()) {
                    ActivityUtils.startMain();
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * Sets the back button visibility and registers the three observers (message count, hot words,
     * home data), all tied to the view lifecycle owner.
     */
    private void initLive() {
        if (isVisveLeft) {
            mBinding.leftBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.leftBack.setVisibility(View.GONE);
        }

        // The badge follows the "msg_num" event: 150 shows "99+", 7 shows "7", and zero or a
        // negative count hides it.
        LiveEventBus.get("msg_num", MsgHomeBean.class).observe(getViewLifecycleOwner(), new Observer<MsgHomeBean>() {
            @Override
            public void onChanged(MsgHomeBean msgHomeBean) {
                Log.e("lottery ", "onChanged:main 消息数量 " + msgHomeBean.getMax());

                if (msgHomeBean.getMax() > 0) {
                    mBinding.tvMsgValue.setVisibility(View.VISIBLE);
                    mBinding.tvMsgValue.setText(msgHomeBean.getMax() > 99 ? "99+" : "" + msgHomeBean.getMax());
                } else {
                    mBinding.tvMsgValue.setVisibility(View.GONE);
                }
            }
        });

        // Only onSuccess does anything; loading, failure and error leave the search banner as it
        // was.
        mViewModel.mSearchLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> searchHotStringBeans) {
                        // Each success builds a new adapter over the returned words with 14 as the
                        // text size argument and the hot-word color, turns off user swiping on the
                        // banner, routes item taps into search and starts the banner.
                        mBinding.searchBanner.setAdapter(new SearchStringAdapter(searchHotStringBeans,14,ContextCompat.getColor(getContext(), R.color.cj_home_search_hot_color))).setOrientation(1).setUserInputEnabled(false).setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                            @Override
                            public void OnBannerClick(SearchHotStringBean searchHotStringBean, int position) {
                                //跳转搜索关键词界面  
                                ActivityUtils.startHomeSearch(1,new Gson().toJson(searchHotStringBean), "ym_cj_lottery", false);
                                onInsert("ck_search_box",null,0);
                            }
                        }).start();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String showMessage) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });

        // Main home data observer: success rebuilds the list, tabs and float icon, while
        // completion, failure and loading drive the refresh spinner, retry button, no-network flag
        // and progress dialog.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<HomeMallData>>() {
            @Override
            public void onChanged(Resource<HomeMallData> resource) {
                resource.handler(new Resource.OnHandleCallback<HomeMallData>() {
                    @Override
                    public void onSuccess(HomeMallData data) {
                        // Clears the no-network flag that onFailure may have set, so the layout
                        // bound to the view model at setData can leave the error state.
                        mBinding.pro.setVisibility(View.GONE);
                        mBinding.homeRefresh.setVisibility(View.GONE);
                        mViewModel.isNoNetwork.set(false);
                        //从列表中取出分类 Tab 与悬浮图标
                        Iterator<HomeMallModelBean> it = data.getData().iterator();
                        while (it.hasNext()) {
                            final HomeMallModelBean model = it.next(); // 必须调用 next() 来获取元素
                            // Tabs are rebuilt only on the first tab entry, or when its toString
                            // differs from the stored one, so a refresh that returns the same tabs
                            // keeps the current tab selection and pages.
                            if ("lottery_goods_tab".equals(model.getStyleType())) {
                                if (mTabBean == null) {
                                    initTab(model);
                                }else {

                                    // The comparison depends on toString covering every field that
                                    // matters; two beans with equal strings count as the same
                                    // tabs.
                                    Log.d(TAG, "mTabBean onSuccess: " + mTabBean.toString() + " \n"+model.toString());
                                    if (!mTabBean.toString().equals(model.toString())) {
                                        initTab(model);
                                    }
                                }
                                // 安全地移除元素
                                it.remove();
                            }else if ("float_icon".equals(model.getStyleType())) {
                                // Only the last float_icon entry in a response is kept, and
                                // mFloatIcon is never set back to null, so a response without one
                                // keeps the previous icon.
                                mFloatIcon = model;
                                it.remove();
                            }
                        }
                        // Pull-to-refresh, disabled in onViewCreated, becomes usable after the
                        // first success; the app bar offset listener still switches it off
                        // whenever the bar is collapsed.
                        mBinding.homeRefresh.setEnabled(true);
                        mBinding.homeRefresh.setVisibility(View.VISIBLE);

                        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        mBinding.recyclerView.setAdapter(mAdapter);
                        int height = MyUtils.getStatusHeight(mContext);
                        // The top padding, 44 dp converted by dp2px plus the status bar height,
                        // keeps the first row from sitting under the header drawn over the list.
                        mBinding.recyclerView.setPadding(0, DisplayUtil.dp2px(mContext, 44) + height, 0, 0);

                        // A made-up "service_item" row with exactly three labels;
                        // ReviewHelp.isCheckCode() picks which set of three strings fills it.
                        HomeMallModelBean serverBean = new HomeMallModelBean();
                        serverBean.setStyleType("service_item");
                        ArrayList<HomeMallModelBean.DatasBean> objects = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            HomeMallModelBean.DatasBean o = new HomeMallModelBean.DatasBean();
                            if (ReviewHelp.isCheckCode()) {
                                o.setDataVal(i == 0 ? "正品保障" : i == 1 ? "优惠不断" : "售后无忧");
                            } else {
                                o.setDataVal(i == 0 ? "京东直采" : i == 1 ? "规则透明" : "惊喜无限");
                            }
                            objects.add(o);
                        }

                        serverBean.setDatas(objects);
                        //服务标签放在最前面
                        List<HomeMallModelBean> list = new ArrayList<>(data.getData());
                        list.add(0,serverBean);

                        mAdapter.setList(list);

                        // Only the first datas entry of the float icon is used. A
                        // "showFilterCjType" data type shows the type filter button, any other
                        // type shows the plain jump icon, and an empty list or no icon hides both
                        // groups.
                        if (mFloatIcon != null) {
                            List<HomeMallModelBean.DatasBean> datas = mFloatIcon.getDatas();

                            if (datas.size() > 0) {
                                final HomeMallModelBean.DatasBean jumpData = datas.get(0);

                                if (datas.get(0).getDataType().equals("showFilterCjType")) {
                                    mBinding.group.setVisibility(View.GONE);
                                    mBinding.groupType.setVisibility(View.GONE);
                                    // The filter button first shows the server image; the open
                                    // state swaps in the close image and the closed state puts the
                                    // server image back.
                                    MyImageLoader.getBuilder().into(mBinding.ivGoType).load(jumpData.getImgUrl()).show();
                                    MyUtils.viewClicks(mBinding.ivGoType, new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            // A tap that comes while the icon is slid out by a
                                            // scroll is dropped, and isOnClice is not flipped.
                                            if (isRight1) return;
                                            // Opening shows the three options, swaps the icon
                                            // image and dims the panel with a translucent black
                                            // background.
                                            if (!isOnClice) {
                                                mBinding.groupType.setVisibility(View.VISIBLE);
                                                mBinding.group.setVisibility(View.GONE);
                                                mBinding.TypeBootom.setVisibility(View.VISIBLE);
                                                mBinding.TypeCenter.setVisibility(View.VISIBLE);
                                                mBinding.TypeTop.setVisibility(View.VISIBLE);
                                                MyImageLoader.getBuilder().into(mBinding.ivGoType).load(getResources().getDrawable(R.mipmap.type_cha)).show();
                                                mBinding.groupType.setBackgroundColor(Color.parseColor("#50000000"));
                                                // With no stored type, all three options get the
                                                // unselected style; with a stored type, whatever
                                                // styling setSelectBag last applied stays.
                                                if (PrefUtils.getLotterytype().equals("")) {
                                                    mBinding.TypeTop.setTextColor(getResources().getColor(R.color.colorAccent));
                                                    mBinding.TypeCenter.setTextColor(getResources().getColor(R.color.colorAccent));
                                                    mBinding.TypeBootom.setTextColor(getResources().getColor(R.color.colorAccent));

                                                    mBinding.TypeBootom.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                                                    mBinding.TypeCenter.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                                                    mBinding.TypeTop.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                                                }
                                            } else {
                                                mBinding.TypeBootom.setVisibility(View.GONE);
                                                mBinding.TypeCenter.setVisibility(View.GONE);
                                                mBinding.TypeTop.setVisibility(View.GONE);
                                                mBinding.groupType.setVisibility(View.GONE);
                                                mBinding.groupType.setBackgroundColor(0);
                                                MyImageLoader.getBuilder().into(mBinding.ivGoType).load(jumpData.getImgUrl()).show();
                                            }
                                            // Flipped after either branch, so the next accepted
                                            // tap does the opposite.
                                            isOnClice = !isOnClice;
                                        }
                                    });

                                    // The option ids map as bottom to "2", center to "1" and top
                                    // to "0"; setSelectBag stores them and reloads the data.
                                    MyUtils.viewClicks(mBinding.TypeBootom, new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            setSelectBag("2");
                                        }
                                    });
                                    MyUtils.viewClicks(mBinding.TypeCenter, new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            setSelectBag("1");
                                        }
                                    });
                                    MyUtils.viewClicks(mBinding.TypeTop, new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            setSelectBag("0");
                                        }
                                    });
                                } else {
                                    // Plain jump icon: a tap is handed to MallHomeNextHelp with
                                    // the first data entry, then logged with its data id and the
                                    // icon's page style id.
                                    mBinding.group.setVisibility(View.VISIBLE);
                                    mBinding.groupType.setVisibility(View.GONE);
                                    MyImageLoader.getBuilder().into(mBinding.ivGo).load(jumpData.getImgUrl()).show();
                                    MyUtils.viewClicks(mBinding.ivGo, new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {
                                            MallHomeNextHelp.onItemListClick(mContext, jumpData);

                                            onInsert("ck_float_layer",jumpData.getDataId(),mFloatIcon.getPageStyleId());
                                        }
                                    });
                                }
                            } else {
                                mBinding.group.setVisibility(View.GONE);
                                mBinding.groupType.setVisibility(View.GONE);

                            }
                        } else {
                            mBinding.group.setVisibility(View.GONE);
                            mBinding.groupType.setVisibility(View.GONE);

                        }
                        // The cast expects the app bar to sit in a CoordinatorLayout with a
                        // Behavior set; the callback's canDrag returns true, so touches on the bar
                        // itself can drag it.
                        AppBarLayout appBarLayout = mBinding.appBarLayout;
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior
                                ) params.getBehavior();
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after the request ends, whatever its result, and clears the refresh
                        // spinner, re-enables retry and closes the progress dialog opened in
                        // onLoading.
                        mBinding.homeRefresh.setRefreshing(false);
                        mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The no-network state is raised only when the view model holds no model
                        // yet and the code is 1009; any other failure, or a failure after content
                        // exists, leaves the current screen.
                        if (mViewModel.getModel() == null && errorCode==1009) {
                            mViewModel.isNoNetwork.set(true);
                            mBinding.includeUnknownHost.btnRefresh.setEnabled(true);
                        }
                    }
                    //数据加载中
                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }

    /**
     * Tab entry used for the last rebuild; it outlives the view, so onViewCreated can rebuild the
     * tabs from it after view recreation.
     */
    private HomeMallModelBean mTabBean;
    private TabLayout.OnTabSelectedListener mTabListener;
    /**
     * Rebuilds the tab strip and pager from one tab entry; a null or empty datas list returns
     * early and leaves mTabBean and the current tabs unchanged.
     */
    private void initTab(HomeMallModelBean model) {
        final HomeMallModelBean bean = model;
        final List<HomeMallModelBean.DatasBean> datas = bean.getDatas();
        if (datas == null || datas.size() == 0) {
            return;
        }
        mTabBean = bean;
        String title ;
        // The old listener is detached so only the new one, bound to the new datas list, stays
        // attached.
        if (mTabListener != null) {
            mBinding.tabLayout.removeOnTabSelectedListener(mTabListener);
        }
        mBinding.tabLayout.removeAllTabs();
        for (int i = 0; i < datas.size(); i++) {
            title = datas.get(i).getTabName();
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setCustomView(R.layout.item_home_fragment_lottery_tab);
            TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
            textView.setText(title);
            // TabLayout selects the first tab added to an empty strip, but no listener is attached
            // yet, so the selected color is set here by hand.
            if (i == 0) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
            } else {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_8));
            }
            mBinding.tabLayout.addTab(tab);
        }
        // Swiping is off, so pages change only through tab selection.
        mBinding.viewPager.setUserInputEnabled(false);
        // A new adapter on each rebuild; page i is a RewardFragment made from tab i's tabId and
        // the entry's pageStyleId as a string, so tab and page positions match.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(getActivity()) {
            @Override
            public int getItemCount() {
                return datas.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return RewardFragment.newInstance(datas.get(position).getTabId(), String.valueOf(bean.getPageStyleId()));
            }
        });
        // Scrollable mode lets any number of tabs sit on one line.
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each rebuild replaces the previous listener; the closure captures that rebuild's datas
        // list.
        mTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Logs the tab click with the tab's id and the page style id before moving the
                // pager.
                if (mTabBean != null) {
                    onInsert("ck_tab",datas.get(tab.getPosition()).getTabId(),mTabBean.getPageStyleId());
                }
                mBinding.viewPager.setCurrentItem(tab.getPosition());

                // Selected tabs use tv_c_3 and unselected ones tv_c_8, matching the colors set
                // while the tabs were built.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_8));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mBinding.tabLayout.addOnTabSelectedListener(mTabListener);

    }

    //如果有展示图标，需要判断点击滚动显示隐藏动画
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT = 50;
    /**
     * 50 and 51 only tell the two delayed messages apart; each brings one floating icon back.
     */
    private static final int KEY_APP_BAR_LAYOUT_HEIGHT_TWO = 51;

    /**
     * Created with no Looper argument during construction, so it runs on that thread; the delayed
     * messages from setAppBarLayoutHeight land here one second after the last offset change.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_APP_BAR_LAYOUT_HEIGHT:
                    setAnimate2();
                    break;
                case KEY_APP_BAR_LAYOUT_HEIGHT_TWO:
                    setAnimate22();
                    break;
            }

        }
    };

    /**
     * Float icon entry taken from the latest response that had one; the ivGo click handler reads
     * its page style id.
     */
    private HomeMallModelBean mFloatIcon;

    /**
     * The args bundle stays empty; isLeft goes into the static field, not into the arguments, so
     * it is not restored from them and applies to all instances.
     */
    public static HomeFragmentLottery newInstance(boolean isLeft) {
        Bundle args = new Bundle();
        HomeFragmentLottery fragment = new HomeFragmentLottery();
        fragment.setArguments(args);
        isVisveLeft = isLeft;
        return fragment;
    }

    /**
     * Sends a click event for this page. A null data id or a model id of 0 leaves that key out, so
     * onInsert("ck_message", null, 0) sends only eventType, pageCode and clickCode.
     */
    private void onInsert(String clickCode, String clickDataId, int clickModelId) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("eventType", "c");
        maps.put("pageCode", "ym_cj_lottery");
        maps.put("clickCode", clickCode);
        if (clickDataId != null) {
            maps.put("clickDataId", clickDataId);
        }
        if (clickModelId != 0) {
            maps.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, maps);
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_lottery;
    }

    /**
     * Holds the single refresh countdown; startCountDownTimer and stopCountDownTimer replace it
     * and set it to null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Timers handed in through addCountDownTimer are all cancelled in onDestroyView. The list is
     * created in onViewCreated, so any timer added before then is dropped.
     */
    private List<CountDownTimer> mCountDownTimerList;
    public void addCountDownTimer(CountDownTimer countDownTimer) {
        if (mCountDownTimerList != null && countDownTimer != null) {
            mCountDownTimerList.add(countDownTimer);
        }
    }

    private List<LifeCycle> sLifeCycles ;
    /**
     * Keeps each listener once (by contains) and drops null ones or ones added before
     * onViewCreated creates the list; loadData and startLoadData call onStart on them, onHide
     * calls onStop.
     */
    public void addLifeCycle(LifeCycle lifeCycle) {
        if (sLifeCycles != null && lifeCycle != null && !sLifeCycles.contains(lifeCycle)) {
            sLifeCycles.add(lifeCycle);
        }
    }

    /**
     * Logs a page view ("p" event) with no click code, restarts the registered lifecycles, shows
     * the progress view, which onSuccess hides, and requests home data and hot words.
     */
    @Override
    public void loadData() {
        Log.d(TAG, "loadData: ");
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("eventType", "p");
        maps.put("pageCode", "ym_cj_lottery");

        InsertHelp.insert(mContext, maps);

        if (sLifeCycles != null) {
            for (final LifeCycle sLifeCycle : sLifeCycles) {
                sLifeCycle.onStart();
            }
        }
        mBinding.pro.setVisibility(View.VISIBLE);
        mViewModel.get();
        mViewModel.getSearchContents();
    }

    @Override
    public void onDestroyView() {
        // The registration check matches the guarded register in onViewCreated, so a view that is
        // created and destroyed again never registers twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCountDownTimerList != null) {
            //释放Timer
            for (final CountDownTimer countDownTimer : mCountDownTimerList) {
                countDownTimer.cancel();
            }
            // Timers are cancelled and the lists emptied but kept, so the next view of this same
            // instance reuses them.
            mCountDownTimerList.clear();
        }
        if (sLifeCycles != null) {
            sLifeCycles.clear();
        }
        super.onDestroyView();
    }

    /**
     * Set on the first "resh_tab" message and never reset, so the delayed refresh runs at most
     * once per fragment instance.
     */
    private boolean isFirst3djs;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap msg) {
        if ("resh_tab".equals(msg.message)) {
            if (!isFirst3djs) {
                isFirst3djs = !isFirst3djs;
                //第一次收到时 3秒后刷新数据
                startCountDownTimer(3000);
                Log.e("cjlx", "onTick: ///  接收到要展示缓存内容开始倒计时");
            }
        }
    }

    /**
     * Pauses every registered lifecycle; loadData and startLoadData start them again.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (sLifeCycles != null) {
            for (final LifeCycle sLifeCycle : sLifeCycles) {
                sLifeCycle.onStop();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(BarLayoutHeightBean bean) {
        // Only type 1 events count; an offset equal to the last one handled is ignored, and any
        // other goes through the same slide-out and delayed return as a scroll.
        if (bean.getType() == 1) {
            int appBarLayoutHeight = bean.getHeight();
            if (this.appBarLayoutHeight ==appBarLayoutHeight) {
                return;
            }
            setAppBarLayoutHeight(appBarLayoutHeight);
        }
    }
    @Override
    public void onStart() {
        super.onStart();

    }
    /**
     * Last app bar offset handled, shared by the offset listener and the EventBus handler so
     * repeated equal values cause no work.
     */
    private int appBarLayoutHeight;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // The lists are created only once per instance and then reused across view recreation.
        if (mCountDownTimerList == null) {
            mCountDownTimerList = new ArrayList<>();
        }
        if (sLifeCycles == null) {
            sLifeCycles = new ArrayList<>();
        }
        showOrHindPrize(true);

        // Pull-to-refresh is off until the first successful load or until the app bar reports
        // offset 0.
        mBinding.homeRefresh.setEnabled(false);
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and a negative value as it collapses;
                // for example, -120 disables refresh so the pull gesture cannot fire while the
                // header is partly collapsed.
                if (verticalOffset >= 0) {
                    mBinding.homeRefresh.setEnabled(true);
                } else {
                    mBinding.homeRefresh.setEnabled(false);
                }
                // Any new offset slides the icons out and restarts the one-second return timer.
                // For example, offsets 0, -40, -80 in quick succession keep the icons out until
                // one second after -80 arrives.
                if (appBarLayoutHeight == verticalOffset) {
                    return;
                }
                setAppBarLayoutHeight(verticalOffset);
            }
        });
        mBinding.homeRefresh.setColorSchemeColors(getResources().getColor(R.color.bg4));
        mBinding.homeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts one second after the pull, and onCompleted clears the spinner.
                Handler handler = new Handler();

                handler.postDelayed(new Runnable() {
                    public void run() {
                        mViewModel.get();

                    }
                }, 1000);

            }
        });
        // Binds the view model to the layout, which lets isNoNetwork changes reach the bound
        // views.
        mBinding.setData(mViewModel);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);
        inicClick();
        initLive();
        // After view recreation, tabs from the earlier response are restored before any new data
        // arrives.
        if(mTabBean != null){
            initTab(mTabBean);
        }
    }

    /**
     * Slides both icons out (each is a no-op if already out), records the offset, and replaces any
     * pending return messages, so the icons come back 1000 ms after the latest call.
     */
    public void setAppBarLayoutHeight(int verticalOffset) {
        setAnimate1();
        setAnimate12();
        appBarLayoutHeight = verticalOffset;
        mHandler.removeMessages(KEY_APP_BAR_LAYOUT_HEIGHT);
        mHandler.sendEmptyMessageDelayed(KEY_APP_BAR_LAYOUT_HEIGHT, 1000);
        mHandler.removeMessages(KEY_APP_BAR_LAYOUT_HEIGHT_TWO);
        mHandler.sendEmptyMessageDelayed(KEY_APP_BAR_LAYOUT_HEIGHT_TWO, 1000);
    }
    /**
     * Restarts the registered lifecycles after the base class starts loading.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        if (sLifeCycles != null) {
            for (final LifeCycle sLifeCycle : sLifeCycles) {
                sLifeCycle.onStart();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(EventBusType event) {
        // Only START14 triggers a reload of the home data; other event types are ignored.
        if (event == EventBusType.START14) {
            mViewModel.get();
        }
    }

    /**
     * Slides ivGo 60 dp to the right over 100 ms. isRight is set before the animation starts, so
     * the calls that pour in during a scroll start no second animation.
     */
    private void setAnimate1() {
        if (!isRight) {
            if (mBinding != null && mBinding.ivGo != null) {
                isRight = true;
                ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", 0, DisplayUtil.dp2px(mContext, 60));
                animation.setDuration(100);
                animation.start();
            }
        }
    }

    /**
     * Slides ivGoType 39 dp to the right over 100 ms and sets isRight1, which also blocks taps on
     * it.
     */
    private void setAnimate12() {
        if (!isRight1) {
            if (mBinding != null && mBinding.ivGoType != null) {
                isRight1 = true;
                ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.ivGoType, "translationX", 0, DisplayUtil.dp2px(mContext, 39));
                animation.setDuration(100);
                animation.start();
            }
        }
    }

    /**
     * Brings ivGo back from 60 dp to 0 over 100 ms and clears isRight, so the next offset change
     * can slide it out again.
     */
    private void setAnimate2() {
        if (isRight) {
            if (mBinding != null && mBinding.ivGo != null) {
                isRight = false;
                ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.ivGo, "translationX", DisplayUtil.dp2px(mContext, 60), 0);
                animation.setDuration(100);
                animation.start();
            }
        }
    }

    /**
     * Brings ivGoType back to 0 over 100 ms and clears isRight1, which makes it tappable again.
     */
    private void setAnimate22() {
        if (isRight1) {
            if (mBinding != null && mBinding.ivGoType != null) {
                isRight1 = false;
                ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.ivGoType, "translationX", DisplayUtil.dp2px(mContext, 30), 0);
                animation.setDuration(100);
                animation.start();
            }
        }
    }

    /**
     * Toggles the stored lottery type: tapping the stored option clears it, tapping another stores
     * that id. For example, stored "1" and a tap on center gives "", while a tap on top gives "0".
     * The highlight follows the tapped id, then the options are hidden and the data is reloaded.
     */
    private void setSelectBag(String id) {
            if (PrefUtils.getLotterytype().equals(id)) {
                PrefUtils.setLotterytype("");
            } else {
                // Only "0", "1" and "2" are written; any other id leaves the stored value as it
                // was.
                if (id.equals("0")) {
                    PrefUtils.setLotterytype("0");
                } else if (id.equals("1")) {
                    PrefUtils.setLotterytype("1");
                } else if (id.equals("2")) {
                    PrefUtils.setLotterytype("2");
                }
            }
            // The tapped option gets white text and the selected background, and the other two get
            // the accent text and the plain background.
            if (id.equals("0")) {
                mBinding.TypeTop.setTextColor(getResources().getColor(R.color.white));
                mBinding.TypeCenter.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.TypeBootom.setTextColor(getResources().getColor(R.color.colorAccent));

                mBinding.TypeBootom.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                mBinding.TypeCenter.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                mBinding.TypeTop.setBackground(getContext().getDrawable(R.drawable.shape_cjtypeselect_bg));
            } else if (id.equals("1")) {
                mBinding.TypeTop.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.TypeCenter.setTextColor(getResources().getColor(R.color.white));
                mBinding.TypeBootom.setTextColor(getResources().getColor(R.color.colorAccent));

                mBinding.TypeBootom.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                mBinding.TypeCenter.setBackground(getContext().getDrawable(R.drawable.shape_cjtypeselect_bg));
                mBinding.TypeTop.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
            } else if (id.equals("2")) {
                mBinding.TypeTop.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.TypeCenter.setTextColor(getResources().getColor(R.color.colorAccent));
                mBinding.TypeBootom.setTextColor(getResources().getColor(R.color.white));

                mBinding.TypeBootom.setBackground(getContext().getDrawable(R.drawable.shape_cjtypeselect_bg));
                mBinding.TypeCenter.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
                mBinding.TypeTop.setBackground(getContext().getDrawable(R.drawable.shape_cjtype_bg));
            }
        // Removes the dim background and hides the three options, then requests home data again.
        mBinding.groupType.setBackgroundColor(0);
        mBinding.TypeBootom.setVisibility(View.GONE);
            mBinding.TypeCenter.setVisibility(View.GONE);
            mBinding.TypeTop.setVisibility(View.GONE);
            mViewModel.get();

    }

    /**
     * For show true, sets the header height to the status bar height plus 84 dp when
     * InsertHelp.getOsVersion() is a number without a dot and at least 33, and plus 64 dp
     * otherwise, then asks ImmersionBar for light status bar icons. For example, "34" gives 84 dp,
     * while "12.1" or "" gives 64 dp. For show false it does nothing.
     */
    private void showOrHindPrize(boolean show) {
        int height = MyUtils.getStatusHeight(mContext);
        if (show) {
            ViewGroup.LayoutParams layoutParams = mBinding.clTop.getLayoutParams();
            if (!InsertHelp.getOsVersion().equals("") && !InsertHelp.getOsVersion().contains(".")) {
                if (Integer.parseInt(InsertHelp.getOsVersion()) >= 33) {
                    layoutParams.height = DisplayUtil.dp2px(mContext, 84) + height;
                } else {
                    layoutParams.height = DisplayUtil.dp2px(mContext, 64) + height;
                }
            } else {
                layoutParams.height = DisplayUtil.dp2px(mContext, 64) + height;
            }
            mBinding.clTop.setLayoutParams(layoutParams);

            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();

        }

    }

    /**
     * Replaces any running countdown with a new one that ticks every 123 ms; the refresh fires
     * from onTick, not from onFinish, which only logs.
     */
    private void startCountDownTimer(long time) {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 123) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division makes this true once less than 1000 ms remain (999 / 1000 = 0,
                // 1000 / 1000 = 1), so a 3000 ms timer calls getTwo a little over two seconds
                // after it starts, and only once, because stopCountDownTimer cancels it.
                if (millisUntilFinished / 1000 == 0) {
                    //停止倒计时
                    stopCountDownTimer();
                    mViewModel.getTwo();
                    Log.e("cjlx", "onTick: ///  展示缓存内容之后3s刷新数据");
                }
            }

            @Override
            public void onFinish() {
                Log.e("cjlx", "onTick:onFinish /// " +
                        " 展示缓存内容之后3s刷新数据");

            }
        };
        countDownTimer.start();
    }

    /**
     * Runs the timer's own onFinish by hand, which only logs, then cancels the timer so
     * CountDownTimer never calls onFinish itself, and sets the field to null so
     * startCountDownTimer sees no running timer.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.onFinish();
            countDownTimer.cancel();
            countDownTimer = null;
        }

        Log.e("cjlx", "stopCountDownTimer /// " +
                " 停止3s倒计时 ");

    }
}
