/*
 * Shows one countdown per selected period. For each SelectPeriodsBean it turns the remaining
 * seconds into a colon-separated time string and fills hour, minute, second and an optional fourth
 * field, or hides them all once the timer is neither started nor paused. The list given to the
 * constructor is held by reference and getData returns it, so outside code can change states or
 * remaining seconds in place and then notify the adapter to rebind. Each position gets its own
 * view type, so holders are not shared between rows.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryGoodDetailModel;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.djsutil.TimerState;

import java.util.List;

/**
 * 倒计时
 */
public class LotteryDetailDjsAdapter extends RecyclerView.Adapter<LotteryDetailDjsAdapter.Holder> {

    /**
     * Shared with the caller, not copied; every change the caller makes shows on the next bind.
     */
    private List<LotteryGoodDetailModel.InfoBean.SelectPeriodsBean> mData;

    public LotteryDetailDjsAdapter(List<LotteryGoodDetailModel.InfoBean.SelectPeriodsBean> data) {
        mData = data;
    }

    public List<LotteryGoodDetailModel.InfoBean.SelectPeriodsBean> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // mData must be non-null, or this throws.
        return mData.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        if (position > mData.size()) {
            return;
        }
        // An empty list leaves the holder untouched.
        if (mData.size() > 0) {
            LotteryGoodDetailModel.InfoBean.SelectPeriodsBean selectPeriodsBean = mData.get(position);

            // START and PAUSE render in the same way; only the remaining seconds differ, and any
            // other state hides the countdown.
            if (selectPeriodsBean.getState() == TimerState.START) {
                // Long.decode also accepts hex with a 0x or # prefix and reads a leading 0 as
                // octal, so "3725" is 3725 seconds but "0125" would be 85. Non-numeric text throws
                // NumberFormatException.
                Long restSecond = Long.decode(selectPeriodsBean.getRestSecond());
                String countTimeByLong = TimeTools.getCountTimeByLong5(restSecond);
                // The first three parts fill hour, minute and second below, so the formatted
                // string must split into at least three parts or the indexing fails.
                String[] split = TextUtils.split(countTimeByLong, ":");

                // Everything is made visible again because the same holder may have been bound
                // earlier in the ended state, which hides these views.
                holder.symbol1Tv.setVisibility(View.VISIBLE);
                holder.symbol2Tv.setVisibility(View.VISIBLE);
                holder.hourTv.setVisibility(View.VISIBLE);
                holder.minuteTv.setVisibility(View.VISIBLE);
                holder.secondTv.setVisibility(View.VISIBLE);
                holder.hourLayout.setVisibility(View.VISIBLE);
                holder.minuteLayout.setVisibility(View.VISIBLE);
                holder.secondLayout.setVisibility(View.VISIBLE);
                holder.secondHmLayout.setVisibility(View.VISIBLE);
                // A fourth part, when present, goes into secondHmTv with its separator symbol22Tv.
                // Otherwise both are hidden along with their layout, so a reused holder does not
                // keep an old value.
                if (split.length > 3) {
                    holder.symbol22Tv.setVisibility(View.VISIBLE);
                    holder.secondHmTv.setVisibility(View.VISIBLE);
                    holder.secondHmLayout.setVisibility(View.VISIBLE);
                    holder.secondHmTv.setText(split[3]);
                } else {
                    holder.symbol22Tv.setVisibility(View.GONE);
                    holder.secondHmTv.setVisibility(View.GONE);
                    holder.secondHmLayout.setVisibility(View.GONE);
                }
                holder.hourTv.setText(split[0]);
                holder.minuteTv.setText(split[1]);
                holder.secondTv.setText(split[2]);
            } else if (selectPeriodsBean.getState() == TimerState.PAUSE) { //倒计时停止
                Long restSecond = Long.decode(selectPeriodsBean.getRestSecond());
                String countTimeByLong = TimeTools.getCountTimeByLong5(restSecond);
                String[] split = TextUtils.split(countTimeByLong, ":");

                holder.symbol1Tv.setVisibility(View.VISIBLE);
                holder.symbol2Tv.setVisibility(View.VISIBLE);
                holder.hourTv.setVisibility(View.VISIBLE);
                holder.minuteTv.setVisibility(View.VISIBLE);
                holder.secondTv.setVisibility(View.VISIBLE);
                holder.hourLayout.setVisibility(View.VISIBLE);
                holder.minuteLayout.setVisibility(View.VISIBLE);
                holder.secondLayout.setVisibility(View.VISIBLE);
                holder.secondHmLayout.setVisibility(View.VISIBLE);
                if (split.length > 3) {
                    holder.symbol22Tv.setVisibility(View.VISIBLE);
                    holder.secondHmTv.setVisibility(View.VISIBLE);
                    holder.secondHmLayout.setVisibility(View.VISIBLE);
                    holder.secondHmTv.setText(split[3]);
                } else {
                    holder.symbol22Tv.setVisibility(View.GONE);
                    holder.secondHmTv.setVisibility(View.GONE);
                    holder.secondHmLayout.setVisibility(View.GONE);
                }
                holder.hourTv.setText(split[0]);
                holder.minuteTv.setText(split[1]);
                holder.secondTv.setText(split[2]);
            } else {
                //倒计时结束

                holder.symbol1Tv.setVisibility(View.GONE);
                holder.symbol2Tv.setVisibility(View.GONE);
                holder.hourTv.setVisibility(View.GONE);
                holder.minuteTv.setVisibility(View.GONE);
                holder.secondTv.setVisibility(View.GONE);
                holder.symbol22Tv.setVisibility(View.GONE);
                holder.secondHmTv.setVisibility(View.GONE);

                // The surrounding layouts are hidden as well, so empty boxes take no space in an
                // ended row.
                holder.hourLayout.setVisibility(View.GONE);
                holder.minuteLayout.setVisibility(View.GONE);
                holder.secondLayout.setVisibility(View.GONE);
                holder.secondHmLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_detail_djsrv, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView only
        // reuses a holder for the same position. onCreateViewHolder ignores the type and inflates
        // the same layout for all rows.
        return position;
    }

    /**
     * Looks up the countdown row's views once, when the holder is created, so binding does not
     * search the view tree each time.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        public TextView hourTv;
        public TextView minuteTv;
        public TextView secondTv;
        public TextView symbol1Tv;
        public TextView symbol2Tv;
        public TextView symbol22Tv;
        public TextView secondHmTv;
        public RelativeLayout hourLayout;
        public RelativeLayout minuteLayout;
        public RelativeLayout secondLayout;
        public RelativeLayout secondHmLayout;

        private Holder(View itemView) {
            super(itemView);
            hourTv = itemView.findViewById(R.id.tv_hour_djs);
            minuteTv = itemView.findViewById(R.id.tv_minute_djs);
            secondTv = itemView.findViewById(R.id.tv_second_djs);
            symbol1Tv = itemView.findViewById(R.id.tv_symbol_1_djs);
            symbol2Tv = itemView.findViewById(R.id.tv_symbol_2_djs);
            symbol22Tv = itemView.findViewById(R.id.tv_symbol_22_djs);
            secondHmTv = itemView.findViewById(R.id.tv_secondhm_djs);

            secondHmLayout = itemView.findViewById(R.id.tv_secondhm_djsRal);
            secondLayout = itemView.findViewById(R.id.tv_second_djsRal);
            minuteLayout = itemView.findViewById(R.id.tv_minute_djsRal);
            hourLayout = itemView.findViewById(R.id.tv_hour_djsRal);
        }
    }

}
