/*
 * Fills the same hot-goods item layout as the home hot list, but from a flat goods record: small
 * image, name, sale price and reward count. Load-more paging comes from the list library module it
 * implements.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import org.jetbrains.annotations.NotNull;

public class HomeHotAdapter2 extends BaseQuickAdapter<GoodsVoListBean, BaseViewHolder> implements LoadMoreModule {


    public HomeHotAdapter2() {
        super(R.layout.item_home_hot);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, GoodsVoListBean item) {

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().load(item.getSmallImg()).into(ivIcon).show();


        // The visibility rule matches the other hot list: shown only when integrals are not hidden
        // and the count is non-zero. The reward text is a span built from the leading character,
        // the count and its suffix, with the accent colour from resources applied through the
        // builder.
        helper.setText(R.id.tv_title, item.getName())
                .setVisible(R.id.tv_content,!ReviewHelp.isHideIntegral() && (item.getLotteryNum()!=0))
                .setText(R.id.tv_content, SpannableStringUtils.getBuilder("返").append(item.getLotteryNum() + "颗").setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent)).create())
                .setText(R.id.tv_price, MyUtils.getDoubleString(item.getSalePrice()));
    }
}
