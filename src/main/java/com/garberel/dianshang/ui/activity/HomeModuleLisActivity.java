/*
 * Shows one paged goods list, chosen by intent extras and loaded through HomeModuleLisViewModel.
 * initView builds the toolbar and a RecyclerView in code and registers one row binder per bean
 * class. It then observes the view model's LiveData before setting the type and id and asking for
 * the first page. Load-more calls advance the shared page counter in mViewModel.mPageInfo. Each
 * answer either replaces or extends the adapter's list, depending on whether that counter is still
 * on the first page.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.ClassContentAdapter;
import com.garberel.dianshang.adapter.HomeModuleLisAdapter;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsAreaBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.data.HomeModuleLisData;
import com.garberel.dianshang.databinding.ActivityHomeModuleLisBinding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.model.HomeModuleLisViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

/**
 * Goods list of a home module, category, coupon, favourites or footprints. The "type" extra picks
 * the list (see HomeModuleLisViewModel), "id" is the category, coupon module or page style id and
 * "title" the toolbar title. Each list's rows are drawn by the binder of their bean class.
 */
@Route(path = "/apps/HomeModuleLisActivity")
public class HomeModuleLisActivity extends BaseMActivity<HomeModuleLisViewModel, ActivityHomeModuleLisBinding> {
    /**
     * Multi-type adapter where an item's class picks the binder that draws it, so every bean class
     * the view model can return needs a binder registered in initView.
     */
    private HomeModuleLisAdapter mAdapter;
    /**
     * True from a failed answer until the next load-more call, and the only thing that decides
     * whether onLoadMore advances the page counter.
     */
    private boolean mLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_module_lis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The screen's layout is an empty column, so the toolbar and list are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString(getIntent().getStringExtra("title"));
        RecyclerView recyclerView = new RecyclerView(this);
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mAdapter = new HomeModuleLisAdapter();
        // The search-goods binder is given an empty string, and coupon rows reuse the category
        // screen's binder from ClassContentAdapter.
        mAdapter.addItemBinder(GoodsAreaBean.class, new HomeModuleLisAdapter.GoodsAreaBinder())
                .addItemBinder(GoodsVoListBean.class, new HomeModuleLisAdapter.GoodsItemBinder())
                .addItemBinder(SearchGoodsBean.class, new HomeModuleLisAdapter.SearchGoodsItemBinder(""))
                .addItemBinder(ClassCouponBean.class, new ClassContentAdapter.CouponItemBinder());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Load-more only covers later pages; the first page is requested by the explicit getData
        // call at the end of initView.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page moves forward first, unless the last request failed and is retried,
                // so the answer is appended as a later page.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData();
            }
        });

        // Registered before the first request, so every answer, the first page included, goes
        // through the callbacks below.
        mViewModel.mLiveData.observe(this, new Observer<Resource<HomeModuleLisData>>() {
            @Override
            public void onChanged(Resource<HomeModuleLisData> resource) {
                resource.handler(new Resource.OnHandleCallback<HomeModuleLisData>() {
                    @Override
                    public void onLoading(String msg) {
                    }

                    @Override
                    public void onSuccess(HomeModuleLisData data) {
                        // The page counter decides between replace and append: after two
                        // successful load-mores it is on page 3 and the rows are appended, while a
                        // first-page answer replaces whatever was shown.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                            // A null list is treated like an empty one, so the empty view also
                            // appears when the first page carries no data.
                            if (data.getData() == null || data.getData().isEmpty()) {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // The server's hasNext decides whether the footer waits for another
                        // load-more (complete) or marks the list as finished (end).
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure and error are handled alike: the flag makes the next load-more
                        // reuse the current page, and loadMoreFail puts the footer into its failed
                        // state.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onError(Throwable error) {
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });

        // A missing "type" extra falls back to 0 and a missing "id" to null; both are set before
        // the first getData call so that request already uses them.
        mViewModel.setType(getIntent().getIntExtra("type", 0));
        mViewModel.setCategoryId(getIntent().getStringExtra("id"));
        mViewModel.getData();
    }
}
