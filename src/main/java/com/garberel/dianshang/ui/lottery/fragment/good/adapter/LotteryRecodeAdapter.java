/*
 * Binds rows of participation records: each LotteryzjjlBean shows an avatar, join time, join count
 * and a styled nickname with its IP region. A tap on the showRightDialogRal area goes through
 * MyUtils.viewClicks to the registered ItemRvOnClickInterface, together with the bean and its
 * current position in the adapter. Only item type 0 has a layout.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryzjjlBean;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * 看榜适配器
 */
public class LotteryRecodeAdapter extends BaseMultiItemQuickAdapter<LotteryzjjlBean, BaseViewHolder> implements LoadMoreModule {

    public LotteryRecodeAdapter() {
        addItemType(0, R.layout.item_adapter_lottery_recode);
    }


    /**
     * Optional; while it is unset, taps on the row do nothing.
     */
    private ItemRvOnClickInterface itemRvOnClickInterface;

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, LotteryzjjlBean item) {
        int pos = baseViewHolder.getItemViewType();
        switch (pos) {
            case 0:
                ImageView userImg = baseViewHolder.getView(R.id.iv);
                MyImageLoader.getBuilder().into(userImg).load(item.getHeadImg()).setRoundImg(true).show();

                TextView tvDate = baseViewHolder.getView(R.id.datecj);
                TextView tvNum = baseViewHolder.getView(R.id.numTv); //参与次数
                TextView nameaddress = baseViewHolder.getView(R.id.name_address);

                tvDate.setText(item.getAddTime());

                // For example, a join count of 7 shows "7次".
                String middleTitleCJ = item.getJoinNum() + "次";
                String imgNameText = item.getNickname() + "(" + item.getIpAddr() + ")";


                tvNum.setText(middleTitleCJ);

                SpannableString spannableString3 = new SpannableString(imgNameText);
                // Same split as in the history adapter: the nickname up to the first '(' gets
                // style0 and the bracketed IP region gets style1.
                spannableString3.setSpan(new TextAppearanceSpan(getContext(), R.style.style0), 0, imgNameText.indexOf("("), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString3.setSpan(new TextAppearanceSpan(getContext(), R.style.style1), imgNameText.indexOf("("), imgNameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameaddress.setText(spannableString3, TextView.BufferType.SPANNABLE);
                // The handler is attached on each bind so it captures this row's item. The
                // position is looked up with getItemPosition when the tap happens, so it reflects
                // later inserts or removals.
                MyUtils.viewClicks((RelativeLayout) baseViewHolder.getView(R.id.showRightDialogRal), new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        {
                            if (itemRvOnClickInterface != null) {
                                itemRvOnClickInterface.onItemClick(item, getItemPosition(item));
                            }
                        }

                    }
                });
                break;
        }
    }

    //回调接口
    public interface ItemRvOnClickInterface {
        /**
         * Receives the tapped row's bean and the index that getItemPosition found for it.
         */
        void onItemClick(LotteryzjjlBean data, int position);
    }


    /**
     * The listener is read only when a tap happens, so setting it later also applies to rows
     * already on screen.
     */
    public void setItemRvOnClickInterface(ItemRvOnClickInterface itemRvOnClickInterface) {
        this.itemRvOnClickInterface = itemRvOnClickInterface;
    }

}
