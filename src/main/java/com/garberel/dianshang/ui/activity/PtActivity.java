/*
 * Shows a paged list of group-buy items, with an optional image carousel header, fed by two live
 * data streams of the view model. initView sets the view model's id and requests the carousel and
 * the first page. It then builds the adapter and registers the observers; LiveData hands a newly
 * attached observer the latest value it holds. Paging state lives in mViewModel.mPageInfo. The
 * load-more listener advances it, and the list observer reads it to choose between replacing and
 * appending. mLoadFailed connects the failure callbacks to the listener so that a failed page is
 * fetched again rather than skipped.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.PtAdapter;
import com.garberel.dianshang.bean.PtBean;
import com.garberel.dianshang.bean.PtMsbannerbean;
import com.garberel.dianshang.databinding.ActivityPtBinding;
import com.garberel.dianshang.model.PtViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventParamsBuilder;
import unnamed.LogMessageBuilder;

@Route(path = "/apps/PtActivity")
public class PtActivity extends BaseMActivity<PtViewModel, ActivityPtBinding> {
    /**
     * Created in initRecy, which initView calls before initHorrecycler, so the observer callbacks
     * that use it always find it set.
     */
    private PtAdapter ptAdapter;
    /**
     * Inflated from head_activity_pttop only when a banner result holds at least one entry; it
     * carries mBanner.
     */
    private View mHeaderView;
    private Banner mBanner;//轮播
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    /**
     * Set to true by onError and onFailure of the list stream, and read and cleared by the
     * load-more listener, so the next request repeats the page that failed.
     */
    private boolean mLoadFailed;

    /**
     * 商品列表
     **/
    private void initHorrecycler() {
        // Handles each page result; onLoading shows the progress dialog and onCompleted hides it.
        mViewModel.mLiveData.observe(this, new Observer<Resource<PtBean>>() {
            @Override
            public void onChanged(Resource<PtBean> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<PtBean>() {
                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(PtBean data) {
                        // On the first page the list is replaced, or the empty view is shown when
                        // there are no items; later pages are appended. For example, page 1 with
                        // 10 items calls setList, and page 2 with 10 items calls addData, giving
                        // 20 rows.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getTabsListBeans().size() > 0) {
                                ptAdapter.setList(data.getTabsListBeans());
                            } else {
                                ptAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            ptAdapter.addData(data.getTabsListBeans());
                        }
                        // loadMoreComplete lets auto load-more fire again when the user scrolls to
                        // the end; loadMoreEnd stops further requests once the server reports no
                        // next page.
                        if (data.isHasNext()) {
                            ptAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            ptAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Both error paths put the footer into its failed state and mark the page
                        // for a retry without advancing.
                        mLoadFailed = true;
                        ptAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mLoadFailed = true;
                        ptAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
        // The banner stream delivers a raw JSON string, not a parsed bean.
        mViewModel.mLiveData1.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> ptbeanResource) {
                ptbeanResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onLoading(String showMessage) {

                    }

                    @Override
                    public void onSuccess(String data) {
                        // Gson parses the string into a list of banner beans by using a TypeToken
                        // for the generic list type.
                        List<PtMsbannerbean> PtMsbannerbean = new Gson().fromJson(data, new TypeToken<List<PtMsbannerbean>>() {
                        }.getType());
                        Log.e(TAG, "onSuccess: 1111");
                        // Only a non-empty list creates the header; the image URLs are collected
                        // in server order.
                        if (PtMsbannerbean.size() > 0) {
                            List<String> banners = new ArrayList<>();
                            for (int i = 0; i < PtMsbannerbean.size(); i++) {
                                banners.add(PtMsbannerbean.get(i).getImgUrl());
                            }
                            // The view is inflated against the recycler as its parent without
                            // attaching it, and the adapter adds it as a header view.
                            mHeaderView = getLayoutInflater().inflate(R.layout.head_activity_pttop,mBinding.recyclerView, false);
                            mBanner = mHeaderView.findViewById(R.id.banner);
                            ptAdapter.addHeaderView(mHeaderView);
                            // The carousel cycles every 3000 ms with rounded corners, and both
                            // indicator widths are 8 dp converted to pixels.
                            mBanner.setAdapter(new ImageAdapter(banners))
                                    .setIndicator(new CircleIndicator(PtActivity.this))
                                    .setLoopTime(3000)
                                    .setBannerRound2(22f)
                                    .setIndicatorWidth(DisplayUtil.dp2px(PtActivity.this, 8), DisplayUtil.dp2px(PtActivity.this, 8))
                                    .setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(Object data, int position) {

                                        }
                                    })
                                    .start();
                        }
                    }

                    // A failed banner request leaves the list without a header.
                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });

    }
    private void initRecy() {
        ptAdapter = new PtAdapter();
        // A vertical divider drawn with shopping_cart_divider_6 separates the rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shopping_cart_divider_6));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        // A grid with one span lays the items out as a single column.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        mBinding.recyclerView.setAdapter(ptAdapter);
        // Auto load-more calls onLoadMore when the list nears its end, which starts the next page
        // request.
        ptAdapter.getLoadMoreModule().setAutoLoadMore(true);
        ptAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before fetching, unless a failed page is being retried, so
                // that onSuccess treats the result as a follow-on page and appends it.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        ptAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        ptAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is taken from the adapter's data at the clicked position.
                PtBean.TabsListBean product = ptAdapter.getData().get(position);
                // Items without a goods id do nothing. Others open a route such as
                // "/apps/CommonGoodDetailActivity?id=<goodsId>&backType=6&groupId=<id>" and log a
                // click event carrying the goods id under ck_sc_one_good.
                if (product.getGoodsId() != null) {
                    HashMap<String, Object> data = EventParamsBuilder.build("eventType", "c", "pageCode", "ym_sc_pintuan");
                    ActivityUtils.showActivity(LogMessageBuilder.start("/apps/CommonGoodDetailActivity?id=").append(product.getGoodsId())
                            .append("&backType=6&groupId=").append(product.getId()).toString(), false);
                    data.put("ck_sc_one_good", product.getGoodsId());
                    InsertHelp.insert(PtActivity.this.mContext, data);
                }
            }
        });

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_pt;
    }

    /**
     * Logs a click event for the mall page; clickDataId is added only when it is not null.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap<String, Object> data = EventParamsBuilder.build("eventType", "c", "pageCode", "ym_sc_mall");
        data.put("clickCode", clickCode);
        if (clickDataId != null) {
            data.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(this.mContext, data);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tbb, null);
        mBinding.llRightClick.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText("限时秒杀");
        mViewModel.setId("1") ;
        mViewModel.getDataBanner();
        mViewModel.getData();
        initRecy();
        initHorrecycler();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
