/*
 * Binds flash-sale goods rows for a paged list (BaseQuickAdapter with LoadMoreModule), inflating
 * item_ms_tab_goods_activity for each row. convert fills each row's data-binding views from one
 * MsGoodbean: the image, title, prices, remaining stock and sold ratio, plus a buy-state badge
 * chosen from the sale status and the stock.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MsGoodbean;
import com.garberel.dianshang.databinding.ItemMsTabGoodsActivityBinding;

import org.jetbrains.annotations.NotNull;

public class MsAdapter2 extends BaseQuickAdapter<MsGoodbean, BaseDataBindingHolder<ItemMsTabGoodsActivityBinding>> implements LoadMoreModule {
    public MsAdapter2() {
        super(R.layout.item_ms_tab_goods_activity);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMsTabGoodsActivityBinding> holder, MsGoodbean tabGoodsBean) {

        ItemMsTabGoodsActivityBinding bind = holder.getDataBinding();

        // With no binding, nothing is set and the row stays as inflated.
        if (bind != null) {
            MyImageLoader.getBuilder()
                    .load(tabGoodsBean.getGoodsImg())
                    .into(bind.ivIcon)
                    .show();
            bind.tvTitle.setText(tabGoodsBean.getGoodsName());

            bind.progressViewHorizontal.setVisibility(View.VISIBLE);
            bind.numsy.setVisibility(View.VISIBLE);
            bind.jdtCenTv.setVisibility(View.VISIBLE);
            bind.price.setVisibility(View.VISIBLE);
            bind.priceZjj.setVisibility(View.VISIBLE);
            bind.msj.setVisibility(View.VISIBLE);

            // The ratio is scaled to a percentage, so 0.35 gives progress 35.0. The label below
            // truncates with an int cast, so 0.356 shows progress 35.6 but the text "35%".
            bind.progressViewHorizontal.setProgress(((float) tabGoodsBean.getBuyerRatio()) * 100);
            bind.jdtCenTv.setText((int) ((tabGoodsBean.getBuyerRatio()) * 100) + "%");
            bind.numsy.setText("剩 " + tabGoodsBean.getRestStock());
            bind.msj.setText("秒杀价：¥ " + tabGoodsBean.getFlashPrice());
            bind.price.setText("¥" + tabGoodsBean.getGoodsPrice());
            bind.priceZjj.setText("直降" + tabGoodsBean.getDiscountAmount() + "元");


            // Status 1 with stock above zero gets the grab badge, and status 1 with stock at or
            // below zero gets the sold-out badge. Status 0 gets the not-started badge. Any other
            // status leaves msjRel and msjType as the recycled holder last had them.
            if (tabGoodsBean.getFlashSaleStatus() == 1) {
                if (tabGoodsBean.getRestStock() > 0) {
                    //已开始
                    bind.msjRel.setBackground(getContext().getResources().getDrawable(R.mipmap.ms_qg));
                    bind.msjType.setText("马上抢");
                } else {
                    bind.msjRel.setBackground(getContext().getResources().getDrawable(R.mipmap.wks_ms));
                    bind.msjType.setText("已抢光");
                }
            } else if (tabGoodsBean.getFlashSaleStatus() == 0) {
                //未开始
                bind.msjRel.setBackground(getContext().getResources().getDrawable(R.mipmap.wks_ms));
                bind.msjType.setText("未开始");
            }
        }
    }
}
