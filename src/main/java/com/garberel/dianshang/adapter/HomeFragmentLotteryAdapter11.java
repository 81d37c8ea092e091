/*
 * Binds lottery items from HomeMallModelBean into item_home_fragment_lottery_1_1 rows, choosing
 * the label, second line and start icon by GoodInfo status. Status 1 shows a countdown, status 2
 * shows the winner's nickname, and any other status shows the pending message. The label for every
 * status except 2 comes from setLotteryText. The payload overload refreshes the countdown or the
 * pending state on KEY_REST_SECOND without reloading the image.
 */
package com.garberel.dianshang.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.utils.TimeTools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringConcat3;

public class HomeFragmentLotteryAdapter11 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {

    public HomeFragmentLotteryAdapter11() {
        super(R.layout.item_home_fragment_lottery_1_1);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo datum = item.getGoodInfo();
        if (datum == null)
            return;
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder()
                .load(datum.getGoodsImg())
                .into(ivIcon)
                .show();
        // The start icon is visible only for items the user has joined. Each status branch then
        // picks its drawable.
        holder.setVisible(R.id.iv_icon_start, datum.isJoin());
        if (datum.getStatus() == 1) {
            // s is the freshly formatted countdown for the current rest seconds.
            String s = TimeTools.getCountTimeByLong2(datum.getRestSecond());

            holder.setText(R.id.tv_content, lotteryText);
            holder.setImageResource(R.id.iv_icon_start, R.drawable.ic_hp_11_icon_start);

            TextView tv_content_2 = holder.getView(R.id.tv_content_2);
            String onText = tv_content_2.getText().toString().trim();
            // The tag records which item this TextView last showed, so the old text is compared
            // only when the same item object is bound again.
            boolean sameItem = tv_content_2.getTag() == item;
            tv_content_2.setTag(item);
            // Keep the minutes already shown for this same item when they are lower than the newly
            // computed ones
            if (sameItem && !onText.isEmpty() && onText.indexOf(":")>-1) {
                // The middle field is the text between the first and last colon. Say the shown
                // text is "01:04:59" and s is "01:05:30": 4 is below 5, so ":05:" becomes ":04:"
                // and "01:04:30" is shown. When the shown field is 0 or not lower, s is used as
                // is.
                String sM = s.substring(s.indexOf(":") + 1, s.lastIndexOf(":"));
                String sOnM = onText.substring(onText.indexOf(":") + 1, onText.lastIndexOf(":"));
                int v = Integer.valueOf(sOnM);
                if (v == 0 || v >= Integer.valueOf(sM)) {
                    holder.setText(R.id.tv_content_2, s);
                } else {
                    holder.setText(R.id.tv_content_2, s.replace(StringConcat3.concat(":", sM, ":"), ":" + sOnM + ":"));
                    Log.d("ddddddddd", "convert: " + s.replace(StringConcat3.concat(":", sM, ":"), ":" + sOnM + ":") + "  " + sM);

                }
            } else {
                holder.setText(R.id.tv_content_2, s);
            }
        } else if (datum.getStatus() == 2) {
            // Status 2 replaces the countdown line with the winner's nickname and uses the second
            // icon.
            holder.setText(R.id.tv_content, "中奖者")
                    .setText(R.id.tv_content_2, datum.getUserNickname());
            holder.setImageResource(R.id.iv_icon_start, R.drawable.ic_hp_11_icon_start_2);
        } else {
            // Every other status here, including 11 and 12, shows the pending message without the
            // trailing ellipsis that the payload path adds.
            holder.setText(R.id.tv_content, lotteryText)
                    .setText(R.id.tv_content_2, "结果即将揭晓");
        }

    }


    /**
     * Label text for the countdown and pending states, supplied from outside through the setter
     * below.
     */
    private String lotteryText;

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item, @NotNull List<?> payloads) {
        // Each matching payload reads the status again. Statuses other than 1, 11 and 12 leave the
        // row unchanged on such an update.
        for (Object object : payloads) {
            if (object instanceof String && object.equals(KEY_REST_SECOND)) {
                HomeMallModelBean.GoodInfo model = item.getGoodInfo();
                if (model.getStatus() == 1) {
                    holder.setText(R.id.tv_content_2, TimeTools.getCountTimeByLong2(model.getRestSecond()));
                    holder.setImageResource(R.id.iv_icon_start, R.drawable.ic_hp_11_icon_start);
                } else if (model.getStatus() == 11 || model.getStatus() == 12) {
                    holder.setImageResource(R.id.iv_icon_start, R.drawable.ic_hp_11_icon_start_2);
                    holder.setText(R.id.tv_content, lotteryText)
                            .setText(R.id.tv_content_2, "结果即将揭晓" + "…");
                }
            }
        }
    }

    public static final String KEY_REST_SECOND = "sdfwef";
}
