/*
 * Shows a flash-sale screen: a horizontal row of sale sessions with countdowns, an image banner,
 * and a vertical list of goods for the selected session. initView asks MsViewModel for the
 * sessions and the banner, then sets up the goods list and observers on mLiveData, mLiveData2 and
 * mLiveData3. When sessions arrive the first one is selected, its countdown is set and its goods
 * are requested through getData2; tapping another session reselects it and reloads. The field
 * tabId carries the selected session between the tab click handler, the goods request and the
 * detail link, and countDownCenter is created with the tabs and released in onDestroy.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MsAdapter2;
import com.garberel.dianshang.adapter.MsTablistAdapter;
import com.garberel.dianshang.bean.MsGoodbean;
import com.garberel.dianshang.bean.PtMsbannerbean;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.databinding.ActivityMsBinding;
import com.garberel.dianshang.interfaces.OnLayClickListener;
import com.garberel.dianshang.model.MsViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventParamsBuilder;
import unnamed.LogMessageBuilder;

@Route(path = "/apps/MsActivity")
public class MsActivity extends BaseMActivity<MsViewModel, ActivityMsBinding> {

    private MsAdapter2 msAdapter2;
    /**
     * flashSaleId of the selected session, sent to getData2 and used as groupId in the detail
     * link.
     */
    private int tabId;
    /**
     * Tab list shared with the click handler, which flips each entry's select flag before the
     * adapter is refreshed.
     */
    private List<TabsBean.TabsListBean> list = new ArrayList<>();
    /**
     * Stays null until sessions arrive, which is why onDestroy checks it before releasing
     * observers.
     */
    private ICountDownCenter countDownCenter;
    private MsTablistAdapter listAdapter;

    private MySimpleLoadMoreView mMySimpleLoadMoreView;

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tbb, null);
        mBinding.llRightClick.setVisibility(View.VISIBLE);
        // A stored "mstitle" wins; when it is missing or empty the fixed default title is shown.
        mBinding.tvTitle.setText(TextUtils.isEmpty(PrefUtils.getString("mstitle", "")) ? "\u9650\u65f6\u79d2\u6740" : PrefUtils.getString("mstitle", ""));
        // Both requests start before the observers are attached in initHorrecycler, so their
        // results reach the screen through LiveData rather than through direct callbacks.
        mViewModel.getData();
        mViewModel.getDataBanner();
        initRecy();
        initHorrecycler();
    }

    private void initHorrecycler() {
        mViewModel.mLiveData.observe(this, new Observer<Resource<TabsBean>>() {
            @Override
            public void onChanged(Resource<TabsBean> tabsBeanResource) {
                tabsBeanResource.handler(new Resource.OnHandleCallback<TabsBean>() {
                    @Override
                    public void onSuccess(TabsBean data) {

                        // An empty session list takes the else branch, which shows a message and
                        // closes the screen.
                        if (data.getTabsListBeans().size() > 0) {
                            data.getTabsListBeans().get(0).setSelect(true);

                            // The first session is selected by default and its id becomes the
                            // current tabId.
                            tabId = data.getTabsListBeans().get(0).getFlashSaleId();
                            // restSecond is a string parsed as an int, so a non-numeric value
                            // throws here; one second is taken off before converting to
                            // milliseconds, so "60" gives djsTime 59000, while "1" or less leaves
                            // djsTime unset.
                            if (Integer.valueOf(data.getTabsListBeans().get(0).getRestSecond()) > 1) {
                                data.getTabsListBeans().get(0).setDjsTime(1000 * (Integer.valueOf(data.getTabsListBeans().get(0).getRestSecond()) - 1));
                            }
                            list = data.getTabsListBeans();
                            // The countdown center is built once per sessions result and bound to
                            // the tab row so visible items can tick.
                            countDownCenter = new Center(100, true);
                            listAdapter = new MsTablistAdapter(data.getTabsListBeans(), countDownCenter, MsActivity.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MsActivity.this, LinearLayoutManager.HORIZONTAL, false);
                            mBinding.recyclerViewTab.setLayoutManager(linearLayoutManager);
                            mBinding.recyclerViewTab.setAdapter(listAdapter);
                            countDownCenter.bindRecyclerView(mBinding.recyclerViewTab);
                            // Loads the goods of the default session straight away instead of
                            // waiting for a tap.
                            mViewModel.getData2(tabId);
                            listAdapter.setOnLayClickListener(new OnLayClickListener() {
                                @Override
                                public void onLayClick(int position) {
                                    // The clicked value is compared with each flashSaleId, so
                                    // exactly the matching tab is selected and every other one
                                    // cleared; with no match all tabs end up unselected.
                                    for (int i = 0; i < list.size(); i++) {
                                        if (position == list.get(i).getFlashSaleId()) {
                                            list.get(i).setSelect(true);
                                        } else {
                                            list.get(i).setSelect(false);
                                        }
                                    }
                                    listAdapter.notifyDataSetChanged();
                                    // The same value becomes tabId, so later goods requests and
                                    // detail links use the tapped session.
                                    tabId = position;
                                    mViewModel.getData2(tabId);

                                }
                            });
                        } else {
                            ToastUtils.showToast(getApplicationContext(), "\u6682\u65e0\u6d3b\u52a8\uff0c\u656c\u8bf7\u671f\u5f85~");
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int errorCode, String description) {

                    }

                    @Override
                    public void onCompleted() {
                        // Completion and loading drive the shared progress dialog for the sessions
                        // request; errors and failures leave the screen as it is.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });


        mViewModel.mLiveData2.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                stringResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                        // The goods arrive as raw JSON text and are parsed here. An empty list
                        // clears the old items and shows the empty view.
                        List<MsGoodbean> list1 = new Gson().fromJson(data, new TypeToken<List<MsGoodbean>>() {
                        }.getType());
                        Log.e(TAG, "onSuccess: 1111");
                        if (list1.size() > 0) {
                            msAdapter2.setList(list1);
                        } else {
                            msAdapter2.setList(new ArrayList<MsGoodbean>());
                            msAdapter2.setEmptyView(getEmptyView());
                        }

                        // A single response holds the whole session's goods, so load-more is
                        // marked finished after every success.
                        msAdapter2.getLoadMoreModule().loadMoreEnd();


                    }

                    @Override
                    public void onError(Throwable error) {
                        // Error and failure only stop the load-more spinner, so the list keeps
                        // whatever it showed before.
                        msAdapter2.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onFailure(int errorCode, String description) {
                        msAdapter2.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });


        mViewModel.mLiveData3.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> ptMsbannerbeanResource) {
                ptMsbannerbeanResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        List<PtMsbannerbean> list2 = new Gson().fromJson(data, new TypeToken<List<PtMsbannerbean>>() {
                        }.getType());
                        Log.e(TAG, "onSuccess: 1111");
                        if (list2.size() > 0) {
                            // Only the image URLs are kept, in server order, as the banner pages;
                            // an empty result leaves the banner unconfigured.
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < list2.size(); i++) {
                                list.add(list2.get(i).getImgUrl());
                            }

                            // The banner loops every 3000 ms with a circle indicator 8 dp wide and
                            // tall, converted to pixels for this screen.
                            mBinding.topIv.setAdapter(new ImageAdapter<String>(list))
                                    .setIndicator(new CircleIndicator(MsActivity.this))
                                    .setLoopTime(3000)
                                    .setBannerRound2(22.0F)
                                    .setIndicatorWidth(DisplayUtil.dp2px(MsActivity.this,8),DisplayUtil.dp2px(MsActivity.this,8))
                                    .setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object data, int position) {

                                        }
                                    }).start();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int errorCode, String description) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });
    }

    private void initRecy() {
        msAdapter2 = new MsAdapter2();

        // A vertical divider drawn from shopping_cart_divider_6 separates the goods rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider_6));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // A grid with one span lays items out as a single column.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

        mBinding.recyclerView.setAdapter(msAdapter2);

        msAdapter2.getLoadMoreModule().setAutoLoadMore(true);
        msAdapter2.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the end only moves the page counter in the view model.
                mViewModel.mPageInfo.nextPage();
            }
        });
        msAdapter2.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        msAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MsGoodbean msGoodbean = msAdapter2.getItem(position);
                // A goodsId of 0 skips both navigation and event recording.
                if (msGoodbean.getGoodsId() != 0) {
                    HashMap map = EventParamsBuilder.of("eventType", "c",
                            "pageCode", "ym_sc_miaoshain");
                    // Every recorded click carries ck_sc_one_good; the status branches below add
                    // one more key when the status is 0, 1 or 2, and any other status records only
                    // this key.
                    map.put("ck_sc_one_good", msGoodbean.getGoodsId());
                    //活动状态（0-未开始，1-进行中，2-已抢光）
                    if (msGoodbean.getFlashSaleStatus() == 1) {
                        // For goodsId 12 and tabId 5 the route becomes
                        // "/apps/CommonGoodDetailActivity?id=12&backType=7&groupId=5".
                        ActivityUtils.showActivity(LogMessageBuilder.create("/apps/CommonGoodDetailActivity?id=").append(msGoodbean.getGoodsId())
                                .append("&backType=7&groupId=").append(tabId).toString(), false);
                        map.put("ck_sc_panic_buying", msGoodbean.getGoodsId());
                    } else if (msGoodbean.getFlashSaleStatus() == 0) {
                        Toast.makeText(getApplicationContext(), "\u8fd8\u672a\u5f00\u59cb\u5462", Toast.LENGTH_SHORT).show();
                        map.put("ck_sc_nostart", msGoodbean.getGoodsId());
                    } else if (msGoodbean.getFlashSaleStatus() == 2) {
                        Toast.makeText(getApplicationContext(), "\u62a2\u5149\u4e86\u54e6", Toast.LENGTH_SHORT).show();
                        map.put("ck_sc_miaosha_buy_all", msGoodbean.getGoodsId());
                    }
                    // The event is recorded after the branch, so the status-specific key is
                    // already in the map.
                    InsertHelp.insert(mContext, map);
                }
            }
        });
        HashMap map = new HashMap();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_miaoshain");
    }

    /**
     * Records a click event on this page with clickCode set to sc, adding clickDataId only when id
     * is not null.
     */
    private void onInsert(String sc, String id) {
        HashMap map = EventParamsBuilder.of("eventType", "c",
                "pageCode", "ym_sc_miaoshain");
        map.put("clickCode", sc);
        if (id != null) {
            map.put("clickDataId", id);
        }
        InsertHelp.insert(mContext, map);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_ms;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no sessions were loaded, since the center is only created on a non-empty
        // sessions result.
        if (countDownCenter != null) {
            countDownCenter.deleteObservers();
        }
    }
}
