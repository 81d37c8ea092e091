/*
 * Shows a paged list of lottery records for one item and one period, fed by the Resource LiveData
 * of LotteryRecodeViewModel. onViewCreated reads the values that newInstance stored, builds the
 * list and its load-more module, then observes the view model. On success, the first page replaces
 * the rows and later pages append to them. loadData and onResume reset paging before they fetch.
 * The mLoadFailed flag is shared between the observer and the load-more listener, so that a failed
 * page is requested again rather than skipped. Scroll offsets and item taps are posted to the
 * default EventBus.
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
import com.garberel.dianshang.databinding.LotteryRecodeBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryRecodeViewModel;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryRecodeAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryzjjlBean;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryzjjlBeanData;
import com.garberel.dianshang.ui.lottery.fragment.good.eventbus.LotteryRecodeBus;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LotteryRecodeFragment extends LazyLoadFragment<LotteryRecodeViewModel, LotteryRecodeBinding> {

    private static String TAG = "LotteryRecodeFragment";
    private LotteryRecodeAdapter mAdapter;
    /**
     * Set only when a page after the first fails; the next load-more then skips nextPage, so the
     * same page is fetched again.
     */
    private boolean mLoadFailed;
    /**
     * Chooses the code posted on item click: 0 posts 0, 1 posts 4, and any other value posts
     * nothing.
     */
    private int type;
    private String id;//商品id
    private String periodsId;//商品期数id
    private String clickModelId;
    private MySimpleLoadMoreView mMySimpleLoadMoreView;

    /**
     * The bundle keys written here must match the keys that onViewCreated reads back, or the
     * fields stay at their defaults.
     */
    public static LotteryRecodeFragment newInstance(int type, String id, String periodsId, String clickModelId) {
        LotteryRecodeFragment lotteryRecodeFragment = new LotteryRecodeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("periodsId", periodsId);
        bundle.putString("clickModelId", clickModelId);
        lotteryRecodeFragment.setArguments(bundle);
        return lotteryRecodeFragment;
    }

    //上报点击行为事件
    private void onInsert(String clickCode, String clickDataId) {
        // eventType and pageCode are fixed, and clickDataId is added only when it is non-null.
        HashMap map = new HashMap();
        map.put("eventType", "c");
        map.put("pageCode", "ym_cj_lottery");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }

    @Override
    public int getContentLayout() {
        return R.layout.lottery_recode;
    }

    @Override
    public void loadData() {
        // Resetting first makes the observer treat the reply as the first page, so it replaces the
        // list instead of appending to it.
        mViewModel.mPageInfo.reset();
        mViewModel.getData(id, periodsId);
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
        // Every resume resets paging and refetches, so the list returns to the first page each
        // time the fragment comes back.
        mViewModel.mPageInfo.reset();
        mViewModel.getData(id, periodsId);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 加载更多底部显示
     * @param isShow true-显示 false-不显示
     */
    private void initLoadMoreLoadEndView(boolean isShow){
        // Both branches differ only in the visibility of tv_more; a null view passed to the
        // listener is ignored.
        if (isShow){
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view!=null){
                        TextView tv_more = view.findViewById(R.id.tv_more);
                        tv_more.setVisibility(View.VISIBLE);
                    }
                }
            });
        }else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view!=null){
                        TextView tv_more = view.findViewById(R.id.tv_more);
                        tv_more.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments, id and periodsId stay null and are passed unchanged to setId and
        // getData.
        if (bundle != null) {
            type = bundle.getInt("type");
            id = bundle.getString("id");
            periodsId = bundle.getString("periodsId");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);
        }
        // Must run before observe, because onSuccess and the failure callbacks use mAdapter, which
        // is created there.
        initRecyclerView();
        // The observer is bound to this fragment's view, so results arriving after the view is
        // destroyed are not delivered.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<LotteryzjjlBeanData>>() {
            @Override
            public void onChanged(Resource<LotteryzjjlBeanData> tabGoodsBeanResource) {
                tabGoodsBeanResource.handler(new Resource.OnHandleCallback<LotteryzjjlBeanData>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error on the first page leaves the load-more state alone; later pages
                        // mark the failure so the load-more view shows its fail state.
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            mLoadFailed = true;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            mLoadFailed = true;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onSuccess(LotteryzjjlBeanData data) {
                        // Clearing the flag here lets the next load-more advance the page again.
                        mLoadFailed = false;
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            // Example: a first page with an empty list clears the old rows and
                            // then shows the empty view; a null list skips setList, so the old
                            // rows stay under the empty view.
                            if (data.getData() != null && data.getData().size() > 0) {
                                mAdapter.setList(data.getData());
                            } else {
                                if (data.getData() != null) {
                                    mAdapter.setList(data.getData());
                                }
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            // Pages after the first are appended to the rows already shown.
                            mAdapter.addData(data.getData());
                        }
                        // hasNext true keeps auto load-more armed for the next page; false
                        // switches the module to its end state.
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

    private void initRecyclerView() {
        mBinding.jlRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll delta dy is posted together with the constant 1, on every scroll
                // callback.
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });
        // A staggered grid with one span acts as a plain vertical list.
        StaggeredGridLayoutManager mSGLM = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.jlRecycler.setLayoutManager(mSGLM);
        //绑定adapter和recyclerView
        mAdapter = new LotteryRecodeAdapter();
        // The view model holds the same adapter instance that the RecyclerView displays.
        mViewModel.setAdapter(mAdapter);
        mBinding.jlRecycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 2 fails, so mLoadFailed is true; the next trigger keeps page 2,
                // clears the flag and requests page 2 again; after a success, the next trigger
                // moves to page 3.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadFailed = false;
                mViewModel.getData(id, periodsId);
            }
        });
        // Replaces the default footer with a custom view that carries the end-of-list text and
        // colour; initLoadMoreLoadEndView later configures this same instance.
        mMySimpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～", R.color.t_c_9);
        mAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);
        mAdapter.setItemRvOnClickInterface(new LotteryRecodeAdapter.ItemRvOnClickInterface() {
            @Override
            public void onItemClick(LotteryzjjlBean bean, int position) {
                //点击事件
                if (type == 0) {
                    // Carries the record's rdId and the code chosen by type to whichever
                    // subscriber handles LotteryRecodeBus.
                    EventBus.getDefault().post(new LotteryRecodeBus(bean.getRdId(), 0));
                } else if (type == 1) {
                    EventBus.getDefault().post(new LotteryRecodeBus(bean.getRdId(), 4));
                }
            }
        });
    }
}
