/*
 * Shows a list of group-buy entries, each with a countdown, a nickname, an avatar and a join
 * button, and keeps the countdown text ticking through an ICountDownCenter. Each ViewHolder is an
 * Observer registered with that center. When the center notifies with a Center.PostionFL range,
 * holders whose bound position lies in that range redraw their countdown through bindCountViews.
 * Binding stores the item and position on each holder so those later updates know what to draw.
 * Tapping a row's button saves its group id in preferences and then posts an EventBus message.
 */
package com.garberel.dianshang.adapter;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;
import com.garberel.dianshang.utils.TimeTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class PtlistAdapter extends RecyclerView.Adapter<PtlistAdapter.ViewHolder> implements LoadMoreModule {
    /**
     * Filled by copying the constructor's list, so later changes to the caller's list are not seen
     * here; removeFloor edits only this copy.
     */
    private List<CommonGoodDetailModel.DoubleVos> list = new ArrayList<>();
    private GoodDetailActivity context;
    private ICountDownCenter countDownCenter;

    public PtlistAdapter(List<CommonGoodDetailModel.DoubleVos> list, ICountDownCenter countDownCenter, GoodDetailActivity context) {


        this.list.addAll(list);
        this.countDownCenter = countDownCenter;
        this.context = context;
    }

    /**
     * A remaining time of 1 or less counts as finished and sets both views to finished labels.
     * Otherwise only djs changes, to TimeTools' formatted time, and hcNum keeps what it already
     * shows.
     */
    private static void bindCountView(TextView djs, TextView hcNum, CommonGoodDetailModel.DoubleVos timeBean) {
        Log.e("888", "bindCountView:  " + timeBean.getDjsTime());
        if (timeBean.getDjsTime() <= 1) {
            djs.setText("拼团已完成");
            hcNum.setText("已完成");
        } else {
            djs.setText(TimeTools.getCountTimeByLong2(timeBean.getDjsTime()) + "");
        }
    }

    /**
     * Used by ViewHolder.update so each tick redraws by the same rules as binding.
     */
    public static void bindCountViews(TextView djs, TextView hcNum,   CommonGoodDetailModel.DoubleVos timeBean) {

        bindCountView(djs, hcNum,timeBean);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }

    /**
     * Drops the first i entries: i = 2 on five entries leaves the old third to fifth. If i exceeds
     * the list size, list.remove(0) throws IndexOutOfBoundsException. The countdown center is told
     * before the full refresh.
     */
    public void removeFloor(int i) {
        for (int i1 = 0; i1 < i; i1++) {
            list.remove(0);
        }
        countDownCenter.notifyAdapter();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Kept on the holder because update compares it against the range the center sends.
        holder.position = position;
        holder.doubleVos = list.get(position);
        bindCountView(holder.countDownView, holder.groupCountView,holder.doubleVos);
        // Stops the same holder from being registered twice when it is rebound to another row.
        if (!countDownCenter.containHolder(holder)) {
            countDownCenter.addObserver(holder);
        }

        // Names longer than 8 characters are cut to their first 8 plus "...", so a 10-character
        // name shows 8 characters and the dots. getNickname must not return null.
        if (holder.doubleVos.getNickname().length() > 8) {
            holder.nicknameView.setText(holder.doubleVos.getNickname().substring(0, 8) + "...");
        } else {
            holder.nicknameView.setText(holder.doubleVos.getNickname());
        }


        MyImageLoader.getBuilder().load(holder.doubleVos.getHeadImg())
                .into(holder.avatarView)
                .show();

        // Runs after bindCountView, so on each bind this text replaces any finished label set
        // there; only later center updates can put it back.
        holder.groupCountView.setText(Html.fromHtml("<font color='#333333'>还差</font>" + 1 + "人<font color='#333333'>拼成</font>"));


        holder.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("999", "onClick:  " + holder.doubleVos.getGroupId() + "");
                // Stored before the post so a subscriber reading this key on the event finds the
                // tapped group.
                PrefUtils.putString("PtGouid", holder.doubleVos.getGroupId());
                EventBus.getDefault().post(MessageWrap.getInstance("ptgrouid"));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commongoogdetailptlist, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Every new holder is registered, and the countdown is started again on each creation.
        countDownCenter.addObserver(holder);
        countDownCenter.startCountdown();
        return holder;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements Observer {

        public CommonGoodDetailModel.DoubleVos doubleVos;


        public TextView countDownView;
        public TextView nicknameView;
        public ImageView avatarView;
        public TextView groupCountView, actionView;
        public int position = -1;

        public ViewHolder(View itemView) {
            super(itemView);
            countDownView = itemView.findViewById(R.id.djs);
            nicknameView = itemView.findViewById(R.id.tv_content);
            avatarView = itemView.findViewById(R.id.iv_icon);
            groupCountView = itemView.findViewById(R.id.hcnum);
            actionView = itemView.findViewById(R.id.toPd);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
            Log.e("lmtlmt", "finalize" + position);
        }

        @Override
        public void update(Observable o, Object arg) {
            if (arg != null && arg instanceof Center.PostionFL) {
                Center.PostionFL postionFL = (Center.PostionFL) arg;
                // Both ends are inclusive: with frist 2 and last 5, a holder at 3 redraws and one
                // at 6 does not. An unbound holder keeps -1 and is skipped unless frist is
                // negative.
                if (position >= postionFL.frist && position <= postionFL.last) {
                    Log.e("lmtlmtupdate", "update" + position);
                    bindCountViews(countDownView, groupCountView  ,doubleVos );
                }
            } 
        }



    }



}
