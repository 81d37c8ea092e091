/*
 * Binds lottery goods rows for a RecyclerView, each showing the goods image, a joined marker and
 * then, by status, either a nested countdown list or a fixed label. The full bind builds a
 * one-item DjsBean list, turns its rest seconds into milliseconds and hands it to a new
 * DjsRvAdapter on the row's inner RecyclerView. The partial bind handles only String payloads
 * equal to KEY_REST_SECOND and switches the same two views; it rebuilds the countdown adapter only
 * under status 11. Rows are capped at screen width only after setisAvater("yes") has been called,
 * and djsRvAdapter is shared state that each rebuild replaces.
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
import com.garberel.dianshang.utils.djsutil.TimerState;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentLotteryAdapter18_2 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    /**
     * Compared by equals with each payload in the partial bind; a notify carrying any other
     * payload leaves the row as it was.
     */
    public static final String KEY_REST_SECOND = "sdfwef";
    private String lotteryText;
    /**
     * Checked against "yes" in convert; the default and any other value skip the width cap.
     */
    private String isAvater = "no";
    /**
     * The countdown adapter of the row bound last; each bind gives its row a new one.
     */
    private  DjsRvAdapter djsRvAdapter;

    public HomeFragmentLotteryAdapter18_2() {
        super(R.layout.item_home_fragment_lottery_182);
    }

    /**
     * Full bind. A null goodInfo returns before any view is touched, so a recycled view keeps its
     * old content. Statuses other than 0 and 11 set the image, marker and title but leave both
     * countdown views in their previous visibility.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        if(goodInfo==null)return;

        if(isAvater.equals("yes")){
            ConstraintLayout cons18 = holder.getView(R.id.cons18);
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            // Dividing by 1f keeps the width unchanged, so a 1080-pixel-wide display caps the row
            // at 1080 pixels.
            cons18.setMaxWidth((int) (point.x / 1f));
        }

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into(iv_icon).show();
        holder.setVisible(R.id.iv_icon_start, goodInfo.isJoin());
        holder.setText(R.id.tv_content1,"揭晓倒计时");

        RecyclerView  rv = holder.getView(R.id.djsRv);

        // Status 0 shows the live countdown list and hides the text label.
        if(goodInfo.getStatus() == 0) {

            TimeTools.getCountTimeByLong2(goodInfo.getRestSecond());


            holder.findView(R.id.djsRv).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_content_2).setVisibility(View.GONE);
            ArrayList<DjsBean> djschilds = new ArrayList<>();
            DjsBean djsBean=new DjsBean();
            // The countdown starts from the item's own rest seconds.
            djsBean.setRestSecond(goodInfo.getRestSecond() + "");
            djschilds.add(djsBean);
            for (int j = 0; j < djschilds.size(); j++) {
                // Only values above 1 are converted and started, so a rest of 0 or 1 stays in
                // seconds with no START state. For example, 59 becomes (59 + 1) * 1000 = 60000.
                if (Long.decode(String.valueOf(djschilds.get(j).getRestSecond()))>1) {//剩余秒
                    // seconds (plus one) converted to milliseconds for the timer
                    djschilds.get(j).setRestSecond(String.valueOf((Long.decode(djschilds.get(j).getRestSecond()) + 1)*1000));
                    djschilds.get(j).setState(TimerState.START);
                }
            }

            // A one-column vertical staggered layout holds the single DjsBean.
            rv.setLayoutManager(new StaggeredGridLayoutManager( 1, RecyclerView.VERTICAL));

            // The first bind also turns off change animations; later binds attach a new adapter
            // with this row's timer data.
            if (djsRvAdapter == null) {
                djsRvAdapter = new DjsRvAdapter(djschilds);
                // The cast requires the inner RecyclerView to still use a DefaultItemAnimator.
                // With change animations off, change notifications redraw the cell without a
                // cross-fade.
                DefaultItemAnimator animator = (DefaultItemAnimator) rv.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
                djsRvAdapter.setVisBg(true);
                rv.setAdapter(djsRvAdapter);
                djsRvAdapter.notifyDataSetChanged();
            } else {
                djsRvAdapter = new DjsRvAdapter(djschilds);
                djsRvAdapter.setVisBg(true);
                rv.setAdapter(djsRvAdapter);
            }

        } else if(goodInfo.getStatus() == 11) {
            holder.findView(R.id.djsRv).setVisibility(View.GONE);
            holder.findView(R.id.tv_content_2).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content_2,"揭晓中");
        }

    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    /**
     * Takes "yes" to turn on the full-width cap for later binds; rows already on screen are not
     * rebound.
     */
    public void setisAvater(String isAvater) {
        this.isAvater = isAvater;
    }

    /**
     * Partial bind for payload notifies. Status 0 only shows the countdown list again and does not
     * rebuild it. Status 11 hides the list, shows the label, and still rebuilds the hidden list's
     * adapter from the current rest seconds.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals(KEY_REST_SECOND)) {
                    HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
                    if(goodInfo==null)continue;
                    RecyclerView  rv = (holder.findView(R.id.djsRv));
                    if(goodInfo.getStatus() == 0) {
                        holder.findView(R.id.djsRv).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_content_2).setVisibility(View.GONE);
                    } else if(goodInfo.getStatus() == 11) {
                        // As in the full bind, status 11 shows its label, not the countdown.
                        holder.findView(R.id.djsRv).setVisibility(View.GONE);
                        holder.findView(R.id.tv_content_2).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_content_2,"揭晓中");
                        // Built the same way as in the full bind, so 30 rest seconds become 31000.
                        ArrayList<DjsBean> djschilds = new ArrayList<>();
                        DjsBean djsBean=new DjsBean();
                        djsBean.setRestSecond(goodInfo.getRestSecond() + "");
                        djschilds.add(djsBean);
                        for (int j = 0; j < djschilds.size(); j++) {
                            if (Long.decode(String.valueOf(djschilds.get(j).getRestSecond()))>1) {//剩余秒
                                djschilds.get(j).setRestSecond(String.valueOf((Long.decode(djschilds.get(j).getRestSecond()) + 1)*1000));
                                djschilds.get(j).setState(TimerState.START);
                            }
                        }

                        rv.setLayoutManager(new StaggeredGridLayoutManager( 1, RecyclerView.VERTICAL));

                        if (djsRvAdapter == null) {
                            djsRvAdapter = new DjsRvAdapter(djschilds);
                            DefaultItemAnimator animator = (DefaultItemAnimator) rv.getItemAnimator();
                            animator.setSupportsChangeAnimations(false);
                            djsRvAdapter.setVisBg(true);
                            rv.setAdapter(djsRvAdapter);
                            djsRvAdapter.notifyDataSetChanged();
                        } else {
                            djsRvAdapter = new DjsRvAdapter(djschilds);
                            djsRvAdapter.setVisBg(true);
                            rv.setAdapter(djsRvAdapter);
                        }
                    }
                }
            }
        }
    }
}
