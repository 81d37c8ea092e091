/*
 * Banner adapter whose pages each show a slice of a shared goods list in a two-column grid. The
 * banner's own data, one string per page, only sets the page count. onBindView hands the whole
 * goods list and the page index to HomeProvider13Adapter, which picks the slice. Taps inside a
 * page are turned back into an index in the full list and passed to the listener, which can read
 * the goods through getList. setDatas replaces both lists together.
 */
package com.garberel.dianshang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.interfaces.OnClickListener;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.databinding.ItemHomeProvider13BannerAdapterBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Hot goods banner: each page is a two-column grid showing pageSize goods of mList, the page index
 * picking the slice. The page labels only set how many pages there are.
 */
public class HomeProvider13BannerAdapter extends BannerAdapter<String, HomeProvider13BannerAdapter.ViewHodel> {
    /**
     * Goods per page; callers count the pages with the same value (two goods a page).
     */
    private int pageSize = 2;
    /**
     * Held by reference, so pages read whatever this list holds at the time they are bound.
     */
    private List<HomeMallModelBean.DatasBean> mList;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnClickListener<Integer> mListener;

    public HomeProvider13BannerAdapter(List<String> mDatas, List<HomeMallModelBean.DatasBean> list) {
        super(mDatas);
        // The page count comes from mDatas, not from list, so the two must agree: with pageSize 2,
        // five goods need three labels.
        this.mList = list;
    }

    /**
     * mList is replaced before setDatas so that pages rebound by the refresh already see the new
     * goods.
     */
    public void setDatas(List<String> mDatas, List<HomeMallModelBean.DatasBean> list) {
        this.mList = list;
        super.setDatas(mDatas);
    }

    /**
     * The full goods list; a tap index from the listener points into it.
     */
    public List<HomeMallModelBean.DatasBean> getList() {
        return mList;
    }

    public void setListener(OnClickListener<Integer> integerOnClickListener) {
        mListener = integerOnClickListener;
    }

    @Override
    public ViewHodel onCreateHolder(ViewGroup parent, int viewType) {
        ItemHomeProvider13BannerAdapterBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_provider_13_banner_adapter, parent, false);
        // The holder wraps only the root view; the binding is looked up again in onBindView.
        return new ViewHodel(dataBinding.getRoot());
    }

    @Override
    public void onBindView(ViewHodel holder, String data, int page, int size) {
        // DataBindingUtil.bind returns the binding already attached to the view, so each bind
        // reuses the inflated layout.
        ItemHomeProvider13BannerAdapterBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        // The column count equals pageSize, so a page's goods sit side by side in one row.
        GridLayoutManager manager = new GridLayoutManager(dataBinding.getRoot().getContext(), pageSize);
        dataBinding.recyclerView.setLayoutManager(manager);
        // Each bind makes a fresh inner adapter, and page decides which slice it shows.
        HomeProvider13Adapter adapter = new HomeProvider13Adapter(mList, page, pageSize);
        dataBinding.recyclerView.setAdapter(adapter);
        // Nested scrolling is off, so the inner grid does not pass nested scroll events to the
        // outer scrolling view.
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Maps the tap to its index in the full list, e.g. page 1, position 1 gives 3.
                if (mListener != null) {
                    mListener.listener(page * pageSize + position);
                }
            }
        });
    }

    /**
     * Plain holder; all views are reached through the binding.
     */
    public class ViewHodel extends RecyclerView.ViewHolder {

        public ViewHodel(@NonNull View itemView) {
            super(itemView);
        }
    }
}
