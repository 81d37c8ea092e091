/*
 * Renders a RecyclerView list of goods rows, each with a title, a price, an image, a joined marker
 * and a countdown. onCreateViewHolder inflates one row layout, and Holder caches that row's child
 * views. onBindViewHolder picks one of three displays from the item's TimerState. Running and
 * paused items both show hour, minute and second fields parsed from TimeTools output. Any other
 * state hides those fields and shows a fixed reveal label. Clicks on counting rows go to the
 * listener set through setOnLayClickListener, and the list passed to the constructor is held by
 * reference and read on every bind.
 */
package com.garberel.dianshang.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.HomeFragmentZnewGoodsData;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.djsutil.TimerState;

import java.util.List;

public class HomeselectactivityAdapter extends RecyclerView.Adapter<HomeselectactivityAdapter.Holder> {


    /**
     * Read directly by getItemCount and onBindViewHolder. getData hands out this same list, so a
     * caller that edits it must notify the adapter itself.
     */
    private List<HomeFragmentZnewGoodsData.GoodsBean> mData;

    public List<HomeFragmentZnewGoodsData.GoodsBean> getData() {
        return mData;
    }


    public HomeselectactivityAdapter(List<HomeFragmentZnewGoodsData.GoodsBean> data) {
        this.mData = data;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public interface OnLayClickListener {
        void onLayItemClick(HomeFragmentZnewGoodsData.GoodsBean goodsBean);
    }

    /**
     * The row click handler calls this without a null check, so it has to be set before a START or
     * PAUSE row can be tapped.
     */
    private OnLayClickListener onLayClickListener;

    public void setOnLayClickListener(OnLayClickListener onLayClickListener){
            this.onLayClickListener =onLayClickListener;
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {

        if (position > mData.size()) return;
        // An empty list binds nothing and leaves the recycled row as it was.
        if(mData.size()<=0){
            return;
        }
        HomeFragmentZnewGoodsData.GoodsBean goodsBean = mData.get(position);
        holder.titleView.setText(goodsBean.getGoodsName());
        holder.priceView.setText(goodsBean.getGoodsSalePrice()+"");
        MyImageLoader.getBuilder().load(goodsBean.getGoodsImg()).into(holder.iconView).show();
        if (goodsBean.isJoin()){
            holder.joinView.setVisibility(View.VISIBLE);

        }else {
            holder.joinView.setVisibility(View.GONE);

        }
        if (goodsBean.getState() == TimerState.START) {
            // The countdown text is split on ':'. The first three parts fill hour, minute and
            // second. A fourth part, when present, fills secondHmView and shows its separator: for
            // text shaped a:b:c:d, d goes to secondHmView, while for a:b:c both views are hidden.
            String[] timeArray = TextUtils.split(TimeTools.getCountTimeByLong6(goodsBean.getRestSecond()), ":");
            holder.symbolView1.setVisibility(View.VISIBLE);
            holder.symbolView2.setVisibility(View.VISIBLE);
            holder.hourView.setVisibility(View.VISIBLE);
            holder.minuteView.setVisibility(View.VISIBLE);
            holder.secondView.setVisibility(View.VISIBLE);
            holder.luckyView.setVisibility(View.GONE);

            if(timeArray.length>3){
                holder.symbolView22.setVisibility(View.VISIBLE);
                holder.secondHmView.setVisibility(View.VISIBLE);
                holder.secondHmView.setText(timeArray[3]);
            }else {
                holder.symbolView22.setVisibility(View.GONE);
                holder.secondHmView.setVisibility(View.GONE);
            }
            holder.hourView.setText(timeArray[0]);
            holder.minuteView.setText(timeArray[1]);
            holder.secondView.setText(timeArray[2]);
        } else if (goodsBean.getState() == TimerState.PAUSE) {
            // Paused items render exactly like running ones. This adapter only displays
            // getRestSecond and never changes it.
            String[] timeArray = TextUtils.split(TimeTools.getCountTimeByLong6(goodsBean.getRestSecond()), ":");

            holder.symbolView1.setVisibility(View.VISIBLE);
            holder.symbolView2.setVisibility(View.VISIBLE);
            holder.hourView.setVisibility(View.VISIBLE);
            holder.minuteView.setVisibility(View.VISIBLE);
            holder.secondView.setVisibility(View.VISIBLE);
            holder.luckyView.setVisibility(View.GONE);

            if(timeArray.length>3){
                holder.symbolView22.setVisibility(View.VISIBLE);
                holder.secondHmView.setVisibility(View.VISIBLE);
                holder.secondHmView.setText(timeArray[3]);
            }else {
                holder.symbolView22.setVisibility(View.GONE);
                holder.secondHmView.setVisibility(View.GONE);
            }
            holder.hourView.setText(timeArray[0]);
            holder.minuteView.setText(timeArray[1]);
            holder.secondView.setText(timeArray[2]);
        } else {
            // Any other state hides all seven countdown views, including symbolView22 and
            // secondHmView, so a recycled row shows no stale time.
            holder.symbolView1.setVisibility(View.GONE);
            holder.symbolView2.setVisibility(View.GONE);
            holder.hourView.setVisibility(View.GONE);
            holder.minuteView.setVisibility(View.GONE);
            holder.secondView.setVisibility(View.GONE);
            holder.symbolView22.setVisibility(View.GONE);
            holder.secondHmView.setVisibility(View.GONE);
            holder.luckyView.setVisibility(View.VISIBLE);
            holder.luckyView.setText("揭晓中");
            // items being revealed get no click listener
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLayClickListener.onLayItemClick(goodsBean);
            }
        });


    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_zx,parent,false));
    }


    /**
     * Returning the position makes every row its own view type. RecyclerView therefore never moves
     * a holder from one position to another, and each position inflates its own row.
     */
    public int getItemViewType(int position) {

        return position;
    }


    /**
     * Looks up every child view of item_home_fragment_zx once, so binding repeats no findViewById
     * calls.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public TextView hourView;
        public TextView minuteView;
        public TextView secondView;
        public TextView symbolView1;
        public TextView symbolView2;
        public TextView symbolView22;
        public TextView secondHmView;
        public ImageView iconView;
        public TextView titleView;
        public TextView priceView;
        public ImageView joinView;
        public TextView luckyView;

        private Holder(View itemView) {
            super(itemView);
            hourView = itemView.findViewById(R.id.tv_hour);
            minuteView = itemView.findViewById(R.id.tv_minute);
            secondView = itemView.findViewById(R.id.tv_second);
            symbolView1 = itemView.findViewById(R.id.tv_symbol_1);
            symbolView2 = itemView.findViewById(R.id.tv_symbol_2);
            symbolView22 = itemView.findViewById(R.id.tv_symbol_22);
            secondHmView = itemView.findViewById(R.id.tv_secondhm);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.price);
            joinView = itemView.findViewById(R.id.joinIv);
            luckyView = itemView.findViewById(R.id.tv_zjTv);


        }
    }


}
