/*
 * Shows a paged list of goods that keeps loading as the user scrolls, inside a lazily loaded
 * fragment whose view model is set up from the fragment arguments. newInstance packs type, id and
 * clickModelId into the arguments, and onViewCreated copies them into the view model, builds the
 * list, then observes the view model's LiveData. Each onResume resets paging and requests data.
 * Each result passes through the Resource callbacks, which replace or append rows and tell the
 * load-more module whether more pages remain. Scroll deltas are broadcast on EventBus, and item
 * clicks open a detail or category screen.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.TabGoodsFragmentAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentTabGoodsBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.TabGoodsViewModel;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringMapHelper;

/**
 * 首页模块第一个Tab 商品模块（综合 销量 信用 价格）
 */
public class TabGoodsFragment extends LazyLoadFragment<TabGoodsViewModel, FragmentTabGoodsBinding> {
    private static String TAG = "TabGoodsFragment";
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    private TabGoodsFragmentAdapter mAdapter;
    /**
     * Set when the last request failed, so the next load-more retries the same page instead of
     * advancing; any success clears it.
     */
    private boolean mLoadFailed;
    /**
     * Read from the "type" argument and handed to the view model; Bundle.getInt yields 0 when the
     * key is missing.
     */
    private int mMolderType;
    private String id;
    /**
     * Sent as clickModelId with every goods click event; it stays null when arguments are absent.
     */
    private String clickModelId;

    /**
     * Installs a callback on the load-more view that shows tv_more when isHasMoreData is true and
     * hides it otherwise; a null view passed to the callback is ignored.
     */
    private void initLoadMoreLoadEndView(boolean isHasMoreData){
        if (isHasMoreData) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        view.findViewById(R.id.tv_more).setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        view.findViewById(R.id.tv_more).setVisibility(View.GONE);
                    }
                }

            });
        }
    }

    private void initRecyclerView() {
        // Every scroll step posts the vertical delta dy in pixels as a BarLayoutHeightBean on the
        // default EventBus. dy is positive when scrolling down and negative when scrolling up.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new BarLayoutHeightBean(0,dy));
            }
        });
        mAdapter = new TabGoodsFragmentAdapter();
        // 2 dp converted to pixels, so the gap scales with screen density.
        int spacing = DisplayUtil.dp2px(mContext, 2);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(2, spacing, true);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule()
                .setAutoLoadMore(true);
        // Example: page 2 fails, so mLoadFailed is true. The next trigger skips nextPage, clears
        // the flag and requests page 2 again, while a normal trigger advances the page before
        // fetching.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TabGoodsBean item = mAdapter.getItem(position);
                // Items with a goods id open the detail route with the id as a query parameter and
                // log a click carrying that id and clickModelId; items without one open the
                // classify screen and log nothing.
                if (item.getGoodsId() != null){
                    HashMap<String, String> dataMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                    dataMap.put("clickCode", "ck_sc_sp");
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id="+item.getGoodsId(),false);
                    dataMap.put("clickDataId", item.getGoodsId());
                    dataMap.put("clickModelId", clickModelId);
                    InsertHelp.insert(mContext, dataMap);
                }else{
                    ActivityUtils.showActivity("/apps/ClassifyActivity",false);
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tab_goods;
    }

    /**
     * Arguments live in the Bundle so the system can restore them when it recreates the fragment;
     * the keys must match those read in onViewCreated.
     */
    public static TabGoodsFragment newInstance( int type,String id,String clickModelId) {
        Bundle args = new Bundle();
        args.putString("id",id);
        args.putInt("type",type);
        args.putString("clickModelId",clickModelId);
        TabGoodsFragment fragment = new TabGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs a click with the same fixed eventType and pageCode as item clicks, adding clickDataId
     * only when it is non-null.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap<String, String> dataMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        dataMap.put("clickCode", clickCode);
        if (clickDataId != null) {
            dataMap.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, dataMap);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void dismissProgressDialog() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }


    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the spinner, resets the page info and fetches again, so returning to
        // the screen reloads the list from the start.
        showProgressDialog(null);
        mViewModel.mPageInfo.reset();
        mViewModel.getData();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments reach the view model before onResume triggers the first getData, so the
        // request already uses this tab's id and type.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMolderType = arguments.getInt("type");
            id=arguments.getString("id");
            clickModelId=arguments.getString("clickModelId");
            mViewModel.setId(id);
            mViewModel.setMolderType(mMolderType);
        }
        initRecyclerView();
        // The view lifecycle owner ties the subscription to the fragment's view: it stops when the
        // view is destroyed, and a recreated view subscribes afresh.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder<TabGoodsBean>>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder<TabGoodsBean>> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<BaseDataMolder<TabGoodsBean>>() {

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(BaseDataMolder<TabGoodsBean> data) {
                        mLoadFailed = false;
                        // On the first page, a non-empty result replaces the list and an empty one
                        // shows the empty view; later pages are appended. hasNext then picks
                        // loadMoreComplete, which allows another trigger, or loadMoreEnd, which
                        // stops loading.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getData().size()>0){
                                mAdapter.setList(data.getData());
                            }else{
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Both error paths set mLoadFailed so the next load-more retries the same
                        // page.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int progress, long maxProgress) {

                    }

                    @Override
                    public void onCompleted() {
                        // The spinner is hidden only in onCompleted. Error and failure paths only
                        // mark the load-more as failed.
                        dismissProgressDialog();
                    }
                });
            }
        });

    }

    @Override
    public void showProgressDialog(String message) {
        // The message argument is ignored; only the inline progress bar is shown.
        mBinding.pbLoading.setVisibility(View.VISIBLE);
    }

}
