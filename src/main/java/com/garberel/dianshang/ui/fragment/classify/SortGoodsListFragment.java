/*
 * Shows one category's goods as a two-column grid with paging, where coupons and goods use
 * different item binders. newInstance puts the category and sort type into arguments, and
 * onViewCreated hands them to the view model, asks for content and observes mContentLiveData. Each
 * result replaces the list when mPageInfo is on its first page and is appended otherwise, and its
 * hasNext flag decides whether the adapter's load-more ends. Pull-to-refresh, resume and
 * setSortType reset the page before reloading, the adapter's load-more advances it, and mRetryPage
 * lets a failed page be asked for again without advancing.
 */
package com.garberel.dianshang.ui.fragment.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.ClassContentAdapter;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentSortGoodsListBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.GoodsSort;
import com.garberel.dianshang.model.SortGoodsListViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.ui.view.SortGoodsListFoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SortGoodsListFragment extends BaseMFragment<SortGoodsListViewModel, FragmentSortGoodsListBinding> implements GoodsSort {
    private static String TAG = "SortGoodsListFragment";
    private ClassContentAdapter         mClassContentAdapter;
    /**
     * When set, it gets setBean(null) each time the SmartRefresh footer pull past the end of the
     * list is released.
     */
    private DataBean                    dataBean;
    /**
     * True after a later page failed, so the next load-more asks for the same page; any success
     * clears it.
     */
    private boolean                     mRetryPage;

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private void initClassContentRv() {
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mClassContentAdapter = new ClassContentAdapter();

        // 不同类型，不同的Binder
        mClassContentAdapter.addItemBinder(ClassCouponBean.class, new ClassContentAdapter.CouponItemBinder())
                .addItemBinder(GoodsVoListBean.class, new ClassContentAdapter.GoodsItemBinder());

        //设置适配器
        mBinding.recyclerView.setAdapter(mClassContentAdapter);
        // Load-more fires by itself when the list end comes into view;
        // setEnableLoadMoreIfNotFullPage(false) below keeps it from firing when the first page
        // does not fill the screen.
        mClassContentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Footer shown once loadMoreEnd is called, telling the user there is nothing more.
        MySimpleLoadMoreView simpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～", R.color.tv_c_9);
        mClassContentAdapter.getLoadMoreModule().setLoadMoreView(simpleLoadMoreView);
        mClassContentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is moved forward before the request, so the next response counts
                // as a later page and is appended. A retry after a failed page asks for it again.
                if (!mRetryPage) {
                    mViewModel.mPageInfo.nextPage();
                }
                mRetryPage = false;
                mViewModel.getContentLiveData();
            }
        });
        mClassContentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public static SortGoodsListFragment newInstance(CategorysBean classifyModel, int sortType) {

        Bundle args = new Bundle();
        // Arguments survive the fragment being recreated, and onViewCreated reads both values back
        // under these keys; the category is passed as a Serializable.
        args.putSerializable("categorysBean", classifyModel);
        args.putInt("sortType", sortType);

        SortGoodsListFragment fragment = new SortGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getEmptyView() {
        // Reuses the base empty view and only recolours and rewords its tv_more text, so that view
        // must contain the tv_more id.
        View inflate = super.getEmptyView();
        TextView tvmore = inflate.findViewById(R.id.tv_more);
        tvmore.setTextColor(getResources().getColor(R.color.tv_c_9));
        tvmore.setText("亲，该类目没有商品～");
        return inflate;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_sort_goods_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume after later pages were loaded starts over at the first page and reloads it, so
        // the response replaces the list instead of being appended.
        if (!mViewModel.mPageInfo.isFirstPage()) {
            mViewModel.mPageInfo.reset();
            mViewModel.getContentLiveData();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        CategorysBean categorysBean = null;
        // With no arguments, the view model keeps whatever category and sort type it already
        // holds.
        if (arguments != null) {
            categorysBean = (CategorysBean) arguments.getSerializable("categorysBean");
            mViewModel.setCategorysBean(categorysBean);
            int sortType = arguments.getInt("sortType");
            mViewModel.setSortType(sortType);
        }
        // The adapter is built before the first request, because onSuccess writes into it.
        initClassContentRv();
        mViewModel.getContentLiveData();
        // SmartRefresh's own load-more starts off, and onSuccess turns it on only when there is no
        // next page, so a pull past the end then reaches the footer instead of the adapter.
        mBinding.smartRefresh.setEnableLoadMore(false);
        View footView = getLayoutInflater().inflate(R.layout.foot_sort_goods_list, null);
        // The footer wraps a layout inflated with a null parent, so the root's layout params from
        // XML are not applied.
        mBinding.smartRefresh.setRefreshFooter(new SortGoodsListFoot(footView));
        mBinding.smartRefresh.setPrimaryColorsId(R.color.bg4);
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting first makes the response count as page one, so it replaces the list.
                mViewModel.mPageInfo.reset();
                mViewModel.getContentLiveData();
            }
        });
        // With auto load-more off, the footer reacts only to a user's pull, and over-scroll drag
        // lets that pull go past the end.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableOverScrollDrag(true);
        mBinding.smartRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pull is closed at once; nothing is loaded here, it only clears the bean on
                // dataBean.
                mBinding.smartRefresh.finishLoadMore();
                if (dataBean != null) {
                    dataBean.setBean(null);
                }
            }
        });

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        mViewModel.mContentLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder> baseDataMolderResource) {
                baseDataMolderResource.handler(new Resource.OnHandleCallback<BaseDataMolder>() {
                    @Override
                    public void onError(Throwable error) {
                        onListLoadFailed();
                    }

                    @Override
                    public void onSuccess(BaseDataMolder data) {
                        mRetryPage = false;
                        // Page one with items replaces the list and scrolls to the top, page one
                        // with no items shows the empty view, and any later page is appended; an
                        // empty later page therefore adds nothing.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if(data.getData().size()>0){
                                mClassContentAdapter.setList(data.getData());
                                mBinding.recyclerView.scrollToPosition(0);
                            }else {
                                mClassContentAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mClassContentAdapter.addData(data.getData());
                        }
                        // Worked case: hasNext true keeps the footer pull off and marks load-more
                        // complete so it can fire again; hasNext false turns the footer pull on
                        // and shows the no-more footer.
                        mBinding.smartRefresh.setEnableLoadMore(!data.isHasNext());
                        if (data.isHasNext()) {
                            mClassContentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mClassContentAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int err, String msg) {
                        onListLoadFailed();
                    }

                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onProgress(int currentProgress, long maxProgress) {

                    }

                    @Override
                    public void onCompleted() {
                        // The refresh spinner is closed here only, so it relies on onCompleted
                        // being called for every result.
                        mBinding.smartRefresh.finishRefresh();
                    }
                });

            }
        });

    }

    /**
     * A failed later page shows the load-more retry footer, whose tap asks for the same page.
     */
    private void onListLoadFailed() {
        // A failure on page one sets no retry flag, so the next load-more moves forward as usual.
        if (!mViewModel.mPageInfo.isFirstPage()) {
            mRetryPage = true;
            mClassContentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void setSortType(int type, boolean refreshFlag) {
        // Called before the view model exists, the new type is not stored at all.
        if(mViewModel == null){
            return;
        }
        // The type is stored even when no refresh is asked for.
        mViewModel.setSortType(type);
        if (refreshFlag) {
            mViewModel.mPageInfo.reset();
            // autoRefresh plays the pull animation and then runs the refresh listener above, which
            // resets the page again and reloads.
            mBinding.smartRefresh.autoRefresh();
        }
    }
}
