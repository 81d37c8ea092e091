/*
 * Lazily loaded fragment that shows a single-column vertical list of detail images taken entirely
 * from its arguments, with an empty view when that list is empty or missing. newInstance packs the
 * list and two ids into a bundle; onViewCreated reads them back, gives the list to the view model,
 * builds the RecyclerView and adapter, and then fills it. Every scroll step of the list posts its
 * vertical delta to the default EventBus, so subscribers elsewhere can follow the movement.
 */
package com.garberel.dianshang.ui.fragment.goodsdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.databinding.GoodDetailBuyxzBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringMapHelper;

public class GoodsDetaiBuyxzFragment extends LazyLoadFragment<GoodDetailBuyxzViewModel, GoodDetailBuyxzBinding> {

    private static String TAG = "GoodsDetailImageFragment";

    /**
     * Starts empty so the list is non-null without arguments; reading the bundle can replace it
     * with null.
     */
    private List<String> detailImg = new ArrayList<>();
    private String clickModelId;

    private FragmentGoodDetailImageAdapter mAdapter;

    private void initRecyclerView(List<String> itemList) {
        mBinding.jlRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first constructor value is always 1 here, and dy is the vertical scroll
                // since the previous callback, positive when scrolling down.
                EventBus.getDefault().post(new BarLayoutHeightBean(1, dy));
            }
        });
        // A staggered grid with a single span lays the images out as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.jlRecycler.setLayoutManager(manager);
        // A fresh adapter is made here and shared with the view model; onViewCreated relies on it
        // existing before setList or setEmptyView.
        mAdapter = new FragmentGoodDetailImageAdapter();
        mViewModel.setAdapter(mAdapter);
        mBinding.jlRecycler.setAdapter(mAdapter);
    }

    public static GoodsDetaiBuyxzFragment newInstance(List<String> detailImg, String id, String clickModelId) {
        Bundle args = new Bundle();
        // The cast needs an ArrayList: any other List implementation throws ClassCastException
        // here.
        args.putStringArrayList("detailImg", (ArrayList<String>) detailImg);
        args.putString("id", id);
        args.putString("clickModelId", clickModelId);
        GoodsDetaiBuyxzFragment fragment = new GoodsDetaiBuyxzFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onInsert(String clickCode, String clickDataId) {
        // Click event for page ym_cj_lottery; clickDataId is added only when it is non-null.
        Map<String, Object> stringObjectMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
        stringObjectMap.put("clickCode", clickCode);
        if (clickDataId != null) {
            stringObjectMap.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, stringObjectMap);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            // getStringArrayList gives null when the key is absent, replacing the initial empty
            // list.
            detailImg = bundle.getStringArrayList("detailImg");
            mViewModel.setDetailImg(detailImg);
        }
        initRecyclerView(detailImg);
        // Three strings go straight to setList; an empty list is still set, clearing the rows, and
        // then the empty view is attached; null skips setList and only attaches the empty view.
        if (detailImg != null && detailImg.size() > 0) {
            mAdapter.setList(detailImg);
        } else {
            if (detailImg != null) {
                mAdapter.setList(detailImg);
            }
            mAdapter.setEmptyView(getEmptyView());
        }

    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.good_detail_buyxz;
    }
}
