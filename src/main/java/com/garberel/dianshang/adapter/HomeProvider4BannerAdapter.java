/*
 * Shows the home product list as banner pages, two products per page, each laid out in a
 * two-column grid. The banner's string list only sets how many pages exist. Each bind creates a
 * HomeProvider4Adapter over the full product list with the banner position as its page index. Taps
 * inside a page are turned back into full-list indexes and sent to the listener. The nested
 * GridViewAdapter applies the same page slicing to a classic grid adapter.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.interfaces.OnClickListener;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.databinding.ItemHomeProvider4BannerAdapterBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.StringBuilderFactory;

public class HomeProvider4BannerAdapter extends BannerAdapter<String, HomeProvider4BannerAdapter.HP4ViewHodel> {
    private List<HomeMallModelBean.DatasBean> mList;
    /**
     * Replaced on every onBindView, so it refers to the adapter of the most recently bound page,
     * not necessarily the one on screen.
     */
    public HomeProvider4Adapter adapter;
    /**
     * May stay null; taps are then ignored.
     */
    private OnClickListener<Integer> mListener;

    public void setListener(OnClickListener<Integer> listener) {
        mListener = listener;
    }

    /**
     * datas supplies the page count, and list is the product list that every page slices.
     */
    public HomeProvider4BannerAdapter(List<String> datas, List<HomeMallModelBean.DatasBean> list) {
        super(datas);
        mList = list;
    }

    public class HP4ViewHodel extends RecyclerView.ViewHolder {

        public HP4ViewHodel(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public HP4ViewHodel onCreateHolder(ViewGroup parent, int viewType) {
        // The binding object is not kept; onBindView obtains it again from the holder's root view.
        ItemHomeProvider4BannerAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_provider_4_banner_adapter, parent, false);
        HomeProvider4BannerAdapter.HP4ViewHodel holder = new HomeProvider4BannerAdapter.HP4ViewHodel(binding.getRoot());
        return holder;
    }

    @Override
    public void onBindView(HP4ViewHodel holder, String data, int position, int size) {
        ItemHomeProvider4BannerAdapterBinding binding = DataBindingUtil.bind(holder.itemView);
        // A new layout manager and adapter are made on every bind, so a recycled page shows the
        // slice for its new position.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(binding.getRoot().getContext(), 2);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The banner position is used as the page index with page size 2, matching the index
        // arithmetic in the click handler.
        adapter=new HomeProvider4Adapter(mList,position,2);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int positions) {
                // each banner page holds two items
                int index=position*2+positions;
                // For example, page 3 with inner position 1 reports index 3 * 2 + 1 = 7.
                if(mListener!=null){
                    mListener.listener(index);
                }
            }
        });
    }

    /**
     * Serves one page of the product list to a grid view, with the same slicing as
     * HomeProvider4Adapter.
     */
    public class GridViewAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<HomeMallModelBean.DatasBean> mData;
        private int curIndex;
        private int pageSize;
        public Context context;

        public GridViewAdapter(Context context, List<HomeMallModelBean.DatasBean> data, int curIndex, int pageSize) {
            inflater = LayoutInflater.from(context);
            this.mData = data;
            this.curIndex = curIndex;
            this.pageSize = pageSize;
            this.context = context;
        }

        @Override
        public int getCount() {
            // With 5 entries and page size 4, page 0 shows 4 items and page 1 shows 5 - 4 = 1.
            return (mData.size() <= pageSize * (curIndex + 1) ? mData.size() - curIndex * pageSize : pageSize);
        }

        @Override
        public HomeMallModelBean.DatasBean getItem(int position) {
            return mData.get(curIndex * pageSize + position);
        }

        @Override
        public long getItemId(int position) {
            // Returns the absolute list index, so ids stay unique across pages.
            return curIndex * pageSize + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and their child views cached in a ViewHolder tag; recycled
            // rows read the cached views back from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_new_product, parent, false);
                holder = new ViewHolder();
                holder.nameView = convertView.findViewById(R.id.tv_name);
                holder.remarkView = convertView.findViewById(R.id.tv_remark);
                holder.priceView = convertView.findViewById(R.id.tv_price);
                holder.imageView = convertView.findViewById(R.id.iv_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The page offset is applied here as well, because getView receives page-local
            // positions.
            int index = curIndex * pageSize + position;
            final HomeMallModelBean.DatasBean data = mData.get(index);
            HomeMallModelBean.GoodInfo goodInfo = data.getGoodInfo();
            Glide.with(context)
                    .load(goodInfo.getGoodsImg())
                    .into(holder.imageView);
            holder.nameView.setText(goodInfo.getGoodsName());
            // The remark row shows the entry's title instead of a lottery count.
            holder.remarkView.setText(data.getTitle());
            holder.priceView.setText(StringBuilderFactory.newBuilderWith("¥").append(MyUtils.getDoubleString(goodInfo.getSalePrice())).toString());
            return convertView;
        }

        /**
         * Holds the four child views of a row, so findViewById runs only once per inflated view.
         */
        public class ViewHolder {
            public TextView nameView;
            public TextView remarkView;
            public TextView priceView;
            public ImageView imageView;

            private ViewHolder() {}
        }
    }
}
