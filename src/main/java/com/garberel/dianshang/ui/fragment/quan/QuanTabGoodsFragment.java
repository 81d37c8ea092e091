/*
 * Shows one paged, endlessly scrolling list of goods for the id and type passed in through
 * newInstance, backed by QuanTabGoodsViewModel. onViewCreated reads the arguments into the view
 * model, builds the list and observes the view model's LiveData. onResume restarts paging and
 * requests the first page each time the fragment resumes. The load-more listener asks for the next
 * page, and the observer either replaces the list or appends to it. The mLoadFailed flag is shared
 * between the two so that a failed page is requested again instead of skipped.
 */
package com.garberel.dianshang.ui.fragment.quan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentQuanTabGoodsBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.fragment.quan.adapter.QuanTabGoodsFragmentAdapter;
import com.garberel.dianshang.ui.fragment.quan.mode.QuanTabGoodsViewModel;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class QuanTabGoodsFragment extends LazyLoadFragment<QuanTabGoodsViewModel, FragmentQuanTabGoodsBinding> {

    private QuanTabGoodsFragmentAdapter mAdapter;
    /**
     * Set by the error and failure callbacks and cleared on success or once a retry starts; while
     * true, the next load-more keeps the current page number instead of advancing it.
     */
    private boolean mLoadFailed;
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    private String id;
    private String clickModelId;
    private int mMolderType;
    private static String TAG = "TabGoodsFragment";

    @Override
    public int getContentLayout() {
        return R.layout.fragment_quan_tab_goods;
    }

    private void initRecyclerView() {
        // Every scroll step posts its vertical delta on the default EventBus, so subscribers
        // receive the raw dy (positive when scrolling down) many times per fling.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new BarLayoutHeightBean(0, dy));
            }
        });
        mAdapter = new QuanTabGoodsFragmentAdapter();
        // Item spacing is 2dp converted to pixels for the current screen density.
        int pxData = DisplayUtil.dp2px(mContext, 2);
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(2, pxData, true);
        mBinding.recyclerView.addItemDecoration(gridSpaceItemDecoration);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more fires this listener as the user nears the end of the list.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 3 fails, so mLoadFailed is true; on the next trigger the page
                // stays at 3 and is fetched again. After a success the page advances to 4.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                // The flag is cleared before the request starts, so a second failure sets it again
                // from a clean state.
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Items with a goods id open the detail page with that id in the query and log a
                // click event tagged with clickModelId; items without one open the classify page
                // and log nothing.
                TabGoodsBean tabGoodsBean = mAdapter.getItem(position);
                if (tabGoodsBean.getGoodsId() != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventType", "c");
                    map.put("pageCode", "ym_sc_mall");
                    map.put("clickCode", "ck_sc_sp");
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + tabGoodsBean.getGoodsId(), false);
                    map.put("clickDataId", tabGoodsBean.getGoodsId());
                    map.put("clickModelId", clickModelId);
                    com.example.baselibrary.InsertHelp.insert(mContext, map);
                } else {
                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                }
            }
        });

    }

    /**
     * Installs a callback that shows (true) or hides (false) the tv_more view inside the load-end
     * view whenever that view is handed over; a null view is ignored.
     */
    private void initLoadMoreLoadEndView(boolean inputShow) {
        if (inputShow) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        TextView tvMore = view.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        TextView tvMore = view.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging is reset and the first page is fetched again on every resume, so returning to the
        // fragment reloads the list from the start.
        showProgressDialog(null);
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }

    /**
     * The bundle keys "id", "type" and "clickModelId" must match the ones read back in
     * onViewCreated.
     */
    public static QuanTabGoodsFragment newInstance(int type, String id, String clickModelId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("type", type);
        bundle.putString("clickModelId", clickModelId);
        QuanTabGoodsFragment fragment = new QuanTabGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the view model never gets an id or type, and the fragment still starts
        // loading.
        if (bundle != null) {
            mMolderType = bundle.getInt("type");
            id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);
            mViewModel.setMolderType(mMolderType);
        }
        // The adapter must exist before the observer is registered, because every callback below
        // uses mAdapter.
        initRecyclerView();
        // Registered with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and is not added twice if the view is recreated.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder<TabGoodsBean>>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder<TabGoodsBean>> baseDataMolderResource) {
                baseDataMolderResource.handler(new Resource.OnHandleCallback<BaseDataMolder<TabGoodsBean>>() {
                    @Override
                    public void onSuccess(BaseDataMolder<TabGoodsBean> data) {
                        mLoadFailed = false;
                        // On the first page, a non-empty result replaces the adapter's list and an
                        // empty result shows the empty view instead of calling setList.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getData().size() > 0) {
                                mAdapter.setList(data.getData());
                            } else {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            // Later pages are appended to the items already shown.
                            mAdapter.addData(data.getData());
                        }
                        // loadMoreComplete allows the next auto load-more, while loadMoreEnd stops
                        // further requests once the server reports no next page.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Marking the failure makes the next load-more retry the same page instead
                        // of advancing.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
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
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });

    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Overridden so the in-layout pbLoading bar is shown instead of a dialog; msg is not used.
     */
    @Override
    public void showProgressDialog(String msg) {
        mBinding.pbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a click event for the "ym_sc_mall" page code; clickDataId is added only when it is
     * not null.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap<String, Object> pageStayMap = new HashMap<>();
        pageStayMap.put("eventType", "c");
        pageStayMap.put("pageCode", "ym_sc_mall");
        pageStayMap.put("clickCode", clickCode);
        if (clickDataId != null) {
            pageStayMap.put("clickDataId", clickDataId);
        }
        com.example.baselibrary.InsertHelp.insert(mContext, pageStayMap);
    }

    @Override
    public void dismissProgressDialog() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }
}
