/*
 * Shows a paged list of group-buy goods inside a lazily loaded tab and opens a goods detail page
 * when an item is tapped. newInstance stores the model type and ids in the arguments, and
 * onViewCreated reads them back into the view model before the list is built and mLiveData is
 * observed. Each onResume resets the view model's paging and requests the first page. Results come
 * back through the observer, which replaces the list for the first page, appends it for later
 * pages, and tells the load-more module whether more pages exist. The fragment is registered on
 * the default EventBus while it lives, and a START17 event triggers another fetch.
 */
package com.garberel.dianshang.ui.fragment.tuan;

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
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.databinding.FragmentTuanTabGoodsBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.fragment.tuan.adapter.TuanTabGoodsFragmentAdapter;
import com.garberel.dianshang.ui.fragment.tuan.bean.TuanData;
import com.garberel.dianshang.ui.fragment.tuan.mode.TuanTabGoodsViewModel;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringMapHelper;

public class TuanTabGoodsFragment extends LazyLoadFragment<TuanTabGoodsViewModel, FragmentTuanTabGoodsBinding> {
    private static String TAG = "TabGoodsFragment";
    private int mMolderType;
    private TuanTabGoodsFragmentAdapter mAdapter;
    private String id;
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    private String clickModelId;

    /**
     * Installs a callback that shows or hides the tv_more view in the load-end footer of
     * mMySimpleLoadMoreView, depending on isNeed.
     */
    private void initLoadMoreLoadEndView(boolean isNeed) {
        if (isNeed) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView tv_more = bean.findViewById(R.id.tv_more);
                        tv_more.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView tv_more = bean.findViewById(R.id.tv_more);
                        tv_more.setVisibility(View.GONE);

                    }
                }
            });
        }
    }

    private void initRecyclerView() {
        // Posts every vertical scroll delta on the default EventBus as a BarLayoutHeightBean, so
        // subscribers get one event per scroll callback, including small and negative dy values.
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new BarLayoutHeightBean(0, dy));
            }
        });
        mAdapter = new TuanTabGoodsFragmentAdapter();
        // The 2dp gap is converted to pixels for the current screen density before it is given to
        // the decoration.
        int itemDecorationValue = DisplayUtil.dp2px(mContext, 2);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(2, itemDecorationValue, true);
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());

        // The tapped row's id is added to the detail route as the id query parameter, so the
        // detail page receives which goods to show.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TuanData.VosBean item = TuanTabGoodsFragment.this.peekAdapter(TuanTabGoodsFragment.this).getItem(position);
                ActivityUtils.showActivity("/apps/TuanGoodDetailActivity?id=" + item.getId(), false);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tuan_tab_goods;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {

    }

    /**
     * The bundle keys "id", "type" and "clickModelId" must match the keys read in onViewCreated,
     * or the view model gets null or zero values.
     */
    public static TuanTabGoodsFragment newInstance(int moldertype, String id, String clickModelId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", moldertype);
        args.putString("clickModelId", clickModelId);
        TuanTabGoodsFragment fragment = new TuanTabGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends a click event with the fixed eventType and pageCode pair; clickDataId is added to the
     * map only when it is non-null, so a null id leaves the key out instead of storing null.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check pairs with the one in onViewCreated, so unregistering happens
        // only when a registration exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it talks to the view model from an EventBus post. It does
     * not reset mPageInfo first, so the request uses whatever page the view model currently holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJpushMsg(EventBusType type) {
        if (type == EventBusType.START17) {
            mViewModel.getData();
        }

    }


    /**
     * Every return to the foreground resets paging and asks for the first page again, so the
     * observer's first-page branch replaces the whole list instead of appending to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        showProgressDialog(null);
        mViewModel.mPageInfo.reset();
        mViewModel.getData();
    }
    /**
     * Static accessors used from the anonymous listeners to reach this fragment's view model,
     * adapter and empty view.
     */
    public static BaseViewModel peekViewModel(TuanTabGoodsFragment tabGoodsFragment) {
        return tabGoodsFragment.mViewModel;
    }

    public static TuanTabGoodsFragmentAdapter peekAdapter(TuanTabGoodsFragment tabGoodsFragment) {
        return tabGoodsFragment.mAdapter;
    }

    public static View peekEmptyView(TuanTabGoodsFragment tabGoodsFragment) {
        return tabGoodsFragment.getEmptyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // greenrobot EventBus throws if the same subscriber is registered twice, and onViewCreated
        // runs again whenever the view is recreated, so the registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        // The view model needs the id and model type before the first getData call in onResume, so
        // they are copied here and not later.
        if (bundle != null) {
            mMolderType = bundle.getInt("type");
            id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);
            mViewModel.setMolderType(mMolderType);

        }
        initRecyclerView();
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a later emission cannot touch an old binding.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<TuanData>>() {
            @Override
            public void onChanged(Resource<TuanData> baseDataMolderResource) {
                baseDataMolderResource.handler(new Resource.OnHandleCallback<TuanData>() {
                    @Override
                    public void onSuccess(TuanData bean) {

                        // On the first page, a non-empty result replaces the adapter's list and an
                        // empty one shows the empty view; on later pages the result is appended.
                        // For example, a reset page followed by two items shows exactly those two,
                        // and the next page's items are added after them.
                        if (((TuanTabGoodsViewModel) peekViewModel(TuanTabGoodsFragment.this)).mPageInfo.isFirstPage()) {
                            if (bean.getVos().size() > 0) {
                                peekAdapter(TuanTabGoodsFragment.this).setList(bean.getVos());
                            } else {
                                peekAdapter(TuanTabGoodsFragment.this).setEmptyView(getEmptyView());
                            }
                        } else {
                            peekAdapter(TuanTabGoodsFragment.this).addData(bean.getVos());
                        }
                        // getIsBottom decides the footer state: false marks this load as finished
                        // so scrolling can request more, and true ends loading so no further
                        // load-more request is made.
                        if (!bean.getIsBottom()) {
                            peekAdapter(TuanTabGoodsFragment.this).getLoadMoreModule().loadMoreComplete();
                        } else {
                            peekAdapter(TuanTabGoodsFragment.this).getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onProgress(int current, long max) {

                    }
                });
            }
        });


    }

    /**
     * Both overrides toggle the inline pbLoading bar instead of showing a dialog; the message
     * passed to showProgressDialog is not displayed.
     */
    @Override
    public void dismissProgressDialog() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }


    @Override
    public void showProgressDialog(String msg) {
        mBinding.pbLoading.setVisibility(View.VISIBLE);

    }

}
