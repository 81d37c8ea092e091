/*
 * Shows a list of goods rows, each with an image, name, sale price, a joined marker and a
 * countdown text, and keeps the countdowns moving through a shared ICountDownCenter. Every
 * ViewHolder is an Observer registered with that center. When the center notifies with a
 * Center.PostionFL range, only holders whose stored position falls inside the range redraw their
 * countdown from the bean bound to them. setData and removeFloor change the list and then call
 * countDownCenter.notifyAdapter before notifyDataSetChanged. A click listener must be set with
 * setOnLayClickListener before any row is clicked.
 */
package com.garberel.dianshang.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.HomeFragmentZnewGoodsData;
import com.garberel.dianshang.interfaces.OnLayClickListener;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;
import com.garberel.dianshang.utils.TimeTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class ZxkjAdapter extends RecyclerView.Adapter<ZxkjAdapter.ViewHolder> {

    private List<HomeFragmentZnewGoodsData.GoodsBean> list;
    private ICountDownCenter countDownCenter;
    private OnLayClickListener onLayClickListener;

    /**
     * The constructor copies the given items into a new ArrayList, so later changes to dataBeans
     * do not show here; dataBeans must not be null.
     */
    public ZxkjAdapter(List<HomeFragmentZnewGoodsData.GoodsBean> dataBeans, ICountDownCenter countDownCenter) {
        list = new ArrayList<>();
        list.addAll(dataBeans);
        this.countDownCenter = countDownCenter;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_zx, parent, false);
        // Each new holder is registered with the center and the countdown is started, so a row
        // ticks from creation. onBindViewHolder checks containHolder so the same holder is not
        // added a second time.
        ViewHolder viewHolder = new ViewHolder(inflate);
        //observable
        countDownCenter.addObserver(viewHolder);
        //startCountdown
        countDownCenter.startCountdown();
        return viewHolder;
    }

    /**
     * Removes the first floor items from the head of the list: floor 2 on five items leaves the
     * last three. Once the list is empty, list.remove(0) throws IndexOutOfBoundsException, so a
     * floor larger than the size fails. A floor of zero or less removes nothing but still
     * refreshes.
     */
    public void removeFloor(int floor) {
        for (int i = 0; i < floor; i++) {
            list.remove(0);
        }
        // 刷新adapter
        countDownCenter.notifyAdapter();
        notifyDataSetChanged();
    }

    public void setData(List<HomeFragmentZnewGoodsData.GoodsBean> listdata) {
        // Unlike the constructor, this keeps the caller's list by reference, so later changes the
        // caller makes to that list change what the adapter shows.
        this.list = listdata;
        // 刷新adapter
        countDownCenter.notifyAdapter();
        notifyDataSetChanged();
    }

    public void setOnLayClickListener(OnLayClickListener onLayClickListener) {
        this.onLayClickListener = onLayClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //标记View的位置
        holder.position = position;
        HomeFragmentZnewGoodsData.GoodsBean bean = list.get(position);
        // The bean is kept on the holder because update redraws the countdown from it without
        // reading the adapter's list.
        holder.goodsBean = bean;
        //绑定倒计时,根据holder的持有关系决定是否添加观察者
        bindCountView(holder.zjView, holder.symbol1View, holder.symbol2View, holder.hourView, holder.minuteView, holder.secondView, bean);
        // A recycled holder is usually already registered from onCreateViewHolder, so this adds it
        // only when the center does not hold it.
        if (!countDownCenter.containHolder(holder)) {
            countDownCenter.addObserver(holder);
        }
        holder.titleView.setText(holder.goodsBean.getGoodsName());
        holder.priceView.setText("" + holder.goodsBean.getGoodsSalePrice());
        MyImageLoader.getBuilder().load(holder.goodsBean.getGoodsImg()).into(holder.iconView).show();
        if (holder.goodsBean.isJoin()) {
            holder.joinView.setVisibility(View.VISIBLE);
        } else {
            holder.joinView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from holder.goodsBean at click time, so it belongs to the bean
                // last bound to this holder. The id must be a decimal integer string or parseInt
                // throws NumberFormatException.
                onLayClickListener.onLayClick(Integer.parseInt(holder.goodsBean.getGoodsId()));
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements Observer {
        public TextView hourView;
        public TextView minuteView;
        public TextView secondView;
        public TextView symbol1View;
        public TextView symbol2View;
        public ImageView iconView;
        public TextView titleView;
        public TextView priceView;
        /**
         * -1 marks a holder that has not been bound yet; update skips it whenever the visible
         * range starts at zero or above.
         */
        public int position = -1;
        public HomeFragmentZnewGoodsData.GoodsBean goodsBean;
        public ImageView joinView;
        public TextView zjView;

        public ViewHolder(View itemView) {
            super(itemView);
            hourView = itemView.findViewById(R.id.tv_hour);
            minuteView = itemView.findViewById(R.id.tv_minute);
            secondView = itemView.findViewById(R.id.tv_second);
            symbol1View = itemView.findViewById(R.id.tv_symbol_1);
            symbol2View = itemView.findViewById(R.id.tv_symbol_2);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.price);
            joinView = itemView.findViewById(R.id.joinIv);
            zjView = itemView.findViewById(R.id.tv_zjTv);

        }

        @Override
        public void update(Observable o, Object arg) {
            //只刷新处于可见区间内的倒计时
            if (arg != null && arg instanceof Center.PostionFL) {
                Center.PostionFL fl = (Center.PostionFL) arg;
                // The range is inclusive at both ends: with frist 3 and last 7, holders at
                // positions 3 through 7 redraw, and a holder at 8 does not.
                if (this.position >= fl.frist && this.position <= fl.last) {
                    Log.e("lmtlmtupdate", "update" + this.position);
                    bindCountView(zjView, symbol1View, symbol2View, hourView, minuteView, secondView, goodsBean);
                }
            }
        }
    }


    /**
     * Every branch hides the two symbol views and the hour, minute and second views and shows only
     * kjz, so the countdown appears as one text. A null bean leaves the views as they were.
     */
    private static void bindCountView(TextView kjz, TextView symbol1View, TextView symbol2View, TextView hourView, TextView minuteView, TextView secondView, HomeFragmentZnewGoodsData.GoodsBean timeBean) {
        if (timeBean == null) {
            return;
        }
        Log.e("000000", "bindCountView: dsj  " + timeBean.getDjsTime());
        // A remaining time of zero or less shows fixed status text in place of a formatted time.
        // For example, 0 takes this branch, while 1 goes to TimeTools.getCountTimeByLong2.
        if (timeBean.getDjsTime() <= 0) {
            Log.e("000000", "bindCountView: dsj111  " + timeBean.getDjsTime());
            symbol1View.setVisibility(View.GONE);
            symbol2View.setVisibility(View.GONE);
            hourView.setVisibility(View.GONE);
            minuteView.setVisibility(View.GONE);
            secondView.setVisibility(View.GONE);
            kjz.setVisibility(View.VISIBLE);
            kjz.setText("揭晓中");
        } else {
            symbol1View.setVisibility(View.GONE);
            symbol2View.setVisibility(View.GONE);
            hourView.setVisibility(View.GONE);
            minuteView.setVisibility(View.GONE);
            secondView.setVisibility(View.GONE);
            kjz.setVisibility(View.VISIBLE);
            kjz.setText(TimeTools.getCountTimeByLong2(timeBean.getDjsTime()));

        }
    }
}
