/*
 * Shows a paged, single-column list of lottery winner messages for one item and period, each
 * message carrying its own set of images. The item and period ids arrive as fragment arguments and
 * are sent with every getData request to the view model, which shares the page counter mPageInfo
 * with this fragment. Results come back through the view model's LiveData: the first page replaces
 * the list and later pages are appended. Load-more retries are coordinated through the mLoadFailed
 * flag. Scroll deltas and message image clicks are posted on the default EventBus.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.databinding.LotteryLuckMessageBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryLuckMessageViewModel;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.HomeMessageBwsAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.HomeMsgBwsImageAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.ImageFullBean;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.MsgBwsData;
import com.garberel.dianshang.ui.lottery.fragment.good.eventbus.LotteryRecodeBus;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.BundleFactory;
import unnamed.StringMapHelper;

public class LotteryLuckMessageFragment extends LazyLoadFragment<LotteryLuckMessageViewModel, LotteryLuckMessageBinding> {

    private static String TAG = "LotteryLuckMessageFragment";

    /**
     * Read from the arguments bundle in onViewCreated; id and periodsId are passed to every
     * getData call and stay null when the fragment has no arguments.
     */
    private String periodsId;
    private String id;
    private String clickModelId;

    /**
     * Created in initRecyclerView, which onViewCreated calls before registering the LiveData
     * observer, so the adapter exists before onSuccess writes to it.
     */
    private HomeMessageBwsAdapter mAdapter;
    /**
     * Set to true only when a page after the first fails; the next load-more call then fetches the
     * same page again instead of advancing, and clears the flag.
     */
    private boolean mLoadFailed;
    //  bws recyclerView跳转对应图片信息
    private Map<Long, HomeMsgBwsImageAdapter> imageMap = new HashMap<Long, HomeMsgBwsImageAdapter>();
    /**
     * Passed to the main adapter through setMapList after every successful load, and cleared
     * together with imageMap when a non-empty first page arrives.
     */
    private List<Map<Long, HomeMsgBwsImageAdapter>> mapList = new ArrayList<Map<Long, HomeMsgBwsImageAdapter>>();
    /**
     * Footer view used by the load-more module; its text is shown when the module is told there is
     * no more data.
     */
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    // 下一条记录的本地编号
    public long nextId = 0L;


    /**
     * 需要重新加载
     *
     * @return 是
     */
    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * 加载布局 Layout
     *
     * @return Layout
     */
    @Override
    public int getContentLayout() {
        return R.layout.lottery_luck_message;
    }


    /**
     * 初始化数据到视图
     */
    @Override
    public void loadData() {
        // Resetting to the first page makes onSuccess take its replace branch instead of appending
        // to the old records.
        mViewModel.mPageInfo.reset();
        mViewModel.getData(id, periodsId);
    }

    /**
     * 暂停界面
     */
    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    /**
     * 继续界面
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
        // Each resume restarts paging from the first page and fetches again, so coming back to the
        // screen reloads the list from the top.
        mViewModel.mPageInfo.reset();
        mViewModel.getData(id, periodsId);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initRecyclerView() {
        mBinding.luckRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical scroll distance of this callback, positive when the list
                // moves toward its end; an event is posted for every scroll step, not once per
                // gesture.
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });
        // A single span makes the staggered grid lay out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.luckRecycler.setLayoutManager(staggeredGridLayoutManager);

        mAdapter = new HomeMessageBwsAdapter();
        // The view model receives the same adapter instance that the RecyclerView displays.
        mViewModel.setAdapter(mAdapter);
        mBinding.luckRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 2 loaded, so the next scroll moves to page 3; if page 3 fails,
                // mLoadFailed is true, and the retry skips nextPage and requests page 3 again.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData(id, periodsId);
            }
        });
        mMySimpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～", R.color.t_c_9);
        mAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);

        mAdapter.setItemRvOnClickInterface(new HomeMessageBwsAdapter.ItemRvOnClickInterface() {
            @Override
            public void onItemClick(List<ImageFullBean> imageFullBeanList, int position) {
                // The position is that of the clicked message row, used to look up its nickname;
                // the image list and position travel with it in one event.
                LotteryRecodeBus bus = new LotteryRecodeBus(mAdapter.getItem(position).getNickname(), 2);
                bus.setList(imageFullBeanList);
                bus.setPos(position);
                EventBus.getDefault().post(bus);
            }
        });

    }

    /**
     * 初始化 Fragment
     *
     * @param view               视图
     * @param savedInstanceState 保存实例
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keys must match the ones written by newInstance; without arguments the view model never
        // receives an id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            periodsId = bundle.getString("periodsId");
            id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);
        }
        // Must run before the observer is registered, because onSuccess and the failure callbacks
        // use mAdapter directly.
        initRecyclerView();
        // The observer is bound to the fragment's view lifecycle, so results arriving while it is
        // stopped are delivered on the next start.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<MsgBwsData>>() {
            @Override
            public void onChanged(Resource<MsgBwsData> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<MsgBwsData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A failed first page sets no flag and shows no load-more failure; only
                        // later pages mark the failure so that the retry refetches the same page.
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            mLoadFailed = true;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Same handling as onError, for responses that arrive but report a failure
                        // code.
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            mLoadFailed = true;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        // The dialog opened here is closed in onCompleted.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }

                    @Override
                    public void onSuccess(MsgBwsData data) {
                        // Any success clears the retry flag, so the next load-more advances the
                        // page.
                        mLoadFailed = false;
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            // An empty first page shows the empty view and leaves the adapter's
                            // current rows in place.
                            if (data.getRecords().size() > 0) {
                                imageMap.clear();
                                mapList.clear();
                                // Local ids restart at zero for a new first page, so a first page
                                // of three records gets ids 0, 1 and 2; these ids are the keys of
                                // imageMap.
                                nextId = 0;
                                for (int i = 0; i < data.getRecords().size(); i++) {
                                    data.getRecords().get(i).setId(nextId++);
                                    ArrayList<ImageFullBean> imageFullBeans = new ArrayList<>();
                                    // Each image string of the record is wrapped in an
                                    // ImageFullBean, giving the per-record piclist that the image
                                    // adapters and click events use.
                                    for (int j = 0; j < data.getRecords().get(i).getImgs().size(); j++) {
                                        ImageFullBean bean = new ImageFullBean();
                                        bean.setIvString(data.getRecords().get(i).getImgs().get(j));
                                        imageFullBeans.add(bean);
                                    }
                                    data.getRecords().get(i).setPiclist(imageFullBeans);
                                }
                                for (int j = 0; j < data.getRecords().size(); j++) {
                                    // One image adapter is built per record and stored under that
                                    // record's local id.
                                    HomeMsgBwsImageAdapter mImageAdapter = new HomeMsgBwsImageAdapter();
                                    mImageAdapter.setDiffCallback(new HomeMsgBwsImageAdapter.HomeMsgBwsImageAdapterCallback());
                                    if (mImageAdapter.getItemCount() > 0) {
                                        mImageAdapter.setDiffNewData(data.getRecords().get(j).getPiclist());
                                    } else {
                                        mImageAdapter.setList(data.getRecords().get(j).getPiclist());
                                    }
                                    mImageAdapter.setList(data.getRecords().get(j).getPiclist());
                                    imageMap.put(data.getRecords().get(j).getId(), mImageAdapter);
                                    mapList.add(imageMap);
                                }
                                mAdapter.setMapList(mapList);
                                // setList replaces all rows, dropping records from any earlier
                                // paging.
                                mAdapter.setList(data.getRecords());
                            } else {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            // Later pages continue numbering from nextId, so after a first page
                            // with ids 0 to 2 a next page of two records gets 3 and 4, and
                            // imageMap keys do not collide.
                            for (int i = 0; i < data.getRecords().size(); i++) {
                                data.getRecords().get(i).setId(nextId++);
                                ArrayList<ImageFullBean> imageFullBeans = new ArrayList<>();
                                for (int j = 0; j < data.getRecords().get(i).getImgs().size(); j++) {
                                    ImageFullBean bean = new ImageFullBean();
                                    bean.setIvString(data.getRecords().get(i).getImgs().get(j));
                                    imageFullBeans.add(bean);
                                }
                                data.getRecords().get(i).setPiclist(imageFullBeans);
                            }
                            for (int j = 0; j < data.getRecords().size(); j++) {
                                HomeMsgBwsImageAdapter mImageAdapter = new HomeMsgBwsImageAdapter();
                                mImageAdapter.setDiffCallback(new HomeMsgBwsImageAdapter.HomeMsgBwsImageAdapterCallback());
                                if (mImageAdapter.getItemCount() > 0) {
                                    mImageAdapter.setDiffNewData(data.getRecords().get(j).getPiclist());
                                } else {
                                    mImageAdapter.setList(data.getRecords().get(j).getPiclist());
                                }
                                mImageAdapter.setList(data.getRecords().get(j).getPiclist());
                                imageMap.put(data.getRecords().get(j).getId(), mImageAdapter);
                                mapList.add(imageMap);
                            }
                            mAdapter.setMapList(mapList);
                            // addData appends the new records after the rows already shown.
                            mAdapter.addData(data.getRecords());
                        }
                        // hasNext decides whether the footer keeps triggering load-more or
                        // switches to the end state.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
            }
        });
    }

    private void initLoadMoreLoadEndView(boolean isShow) {
        if (isShow) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView mFootTxt = bean.findViewById(R.id.tv_more);
                        mFootTxt.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View bean) {
                    if (bean != null) {
                        TextView mFootTxt = bean.findViewById(R.id.tv_more);
                        mFootTxt.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    /**
     * 创建 Fragment
     *
     * @param id        东西Id
     * @param periodsId 期Id
     * @return Fragment
     */
    public static LotteryLuckMessageFragment newInstance(String id, String periodsId, String clickModelId) {
        // The keys used here are the ones read back in onViewCreated; clickModelId is added to the
        // bundle with a separate putString call.
        LotteryLuckMessageFragment fragment = new LotteryLuckMessageFragment();
        Bundle bundle = BundleFactory.newBundleWithStrings(
                "periodsId", periodsId,
                "id", id);
        bundle.putString("clickModelId", clickModelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onInsert(String clickCode, String clickDataId) {
        Map<String, String> map = StringMapHelper.createMapOfPairs(
                "eventType", "c",
                "pageCode", "ym_cj_lottery");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }


}
