/*
 * Binds rows of past draws: each LotteryhistoryzjjlBean shows an avatar, period number, reveal
 * time, join count, winning number and a nickname with its IP region. The join-count,
 * winning-number and name lines are SpannableStrings split at a separator, so the label and the
 * value get different text styles. Only item type 0 is registered, so beans must report type 0 to
 * use this layout.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryhistoryzjjlBean;

import org.jetbrains.annotations.NotNull;

/**
 * 历史开榜
 */
public class LotteryHistoryRecodeAdapter extends BaseMultiItemQuickAdapter<LotteryhistoryzjjlBean, BaseViewHolder> implements LoadMoreModule {

    public LotteryHistoryRecodeAdapter() {
        // A multi-type adapter with a single registered layout; no layout is registered for a bean
        // that reports any other type.
        addItemType(0, R.layout.item_adapter_lottery_history_recode);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LotteryhistoryzjjlBean item) {
        int pos = baseViewHolder.getItemViewType();
        switch (pos) {
            case 0:
                ImageView userImg = baseViewHolder.getView(R.id.iv);
                MyImageLoader.getBuilder().into(userImg).load(item.getHeadImg()).setRoundImg(true).show();
                TextView tvCJ = baseViewHolder.getView(R.id.bqcyTv);
                TextView tvZjhm = baseViewHolder.getView(R.id.zjhmTv); //中奖号码
                TextView tvDate = baseViewHolder.getView(R.id.dateTv);
                TextView tvQ = baseViewHolder.getView(R.id.qhTv);
                TextView nameaddress = baseViewHolder.getView(R.id.name_address);

                String middleTitleQ = "期号:" + item.getPeriodsNum();
                String middleTitleDate = "揭晓时间:" + item.getEndTime();
                String middleTitleCJ = "本期参与: " + item.getJoinNum() + "次";
                String middleTitleZJHM = "中奖号码: " + item.getLuckyNumber();
                String imgNameText = item.getNickname() + "(" + item.getIpAddr() + ")";

                tvQ.setText(middleTitleQ);
                tvDate.setText(middleTitleDate);
                SpannableString spannableString = new SpannableString(middleTitleCJ);
                // style4 covers the label up to and including the first colon, and style3 covers
                // the rest. For "本期参与: 5次" the colon is at index 4, so style4 spans 0 to 5 and
                // style3 spans 5 to the end, leading space included.
                spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.style4), 0, middleTitleCJ.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.style3), middleTitleCJ.indexOf(":") + 1, middleTitleCJ.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCJ.setText(spannableString, TextView.BufferType.SPANNABLE);

                // The winning-number line uses the same label/value split; its colon is the
                // half-width ':' that indexOf looks for.
                SpannableString spannableString2 = new SpannableString(middleTitleZJHM);
                spannableString2.setSpan(new TextAppearanceSpan(getContext(), R.style.style4), 0, middleTitleZJHM.indexOf(":") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new TextAppearanceSpan(getContext(), R.style.style3), middleTitleZJHM.indexOf(":") + 1, middleTitleZJHM.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvZjhm.setText(spannableString2, TextView.BufferType.SPANNABLE);

                SpannableString spannableString3 = new SpannableString(imgNameText);
                // Splits at the first '(': style0 covers the nickname and style1 the bracketed
                // region. For "ab(cd)" style0 spans 0 to 2 and style1 spans 2 to 6. A nickname
                // that contains '(' moves the split earlier.
                spannableString3.setSpan(new TextAppearanceSpan(getContext(), R.style.style0), 0, imgNameText.indexOf("("), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString3.setSpan(new TextAppearanceSpan(getContext(), R.style.style1), imgNameText.indexOf("("), imgNameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameaddress.setText(spannableString3, TextView.BufferType.SPANNABLE);
                break;
        }
    }
}
