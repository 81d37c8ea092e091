/*
 * Binds HomeMallModelBean.DatasBean items into item_home_fragment_10_2 rows using their nested
 * GoodInfo. Each row shows an image, a struck-through goods price, a flash price and a name
 * shortened to six characters. Items without GoodInfo are skipped.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

public class HomeFragmentAdapter10_2 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {

    public HomeFragmentAdapter10_2() {
        super(R.layout.item_home_fragment_10_2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo datum = item.getGoodInfo();
        // Returning here leaves the row showing whatever the recycled holder last bound.
        if (datum == null)
            return;
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder()
                .load(datum.getGoodsImg())
                .into(ivIcon)
                .show();

        // price1 is looked up from this holder, so it belongs to this row.
        TextView price1 = holder.getView(R.id.price1);
        // The regular goods price is the one struck through. The flash price set below is shown
        // plainly, and both use the full-width ￥ sign.
        price1.setText(StringBuilderFactory.newBuilderWith("￥").append(datum.getGoodsPrice()).toString());
        price1.getPaint().setAntiAlias(true);//抗锯齿
        price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线

        holder.setText(R.id.price, "￥" + datum.getFlashPrice());
        // Names longer than six characters are cut to their first six characters plus "...". An
        // eight-character name loses its last two characters; a name of exactly six is shown
        // whole.
        if (datum.getGoodsName().length() > 6) {
            holder.setText(R.id.tv_content, datum.getGoodsName().substring(0, 6) + "...");
        } else {
            holder.setText(R.id.tv_content, datum.getGoodsName());
        }
    }

    private String lotteryText;

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    public static final String KEY_REST_SECOND = "sdfwef";
}
