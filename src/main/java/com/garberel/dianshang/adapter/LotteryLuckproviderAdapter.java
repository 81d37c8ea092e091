/*
 * Binds a provider row from the item's nested GoodInfo. It loads the goods thumbnail with corner
 * radius 8, loads the head image as a round image and sets the nickname. BaseQuickAdapter inflates
 * item_lottery_lukcyprovider and supplies the holder for each convert call.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

public class LotteryLuckproviderAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    public LotteryLuckproviderAdapter() {
        super(R.layout.item_lottery_lukcyprovider);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean datasBean) {
        // Every displayed field comes from GoodInfo, so each item needs a non-null GoodInfo.
        HomeMallModelBean.GoodInfo           goodInfo= datasBean.getGoodInfo();
        ImageView iconIv=baseViewHolder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().load(goodInfo.getGoodsSmallImg()).setRadius(8).into(iconIv).show();

        ImageView heardIv=baseViewHolder.getView(R.id.heardIv);
        MyImageLoader.getBuilder().load(goodInfo.getHeadImg()).into(heardIv).setRoundImg(true).show();

        TextView nameTv=baseViewHolder.getView(R.id.nameTv);
        nameTv.setText(goodInfo.getNickName());
    }
}
