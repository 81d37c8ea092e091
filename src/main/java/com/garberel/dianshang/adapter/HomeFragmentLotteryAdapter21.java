/*
 * Binds PK match rows showing two players' nicknames and avatars, the PK score, the value-taking
 * time, and a countdown or status text in the ppdjs view. Each row's maximum width depends on the
 * adapter's data size. For status 1 the full bind formats rest seconds through TimeTools and
 * compares the minute field against the text it reads back from ppdjs. The partial bind, on
 * KEY_REST_SECOND payloads, writes the formatted time directly. In both binds lotteryText goes
 * into ppdjs and is then replaced in the same call chain.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.utils.TimeTools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentLotteryAdapter21 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    /**
     * Payload key for rest-second refreshes; only String payloads equal to it are handled.
     */
    public static final String KEY_REST_SECOND = "sdfwef";
    private String lotteryText;


    public HomeFragmentLotteryAdapter21() {
        super(R.layout.item_home_fragment_lottery_21);
    }

    /**
     * Full bind; a null goodInfo returns early. Status 2 leaves ppdjs unchanged, and any status
     * other than 1 or 2 shows the fixed awaiting-result text.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        if(goodInfo==null)return;

        ConstraintLayout cons21 = holder.getView(R.id.cons21);
        // One row may span the whole display width, while several rows are each capped at width /
        // 1.2. On a 1080-pixel display that is 1080 for one row and 900 for several.
        if(getData().size()==1) {


            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            cons21.setMaxWidth((int) (point.x / 1f));

        } else if(getData().size()>1) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            cons21.setMaxWidth((int) (point.x / 1.2f));
        }

        ImageView iv_icon = holder.getView(R.id.iv_head_left);
        ImageView iv_icon_right = holder.getView(R.id.iv_head_right);
        TextView tv_content = holder.getView(R.id.iv_head_leftTv);
        TextView tv_content_2 = holder.getView(R.id.iv_head_rightTv);
        TextView tv_content_3 = holder.getView(R.id.pkjfTv);
        TextView tv_content_4 = holder.getView(R.id.qzsjTv);
        TextView timeTv = holder.getView(R.id.ppdjs);

        tv_content.setText(goodInfo.getUser1Nickname());
        tv_content_3.setText("pk积分 " +goodInfo.getJoinScore());
        tv_content_4.setText("取值时间:" + goodInfo.getObtainValueTime());
        // An empty second nickname means there is no opponent yet and shows the waiting text;
        // isEmpty is called on it, so it needs to be non-null.
        tv_content_2.setText(goodInfo.getUser2Nickname().isEmpty()? "等待加入" : goodInfo.getUser2Nickname());
        MyImageLoader.getBuilder().load(goodInfo.getUser1HeadImg()).into(iv_icon).show();
        // Without a second avatar URL a local placeholder drawable is loaded instead, and the
        // second avatar URL also needs to be non-null.
        if(!goodInfo.getUser2HeadImg().isEmpty()) {
            MyImageLoader.getBuilder().load(goodInfo.getUser2HeadImg()).into(iv_icon_right).show();
        } else {
            MyImageLoader.getBuilder().load(R.drawable.iv_pk_ddds).into(iv_icon_right).show();
        }
        if(goodInfo.getStatus() == 1) {
            String second_3 = TimeTools.getCountTimeByLong(goodInfo.getRestSecond());
            // timeTv is this same ppdjs view, so the read below returns lotteryText as just set,
            // trimmed. The comparison branch runs only when that text contains a colon.
            holder.setText(R.id.ppdjs, lotteryText);
            String time2TvText = timeTv.getText().toString().trim();
            if (time2TvText.isEmpty() || time2TvText.indexOf(":") < 0) {
                holder.setText(R.id.ppdjs, second_3);
            } else {
                // keep the smaller, non-zero minute value already on screen
                int end = second_3.lastIndexOf(":");
                // Takes the part between the first and last colon of each text, so "01:25:40"
                // gives "25". Both texts need two colons with digits between them for the
                // substring and Integer.valueOf to succeed.
                String first_tv = second_3.substring(second_3.indexOf(":") + 1, end);
                end = time2TvText.lastIndexOf(":");
                String second_tv = time2TvText.substring(time2TvText.indexOf(":") + 1, end);
                int second_tv_int = Integer.valueOf(second_tv);
                if (second_tv_int != 0 && second_tv_int < Integer.valueOf(first_tv)) {
                    // Swaps only the ":mm:" segment, so "01:25:40" with second_tv "20" becomes
                    // "01:20:40".
                    String _2rdText = second_3.replace(":" + first_tv + ":", ":" + second_tv + ":");
                    holder.setText(R.id.ppdjs, _2rdText);
                } else {
                    holder.setText(R.id.ppdjs, second_3);
                }
            }
        } else if(goodInfo.getStatus() != 2) {
            holder.setText(R.id.ppdjs, lotteryText).setText(R.id.ppdjs, "结果即将揭晓");
        }

    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    /**
     * Partial bind. Status 1 writes the freshly formatted countdown with no minute comparison.
     * Statuses 11 and 12 show the awaiting-result text, and any other status leaves ppdjs
     * unchanged.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals(KEY_REST_SECOND)) {
                    HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
                    if(goodInfo==null)continue;
                    if(goodInfo.getStatus() == 1) {
                        holder.setText(R.id.ppdjs, TimeTools.getCountTimeByLong(goodInfo.getRestSecond()));
                    } else if(goodInfo.getStatus() == 11 || goodInfo.getStatus() == 12) {
                        holder.setText(R.id.ppdjs, lotteryText).setText(R.id.ppdjs, "结果即将揭晓");
                    }
                }
            }
        }
    }
}
