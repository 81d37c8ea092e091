/*
 * Lists, two per row, the goods a coupon applies to, fetching them page by page straight from the
 * server rather than through the view model. initView reads the coupon id, builds the toolbar and
 * grid in code, wires load-more and requests the first page. getData posts the page number and
 * coupon id as JSON and feeds the answer into the adapter. mPageInfo and mLoadFailed are shared by
 * the load-more listener and the request callback, and together decide which page the next request
 * asks for.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MayGoodsSmallAdapter;
import com.garberel.dianshang.data.MayGoodsData;
import com.garberel.dianshang.databinding.ActivityMayGoodsBinding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * 可用商品: the goods a coupon can be used on, two a row, a page at a time. The "id" extra is the
 * coupon id; a tap on a goods opens its detail (MayGoodsSmallAdapter).
 */
@Route(path = "/apps/MayGoodsActivity")
public class MayGoodsActivity extends BaseMActivity<FragmentViewModel, ActivityMayGoodsBinding> {
    private MayGoodsSmallAdapter mAdapter;
    /**
     * Owned by this screen: it starts on the first page and only the load-more listener moves it
     * forward.
     */
    private PageInfo mPageInfo = new PageInfo();
    /**
     * Read once in initView and sent unchanged with every page request; it is null when the extra
     * is missing.
     */
    private String couponId;
    /**
     * True after a failed request until the next load-more call, which then asks for the same page
     * again.
     */
    private boolean mLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_may_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        couponId = getIntent().getStringExtra("id");
        // The screen's layout is an empty column, so the toolbar and list are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString("可用商品");
        RecyclerView recyclerView = new RecyclerView(this);
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new MayGoodsSmallAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 2 fails and the flag is set, so the next load-more clears it and
                // requests page 2 again; only after that succeeds does the following call move to
                // page 3.
                if (mLoadFailed) {
                    mLoadFailed = false;
                } else {
                    mPageInfo.nextPage();
                }
                getData();
            }
        });
        getData();
    }

    /**
     * Loads the page mPageInfo points at: the first page replaces the list, later ones are
     * appended. An empty page ends the paging.
     */
    private void getData() {
        // The page number is sent as a string under "currentPage" and the coupon id under
        // "couponId".
        HashMap<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(mPageInfo.getPage()));
        map.put("couponId", couponId);
        // Every request carries a "systemData" header built by InsertHelp and uses the base URL
        // from UrlHelp.
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/load/coupon/goods/v2").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(this))
                .execute(new SimpleCallBack<MayGoodsData>() {
                    @Override
                    public void onError(ApiException e) {
                        mLoadFailed = true;
                        // The error text is shown as a toast, and loadMoreFail leaves the footer
                        // failed until the next load-more call retries.
                        ToastUtils.showToast(MayGoodsActivity.this, e.getMessage());
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(MayGoodsData data) {
                        if (mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getGoodsVoList());
                            // An empty first page also shows the empty view; the same emptiness
                            // check then ends paging below.
                            if (data.getGoodsVoList().isEmpty()) {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getGoodsVoList());
                        }
                        // There is no has-next flag here, so paging stops only when a page comes
                        // back empty, which costs one extra request after the last full page.
                        if (data.getGoodsVoList().isEmpty()) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }
}
