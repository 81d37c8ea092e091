/*
 * Shows an item's detail images as a single-column vertical list, taking the image URLs, id and
 * click model id from the arguments built by newInstance. onViewCreated passes those arguments to
 * the view model, then builds the RecyclerView and fills the adapter straight from the argument
 * list, so no request is made here. While the list scrolls, each scroll step is broadcast over
 * EventBus so an outer bar layout can react.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.databinding.LotteryDetailBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.lottery.fragment.good.LotteryDetailViewModel;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryGoodDetailImageAdapter;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringMapHelper;

public class LotteryDetailFragment extends LazyLoadFragment<LotteryDetailViewModel, LotteryDetailBinding> {


    private static String TAG = "LotteryDetailFragment";
    private MySimpleLoadMoreView mMySimpleLoadMoreView;
    private LotteryGoodDetailImageAdapter mAdapter;
    private List<String> detailImg = new ArrayList<>();
    private String clickModelId;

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

    /**
     * Every scroll delta dy (positive when scrolling down) is posted as a BarLayoutHeightBean with
     * type 1. The adapter is handed to the view model before it is attached, so both refer to the
     * same instance.
     */
    private void initRecyclerView() {
        mBinding.jlRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });
        // One span in a vertical staggered grid acts as a plain vertical list, so images of
        // different heights stack one per row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.jlRecycler.setLayoutManager(layoutManager);
        mAdapter = new LotteryGoodDetailImageAdapter();
        mViewModel.setAdapter(mAdapter);
        mBinding.jlRecycler.setAdapter(mAdapter);
    }

    @Override
    public int getContentLayout() {
        return R.layout.lottery_detail;
    }

    /**
     * Left empty because the images arrive through the arguments in onViewCreated rather than from
     * a request.
     */
    @Override
    public void loadData() {

    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * The list is cast to ArrayList for putStringArrayList, so callers must pass an ArrayList or
     * null; any other List type throws ClassCastException here.
     */
    public static LotteryDetailFragment newInstance(final List<String> detailImg, final String id, final String clickModelId) {
        final Bundle args = new Bundle();
        args.putStringArrayList("detailImg", (ArrayList<String>) detailImg);
        args.putString("id", id);
        args.putString("clickModelId", clickModelId);
        LotteryDetailFragment fragment = new LotteryDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Builds a click-tracking map with a fixed event type and page code plus the given click code;
     * clickDataId is added only when id is non-null, then InsertHelp.insert sends it with the
     * fragment's context.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //获取值
        Bundle bundle = getArguments();
        // Arguments are read before initRecyclerView so the view model already has its id and
        // image list when the adapter is attached. getStringArrayList returns null when the key is
        // absent, which replaces the field's initial empty list.
        if (bundle != null) {
            String id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            detailImg = bundle.getStringArrayList("detailImg");
            mViewModel.setId(id);
            mViewModel.setDetailImg(detailImg);
        }

        initRecyclerView();
        // A non-empty list is shown directly; an empty list is still set, clearing the adapter
        // before the empty view appears, and a null list leaves the adapter untouched and only
        // shows the empty view.
        if (detailImg != null && detailImg.size() > 0) {
            mAdapter.setList(detailImg);
        } else {
            if (detailImg != null) {
                mAdapter.setList(detailImg);
            }
            mAdapter.setEmptyView(getEmptyView());
        }
    }


}
