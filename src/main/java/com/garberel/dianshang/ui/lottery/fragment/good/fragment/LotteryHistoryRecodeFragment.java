/*
 * Shows a paged list of past draw records for one item, requested through the view model with the
 * item id and a period id used as a cursor. onViewCreated reads the arguments, builds the list and
 * observes the view model's LiveData; each result either replaces the list on the first page or is
 * appended, and tells the load-more module whether more pages exist. loadData, onResume and the
 * load-more callback all start requests, and mLoadFailed, shared by the observer and the load-more
 * callback, keeps the page number from advancing after a failed load.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.databinding.LotteryRecodeBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryHistoryRecodeViewModel;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryHistoryRecodeAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryhistoryzjjlBeanData;
import com.garberel.dianshang.ui.lottery.fragment.good.eventbus.LotteryRecodeBus;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.BundleFactory;
import unnamed.StringMapHelper;

public class LotteryHistoryRecodeFragment extends LazyLoadFragment<LotteryHistoryRecodeViewModel, LotteryRecodeBinding> {


    private static String TAG = "LotteryHistoryRecodeFragment";
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    private LotteryHistoryRecodeAdapter mAdapter;
    /**
     * Set true by onError and onFailure, cleared on success and at the start of each load-more, so
     * it reflects only the most recent request.
     */
    private boolean mLoadFailed;
    private String clickModelId;
    private String id;
    /**
     * Initial period cursor from the arguments; loadData and onResume use it, while load-more uses
     * the last loaded record's period instead.
     */
    private String periodsId;

    private void initLoadMoreLoadEndView(boolean isVisible) {
        if (isVisible) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View data) {
                    if (data != null) {
                        TextView tvMore = data.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View data) {
                    if (data != null) {
                        TextView tvMore = data.findViewById(R.id.tv_more);
                        tvMore.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void initRecyclerView() {
        mBinding.jlRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.jlRecycler.setLayoutManager(layoutManager);
        mAdapter = new LotteryHistoryRecodeAdapter();
        mViewModel.setAdapter(mAdapter);
        mBinding.jlRecycler.setAdapter(mAdapter);
        // With auto load-more on, the adapter calls onLoadMore by itself as the end of the list
        // comes into view.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            // 加载更多回调
            @Override
            public void onLoadMore() {
                // After a failure the page number is kept, so the retry asks for the same page:
                // page 2 fails, mLoadFailed becomes true, the next call skips nextPage and
                // requests page 2 again, and the flag is then cleared.
                if (!mLoadFailed) {
                    mViewModel.mPageInfo.nextPage();//加载更多页码处理
                }
                mLoadFailed = false;
                //循环加载历史记录
                String periodsId = mAdapter.getData().get(mAdapter.getData().size() - 1).getPeriodsId();
                mViewModel.getData(id, periodsId);
            }
        });

        // Replaces the default load-more view so the end state shows this text in colour t_c_9.
        mMySimpleLoadMoreView = new MySimpleLoadMoreView("亲，没有更多了～", R.color.t_c_9);
        mAdapter.getLoadMoreModule().setLoadMoreView(mMySimpleLoadMoreView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Posts the tapped record's periodsId with type 1 as a LotteryRecodeBus, leaving
                // its list null and pos 0.
                EventBus.getDefault().post(new LotteryRecodeBus(mAdapter.getItem(position).getPeriodsId(), 1));
            }
        });
    }

    /**
     * Click-tracking map with a fixed event type and page code, the given click code, and
     * clickDataId only when id is non-null.
     */
    private void onInsert(String code, String id) {
        HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
        map.put("clickCode", code);
        if (id != null) {
            map.put("clickDataId", id);
        }
        InsertHelp.insert(mContext, map);
    }

    @Override
    public int getContentLayout() {
        return R.layout.lottery_recode;
    }

    /**
     * Resets paging to the first page before fetching so the observer takes the replace branch
     * rather than appending.
     */
    @Override
    public void loadData() {
        mViewModel.mPageInfo.reset();
        mViewModel.getData(id, periodsId);
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * @param periodsId 期数ID
     * @return 获奖记录
     */
    public static LotteryHistoryRecodeFragment newInstance(final String id, final String periodsId, final String clickModelId) {
        // The periodsId and id keys set here, together with clickModelId, are read back in
        // onViewCreated.
        final Bundle args = BundleFactory.newBundleWithStrings("periodsId", periodsId, "id", id);
        args.putString("clickModelId", clickModelId);
        LotteryHistoryRecodeFragment fragment = new LotteryHistoryRecodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets paging and refetches from the argument periodsId, so returning to
        // the fragment replaces the list with a fresh first page.
        mViewModel.onResume();
        mViewModel.mPageInfo.reset();
        mViewModel.getData(id, periodsId);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取值
        Bundle bundle = getArguments();
        // Arguments are read before initRecyclerView and observing because every fetch and the
        // load-more callback use id; without arguments id and periodsId stay null.
        if (bundle != null) {
            periodsId = bundle.getString("periodsId");
            id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);
        }
        initRecyclerView();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results are not applied to a destroyed binding.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<LotteryhistoryzjjlBeanData>>() {
            @Override
            public void onChanged(Resource<LotteryhistoryzjjlBeanData> tabMineInfoBeanResource) {
                tabMineInfoBeanResource.handler(new Resource.OnHandleCallback<LotteryhistoryzjjlBeanData>() {
                    @Override
                    public void onLoading(String message) {
                        // The dialog opened here is closed in onCompleted.
                        showProgressDialog(message);
                    }

                    @Override
                    public void onSuccess(LotteryhistoryzjjlBeanData data) {
                        mLoadFailed = false;
                        // On the first page the list is replaced: an empty list is set to clear
                        // old rows before the empty view appears, and a null list only shows the
                        // empty view; later pages are appended to what is already shown.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getData() != null && data.getData().size() > 0) {
                                mAdapter.setList(data.getData());
                            } else {
                                if (data.getData() != null) {
                                    mAdapter.setList(data.getData());
                                }
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // loadMoreComplete lets auto load-more fire again at the end of the list,
                        // while loadMoreEnd shows the end text and stops further load-more calls.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Marking the failure makes the next load-more retry the same page;
                        // loadMoreFail switches the footer to its failed state, from which that
                        // retry is started.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure code from the server is handled the same way as an exception.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }


}
