/*
 * Pages a function menu inside a banner. Each page inflates item_home_provider_13_banner_adapter
 * and fills its RecyclerView with a four-column grid driven by a MeItemAdapter. Every page's
 * adapter receives the whole MeFunctionBean list along with the page number and the page size of
 * 8. A tap on a grid cell is turned back into an index in the whole list and passed to the
 * listener set through setListener. The String list decides how many pages exist, and mList
 * supplies their contents.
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
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.ItemHomeProvider13BannerAdapterBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MeBannerAdapter extends BannerAdapter<String, MeBannerAdapter.ViewHodel> {
    private int pageSize = 8;
    /**
     * Replaced on every onBindView, so it only refers to the adapter of the page bound last.
     */
    private MeItemAdapter mAdapter;
    private List<MeFunctionBean>mList;
    public MeBannerAdapter(List<String> mDatas,List<MeFunctionBean>list) {
        super(mDatas);
        this.mList=list;
    }

    public void setDatas(List<String> mDatas,List<MeFunctionBean>list) {
        // mList is replaced before super.setDatas is called, so any page bound afterwards reads
        // the new list.
        this.mList=list;
        super.setDatas(mDatas);
    }

    @Override
    public void onBindView(ViewHodel holder, String data, int page, int size) {
        // The holder's view was created by DataBindingUtil.inflate in onCreateHolder, so bind
        // returns that view's binding.
        ItemHomeProvider13BannerAdapterBinding dataBinding = DataBindingUtil.bind(holder.itemView);
        GridLayoutManager manager1 = new GridLayoutManager(dataBinding.getRoot().getContext(), 4);
        manager1.setAutoMeasureEnabled(true);
        dataBinding.recyclerView.setLayoutManager(manager1);
        mAdapter = new MeItemAdapter(mList,page,pageSize);
        dataBinding.recyclerView.setAdapter(mAdapter);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
               // Maps the cell back to the full list: page 1, position 2 gives 1*8+2 = 10.
               int index=page*pageSize+position;
                if(mListener!=null){
                    mListener.listener(index);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodel holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public ViewHodel onCreateHolder(ViewGroup parent, int viewType) {
        ItemHomeProvider13BannerAdapterBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_provider_13_banner_adapter, parent, false);
        return new ViewHodel(dataBinding.getRoot());
    }

    public class ViewHodel extends RecyclerView.ViewHolder {

        public ViewHodel(@NonNull View itemView) {
            super(itemView);
        }
    }

    private OnClickListener<Integer> mListener;
    public void setListener(OnClickListener<Integer> integerOnClickListener){
        mListener=integerOnClickListener;
    }

}
