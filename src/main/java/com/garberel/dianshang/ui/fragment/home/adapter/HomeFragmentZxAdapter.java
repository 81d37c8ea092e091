/*
 * Binds a mixed list of NewZxData rows, choosing the layout and binding logic from each item's
 * type code. Type 0 shows the first goods of the item's goods list with sale price, saving and
 * struck-through original price. Type 1 shows a coupon with its claim status, and type 2 fills an
 * auto-playing image banner and a clickable container. Types 3 and 4 use layouts with nothing
 * bound. Implementing LoadMoreModule lets the base adapter library supply load-more paging for
 * this adapter.
 */
package com.garberel.dianshang.ui.fragment.home.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxBanner;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxBannerData;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxData;
import com.garberel.dianshang.ui.fragment.home.bean.NewZxQuan;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentZxAdapter extends BaseMultiItemQuickAdapter<NewZxData, BaseViewHolder> implements LoadMoreModule {

    /**
     * Each code must match what NewZxData.getItemType returns for that row, and convert branches
     * on the same five codes.
     */
    public HomeFragmentZxAdapter() {
        addItemType(0, R.layout.item_nrezx_goods_fragment);
        addItemType(1, R.layout.item_home_newzx_hb);
        addItemType(2, R.layout.item_home_newzx_banner);
        addItemType(3, R.layout.item_home_newzx_quan_title);
        addItemType(4, R.layout.item_home_newzx_provider_0);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NewZxData item) {
        if (item.getItemType() == 0) {//商品
            // If the goods data is missing, the goods list is empty, or the first goods id equals
            // the empty string, the row returns early and keeps its layout's default contents.
            if (item.getMayGoodsData() == null) {
                return;
            }
            if (item.getMayGoodsData().getGoodsVoList().size() <= 0){
                return;
            }
            if (item.getMayGoodsData().getGoodsVoList().get(0).getId().equals("")){
                return;
            }
            if (helper != null) {
                // Only the first goods is shown, even when the list holds several.
                GoodsVoListBean goodsVoList = item.getMayGoodsData().getGoodsVoList().get(0);
                MyImageLoader.getBuilder()
                        .load(goodsVoList.getSmallImg())
                        .into((ImageView) helper.getView(R.id.newzx_item_iv))
                        .show();
                TextView textView = helper.getView(R.id.newzx_item_dsj);
                TextView hlItemTitle = helper.getView(R.id.newzx_item_title);
                TextView otherPrice = helper.getView(R.id.newzx_item_lsjg);
                TextView newzxItemJgold = helper.getView(R.id.newzx_item_jgold);
                textView.setText("" + MyUtils.getDoubleString(goodsVoList.getSalePrice()));
                hlItemTitle.setText(goodsVoList.getName());
                // The saving is computed rather than stored. Original price 99.0 and sale price
                // 79.0 give 20.0, which is then formatted by MyUtils.getDoubleString.
                otherPrice.setText("" + MyUtils.getDoubleString(goodsVoList.getOriginalPrice() - goodsVoList.getSalePrice()));
                newzxItemJgold.setText("" + MyUtils.getDoubleString(goodsVoList.getOriginalPrice()));
                newzxItemJgold.getPaint().setAntiAlias(true);
                // Strike-through marks this figure as the old price next to the sale price.
                newzxItemJgold.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } else if (item.getItemType() == 1) {//红包
            if (item.getNewZxQuan() == null) {
                return;
            }
            NewZxQuan newZxQuan = item.getNewZxQuan();
            TextView newzx_item_tv_left_price = helper.getView(R.id.newzx_item_tv_left_price);
            TextView newzx_item_hb_right_title = helper.getView(R.id.newzx_item_hb_right_title);
            TextView newzx_item_hb_right_title1 = helper.getView(R.id.newzx_item_hb_right_title1);
            TextView newzx_item_hb_right_title_bootom_right = helper.getView(R.id.newzx_item_hb_right_title_bootom_right);
            newzx_item_tv_left_price.setText("" + newZxQuan.getAmount());
            newzx_item_hb_right_title.setText(newZxQuan.getCouponName());
            newzx_item_hb_right_title1.setText(newZxQuan.getCouponDesc());
            // receiveStatus 0 shows "立刻抢" (grab now); any other value shows "已领取" (claimed).
            if (newZxQuan.getReceiveStatus() == 0) {
                newzx_item_hb_right_title_bootom_right.setText("立刻抢");
            } else {
                newzx_item_hb_right_title_bootom_right.setText("已领取");
            }
        } else if (item.getItemType() == 3) {

        } else if (item.getItemType() == 4) {

        } else if (item.getItemType() == 2) {//广告图
            // The container click opens the activities web route, and the handler is attached
            // again each time this row is bound.
            MyUtils.viewClicks(((RelativeLayout) helper.getView(R.id.newzx_item_gzRal)), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.startWebViewActivity("/mall/activeNpactivities",false);
                }
            });
            Banner bannerGuideContent = helper.getView(R.id.newzx_item_home_banner);
            NewZxBannerData beannerbean = item.getBeannerbean();
            // Image URLs are collected in data order; with no banner entries the banner receives
            // an empty list.
            List<String> urls = new ArrayList<>();
            if (beannerbean.getData().size() > 0) {
                for (NewZxBanner bean : beannerbean.getData()) {
                    urls.add(bean.getImgUrl());
                }
            }
            // The banner is reconfigured and restarted on every bind. It rotates every 3000 ms and
            // uses a circle indicator sized 8 dp by 8 dp.
            bannerGuideContent
                    .setAdapter(new ImageAdapter(urls))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound2(0f)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                        }

                    })
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8))
                    .start();
        }

    }
}
