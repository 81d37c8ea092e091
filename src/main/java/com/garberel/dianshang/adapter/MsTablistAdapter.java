/*
 * Drives a strip of flash-sale session tabs whose countdown digits tick through an observer
 * pattern. Each ViewHolder is a java.util.Observer registered with the ICountDownCenter passed in.
 * When the center notifies with a Center.PostionFL range, only holders whose bound position falls
 * in that range redraw their hours, minutes and seconds. onBindViewHolder must record the position
 * and bean on the holder first, because update relies on both. Tab clicks pass the session's
 * flash-sale id to the OnLayClickListener, which must be set before the first click.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.TabsBean;
import com.garberel.dianshang.interfaces.OnLayClickListener;
import com.garberel.dianshang.ui.activity.MsActivity;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;
import com.garberel.dianshang.utils.TimeTools;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MsTablistAdapter extends RecyclerView.Adapter<MsTablistAdapter.ViewHolder> {

    /**
     * The constructor copies the caller's entries into this list, so later adds or removes on the
     * caller's list are not seen here.
     */
    private List<TabsBean.TabsListBean> list = new ArrayList<>();
    private ICountDownCenter countDownCenter;
    private OnLayClickListener onLayClickListener;
    private MsActivity context;

    public MsTablistAdapter(List<TabsBean.TabsListBean> list, ICountDownCenter countDownCenter,MsActivity context) {
        this.list.addAll(list);
        this.countDownCenter = countDownCenter;
        this.context = context;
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
     * Drops the first floor tabs from the front with one remove(0) per step while the rest shift
     * down, so floor must not exceed the current count. The center is notified before the adapter
     * refreshes every row.
     */
    public void removeFloor(int floor) {
        for (int i = 0; i < floor; i++) {
            list.remove(0);
        }
        countDownCenter.notifyAdapter();
        notifyDataSetChanged();
    }

    public void setOnLayClickListener(OnLayClickListener onLayClickListener) {
        this.onLayClickListener = onLayClickListener;
    }

    /**
     * Observer that keeps the bean and position of its last bind, so a shared countdown tick can
     * redraw only the tabs in the notified range.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements Observer {
        //对应每一个holder的不同
        public int position=-1;
        public TabsBean.TabsListBean tabsBean;

        public RelativeLayout hmsRelLayout;
        public TextView bottomTitle;
        public TextView topTitle;
        public ImageView saleIcon;
        public TextView hourText;
        public TextView minuteText;
        public TextView secondText;

        public ViewHolder(View view) {
            super(view);
            hmsRelLayout = itemView.findViewById(R.id.hmsRel);
            bottomTitle = itemView.findViewById(R.id.bottomTv);
            topTitle = itemView.findViewById(R.id.topTv);
            saleIcon = itemView.findViewById(R.id.sj);

            hourText = itemView.findViewById(R.id.djs_hour);
            minuteText = itemView.findViewById(R.id.djs_min);
            secondText = itemView.findViewById(R.id.djs_second);
        }

        @Override
        public void finalize() throws Throwable {
            super.finalize();
            Log.e("lmtlmt", "finalize"+position);
        }

        @Override
        public void update(Observable observable, Object data) {
            // Notifications carrying anything other than a Center.PostionFL, including null, are
            // ignored.
            if(data!=null&&data instanceof Center.PostionFL){
                Center.PostionFL postionFL= (Center.PostionFL) data;
                // The range check includes both ends: with frist 0 and last 2, holders at
                // positions 0, 1 and 2 redraw. A holder still at -1, never bound, never redraws.
                if(this.position>=postionFL.frist&&this.position<=postionFL.last){
                    Log.e("lmtlmtupdate", "update"+position);
                    bindCountDownViews(hourText, minuteText, secondText, tabsBean);
                }
            }
        }
    }

    public static void bindCountDownViews(TextView hourText, TextView minuteText, TextView secondText, TabsBean.TabsListBean timeBean) {
        bindCountView(hourText, minuteText, secondText, timeBean);
    }

    public static OnLayClickListener getOnLayClickListener(MsTablistAdapter adapter) {
        return adapter.onLayClickListener;
    }

    /**
     * A null bean leaves the three views untouched. Otherwise the remaining time is formatted by
     * TimeTools and split on ":" into hour, minute and second parts. At 1 or below, all three show
     * "00" and the parts are not read. Above that, the formatted string must yield at least three
     * parts.
     */
    private static void bindCountView(TextView hourText, TextView minuteText, TextView secondText, TabsBean.TabsListBean timeBean) {
        if (timeBean == null) {
            return;
        }
        String discountTime = TimeTools.getCountTimeByLong2(timeBean.getDjsTime());
        String time[] = TextUtils.split(discountTime, ":");
        if (timeBean.getDjsTime() <= 1) {
            hourText.setText("00");
            minuteText.setText("00");
            secondText.setText("00");
        } else {

            hourText.setText(time[0]);
            minuteText.setText(time[1]);
            secondText.setText(time[2]);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //重要 这里必须要设置！保证每个holder拿到数据的准确
        holder.position=position;
        holder.tabsBean = list.get(position);

        // The digits are drawn at once, so a fresh bind does not wait for the next tick.
        bindCountView(holder.hourText, holder.minuteText, holder.secondText, holder.tabsBean);
        //添加对应position的view为被动接受更新的观察者。
        if (!countDownCenter.containHolder(holder)) {
            countDownCenter.addObserver(holder);
        }
        holder.topTitle.setVisibility(View.VISIBLE);
        holder.topTitle.setText(holder.tabsBean.getBigTitle());

        // Selected tabs use red text and show the sale icon, while unselected ones use black text
        // and hide it. In both cases, status 1 swaps the small title for the countdown and
        // replaces the big title with "距本场结束". The digit backgrounds are red when the tab is
        // selected and gray otherwise.
        if (holder.tabsBean.isSelect()) {
            if (holder.tabsBean.getStatus()==1) {
                holder.hmsRelLayout.setVisibility(View.VISIBLE);
                holder.bottomTitle.setVisibility(View.GONE);
                holder.hourText.setBackgroundResource(R.drawable.shape_quanbao_buy_bg_red);
                holder.minuteText.setBackgroundResource(R.drawable.shape_quanbao_buy_bg_red);
                holder.secondText.setBackgroundResource(R.drawable.shape_quanbao_buy_bg_red);
                holder.topTitle.setText("距本场结束");
            } else {
                holder.hmsRelLayout.setVisibility(View.GONE);
                holder.bottomTitle.setVisibility(View.VISIBLE);
                holder.bottomTitle.setText(holder.tabsBean.getSmallTitle());
            }

            holder.topTitle.setTextColor(Color.parseColor("#FFDC3731"));
            holder.bottomTitle.setTextColor(Color.parseColor("#FFDC3731"));

            holder.saleIcon.setVisibility(View.VISIBLE);
        } else {
            if (holder.tabsBean.getStatus()==1) {
                holder.hmsRelLayout.setVisibility(View.VISIBLE);
                holder.bottomTitle.setVisibility(View.GONE);
                holder.topTitle.setText("距本场结束");
                holder.hourText.setBackgroundResource(R.drawable.shape_ms_gray_bg);
                holder.minuteText.setBackgroundResource(R.drawable.shape_ms_gray_bg);
                holder.secondText.setBackgroundResource(R.drawable.shape_ms_gray_bg);
            } else {
                holder.hmsRelLayout.setVisibility(View.GONE);
                holder.bottomTitle.setVisibility(View.VISIBLE);
                holder.bottomTitle.setText(holder.tabsBean.getSmallTitle());
                holder.bottomTitle.setTextColor(Color.parseColor("#000000"));
            }

            holder.topTitle.setTextColor(Color.parseColor("#000000"));
            holder.saleIcon.setVisibility(View.GONE);
        }
        //本场开抢点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up when the click happens, and holder.tabsBean is read at
                // that moment too, so the id always comes from the holder's latest bind.
                getOnLayClickListener(MsTablistAdapter.this).onLayClick(holder.tabsBean.getFlashSaleId());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_ms_tab, parent, false);
        WindowManager windowManager = ( WindowManager ) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        ViewHolder holder = new ViewHolder(view);
        int winWidth = displayMetrics.widthPixels;

        ConstraintLayout linearLayout = holder.itemView.findViewById(R.id.layout);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        // A tab takes a third of the screen width when there are more than three tabs; otherwise
        // the screen is split evenly. On a screen 1080 pixels wide, five tabs get 360 each and two
        // tabs get 540 each.
        if(list.size()>3){
            layoutParams.width = winWidth / 3;
        }else{
            layoutParams.width = winWidth / list.size();
        }
        linearLayout.setLayoutParams(layoutParams);

        // Each new holder is registered with the center and the countdown is started, all before
        // its first bind.
        countDownCenter.addObserver(holder);
        countDownCenter.startCountdown();
        return holder;
    }

}
