/*
 * Binds a list of DjsBean countdowns to rows that show hour, minute, second and an optional tenth
 * box. The list is shared with whoever ticks the timers: they rewrite each bean's restSecond and
 * state, then call notifyDataSetChanged, and onBindViewHolder redraws each row from the bean
 * alone. The bean's state picks between hiding every box and formatting the time left. setVisBg
 * changes the colour scheme, which takes effect on the next bind of each row.
 */
package com.garberel.dianshang.ui.market.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.djsutil.TimerState;

import java.util.ArrayList;

/**
 * Countdown rows of the lottery cells: each DjsBean shows its time left as hour, minute, second
 * and tenth boxes. A bean without a state has no countdown, so its boxes are hidden.
 */
public class DjsRvAdapter extends RecyclerView.Adapter<DjsRvAdapter.Holder> {

    /**
     * Held by reference: the cells change restSecond in place and call notifyDataSetChanged.
     */
    private ArrayList<DjsBean> mData;
    /**
     * Whether the time boxes get a coloured background behind their digits.
     */
    private boolean visBg;

    public DjsRvAdapter(ArrayList<DjsBean> data) {
        mData = data;
    }

    public void setVisBg(boolean visBg) {
        this.visBg = visBg;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing, so the adapter can be attached before
        // data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lottery_detail_djsrv, parent, false));
    }

    /**
     * START and PAUSE both show the time left (restSecond, in milliseconds); a tenth box is shown
     * only when the text has a fourth part. A bean without a state hides every box.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DjsBean bean = mData.get(position);
        TimerState state = bean.getState();
        // A paused timer still shows its frozen time; only a null or other state hides the row's
        // boxes.
        boolean running = state == TimerState.START || state == TimerState.PAUSE;
        // Every visibility is set on each bind, because a recycled holder may still carry the
        // visibility of the row it showed before.
        int visibility = running ? View.VISIBLE : View.GONE;
        holder.symbol1Tv.setVisibility(visibility);
        holder.symbol2Tv.setVisibility(visibility);
        holder.hourTv.setVisibility(visibility);
        holder.minuteTv.setVisibility(visibility);
        holder.secondTv.setVisibility(visibility);
        holder.hourLayout.setVisibility(visibility);
        holder.minuteLayout.setVisibility(visibility);
        holder.secondLayout.setVisibility(visibility);
        if (!running) {
            // The tenth box is hidden here as well, because the code that decides its visibility
            // further down is never reached for a stopped row.
            holder.symbol22Tv.setVisibility(View.GONE);
            holder.secondHmTv.setVisibility(View.GONE);
            holder.secondHmLayout.setVisibility(View.GONE);
            return;
        }
        // The formatted time must split into at least three colon-separated parts or the indexing
        // below fails; for example "01:02:03" fills hour, minute and second, while "01:02:03:4"
        // also yields a fourth part for the tenth box.
        String[] split = TextUtils.split(TimeTools.getCountTimeByLong5(Long.decode(bean.getRestSecond())), ":");
        holder.hourTv.setText(split[0]);
        holder.minuteTv.setText(split[1]);
        holder.secondTv.setText(split[2]);
        // Set in both directions, so a recycled row that showed tenths loses them when the new
        // text has only three parts.
        int tenthVisibility = split.length > 3 ? View.VISIBLE : View.GONE;
        holder.symbol22Tv.setVisibility(tenthVisibility);
        holder.secondHmTv.setVisibility(tenthVisibility);
        holder.secondHmLayout.setVisibility(tenthVisibility);
        if (split.length > 3) {
            holder.secondHmTv.setText(split[3]);
        }
        // The background is set on every bind, so a recycled row follows the current setting.
        int bg = visBg ? ContextCompat.getColor(holder.itemView.getContext(), R.color.red) : Color.TRANSPARENT;
        // The colours swap: with a background the digits are white on red, without one they are
        // red on a transparent box.
        int textColor = visBg ? Color.WHITE : ContextCompat.getColor(holder.itemView.getContext(), R.color.red);
        holder.hourLayout.setBackgroundColor(bg);
        holder.minuteLayout.setBackgroundColor(bg);
        holder.secondLayout.setBackgroundColor(bg);
        holder.secondHmLayout.setBackgroundColor(bg);
        holder.hourTv.setTextColor(textColor);
        holder.minuteTv.setTextColor(textColor);
        holder.secondTv.setTextColor(textColor);
        holder.secondHmTv.setTextColor(textColor);
    }

    /**
     * Views of one countdown row; each time box is a RelativeLayout around its text.
     */
    public static class Holder extends RecyclerView.ViewHolder {

        TextView hourTv;
        TextView minuteTv;
        TextView secondTv;
        TextView symbol1Tv;
        TextView symbol2Tv;
        TextView symbol22Tv;
        TextView secondHmTv;
        RelativeLayout hourLayout;
        RelativeLayout minuteLayout;
        RelativeLayout secondLayout;
        RelativeLayout secondHmLayout;

        /**
         * The views are looked up once per holder, so binding only sets text, visibility and
         * colours.
         */
        Holder(View itemView) {
            super(itemView);
            hourTv = itemView.findViewById(R.id.tv_hour_djs);
            minuteTv = itemView.findViewById(R.id.tv_minute_djs);
            secondTv = itemView.findViewById(R.id.tv_second_djs);
            symbol1Tv = itemView.findViewById(R.id.tv_symbol_1_djs);
            symbol2Tv = itemView.findViewById(R.id.tv_symbol_2_djs);
            symbol22Tv = itemView.findViewById(R.id.tv_symbol_22_djs);
            secondHmTv = itemView.findViewById(R.id.tv_secondhm_djs);
            hourLayout = itemView.findViewById(R.id.tv_hour_djsRal);
            minuteLayout = itemView.findViewById(R.id.tv_minute_djsRal);
            secondLayout = itemView.findViewById(R.id.tv_second_djsRal);
            secondHmLayout = itemView.findViewById(R.id.tv_secondhm_djsRal);
        }
    }
}
