/*
 * Binds lottery items into item_home_fragment_lottery_18 rows, capping each row's width at a
 * quarter of the screen. A row shows either a countdown in a nested RecyclerView or a text state.
 * For status 0, and for status 11 while rest seconds remain, the item's DjsBean is wrapped in a
 * one-element list. That list is shown by a new DjsRvAdapter in a one-column vertical staggered
 * grid. Status 11 with no rest seconds shows "揭晓中" instead, and other statuses change neither
 * view's visibility.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.market.view.DjsBean;
import com.garberel.dianshang.ui.market.view.DjsRvAdapter;
import com.garberel.dianshang.utils.TimeTools;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentLotteryAdapter18 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {

    public HomeFragmentLotteryAdapter18() {
        super(R.layout.item_home_fragment_lottery_18);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo datum = item.getGoodInfo();
        if (datum == null) return;
        ConstraintLayout consLayout = holder.getView(R.id.cons18);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        // The cap is computed from the default display size on every bind. On a 1080-pixel-wide
        // screen a row is at most 270 pixels wide.
        consLayout.setMaxWidth((int) (outSize.x / 4f));
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder()
                .load(datum.getGoodsImg())
                .into(ivIcon)
                .show();
        // The start icon is shown only for joined items.
        holder.setVisible(R.id.iv_icon_start, datum.isJoin());

        holder.setText(R.id.tv_content1,"倒计时");
        RecyclerView djsRv= holder.getView(R.id.djsRv);
        if (datum.getStatus() == 0) {

            TimeTools.getCountTimeByLong2(datum.getRestSecond());
            // The countdown list and the text line are shown one at a time: whichever is made
            // visible, the other is hidden.
            holder.findView(R.id.djsRv).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_content_2).setVisibility(View.GONE);
            ArrayList<DjsBean> djsBeanList=new ArrayList<>();
            // Only a DjsBean with a state is attached. Otherwise the list is visible but keeps
            // whatever adapter it had before.
            if (datum.getDjsBean().getState()!=null){
                djsBeanList.add(datum.getDjsBean());
                // A new layout manager and adapter are attached on each bind, so the nested list
                // shows only this item's single countdown entry.
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                djsRv.setLayoutManager(manager);
                DjsRvAdapter djsRvAdapter=new DjsRvAdapter(djsBeanList);
                djsRvAdapter.setVisBg(true);
                // Turning off change animations makes updates to the countdown entry redraw in
                // place instead of cross-fading. The cast requires the list to still use a
                // DefaultItemAnimator.
                DefaultItemAnimator itemAnimator=(DefaultItemAnimator) djsRv.getItemAnimator();
                itemAnimator.setSupportsChangeAnimations(false);
                djsRv.setAdapter(djsRvAdapter);
            }




        } else if (datum.getStatus() == 11) {
            holder.findView(R.id.djsRv).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_content_2).setVisibility(View.GONE);
            ArrayList<DjsBean> djsBeanList=new ArrayList<>();
            // The countdown list is used only while rest seconds are above zero. At zero or below,
            // the text line takes its place.
            if (datum.getRestSecond()>0){
                // Here the DjsBean is checked for null before its state is read.
                if (datum.getDjsBean()!=null&&datum.getDjsBean().getState()!=null){
                    djsBeanList.add(datum.getDjsBean());
                    StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                    djsRv.setLayoutManager(manager);
                    DjsRvAdapter djsRvAdapter=new DjsRvAdapter(djsBeanList);
                    djsRvAdapter.setVisBg(true);
                    DefaultItemAnimator itemAnimator=(DefaultItemAnimator) djsRv.getItemAnimator();
                    itemAnimator.setSupportsChangeAnimations(false);
                    djsRv.setAdapter(djsRvAdapter);
                }

            }else {
                holder.findView(R.id.djsRv).setVisibility(View.GONE);
                holder.findView(R.id.tv_content_2).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_content_2, "揭晓中");

            }
        }

    }


    private String lotteryText;

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    public static final String KEY_REST_SECOND = "sdfwef";
}
