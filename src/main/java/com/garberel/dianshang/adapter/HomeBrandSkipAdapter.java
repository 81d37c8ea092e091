/*
 * Binds item_goods_list rows for two bean types, HomePageItemVoListBean and GoodsBean, each in its
 * own branch of HelperBindData. Both branches fill the same views the same way: the image through
 * MyImageLoader, a struck-through original price formatted by MyUtils.getDoubleString, then the
 * title and sale price. Both also set a click on the whole row that opens the common goods-detail
 * route with backType=0. The branches differ only in which getters supply the image, title and
 * detail id. A bean of any other type runs no code, so the row's views stay as they were.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseStateAdapter;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import io.reactivex.functions.Consumer;

public class HomeBrandSkipAdapter<T extends BaseBean> extends BaseStateAdapter<T> {
    public HomeBrandSkipAdapter(Context context, int... layout) {
        // Every row is inflated from item_goods_list.
        super(context, R.layout.item_goods_list);
    }

    @Override
    public void HelperBindData(HelperRecyclerViewHolder helperHolder, final int position, final BaseBean bean) {
        if (bean instanceof HomePageItemVoListBean) {
            //获取图片控件
            ImageView iv_icon = helperHolder.getView(R.id.iv_icon);
            //获取原价控件
            TextView tv_original_price = helperHolder.getView(R.id.tv_original_price);
            //在原价后面加上中轴线
            tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //绑定数据
            HomePageItemVoListBean homePageItemVoListBean = (HomePageItemVoListBean) bean;
            // The original price goes through MyUtils.getDoubleString before the ¥ prefix is
            // added. The sale price in the setText chain below is shown with String.valueOf and no
            // symbol.
            tv_original_price.setText("¥" + MyUtils.getDoubleString(homePageItemVoListBean.getOriginalPrice()));
            //设置处理缓存和加载
            MyImageLoader.getBuilder()
                    .load(homePageItemVoListBean.getImgUrl())
                    .into(iv_icon)
                    .show();
            helperHolder.setText(R.id.tv_title, homePageItemVoListBean.getGoodsName())
                    .setText(R.id.tv_price, String.valueOf(homePageItemVoListBean.getSalePrice()));
            //添加点击事件
            MyUtils.viewClicks(helperHolder.itemView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The listener captures the final bean parameter and casts it again at click
                    // time. The cast holds because this branch only runs when bean is a
                    // HomePageItemVoListBean.
                    HomePageItemVoListBean homePageItemVoListBean = (HomePageItemVoListBean) bean;
                    // For this bean type the detail page id comes from getTargetVal and is
                    // appended unchanged as the id query parameter.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + homePageItemVoListBean.getTargetVal() + "&backType=0", false);
                }
            });
        } else if (bean instanceof GoodsBean) {
            //获取图片控件
            ImageView iv_icon = helperHolder.getView(R.id.iv_icon);
            //获取原价控件
            TextView tv_original_price = helperHolder.getView(R.id.tv_original_price);
            //在原价后面加上中轴线
            tv_original_price.setPaintFlags(tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            //绑定数据
            GoodsBean goodsBean = (GoodsBean) bean;
            // Same formatting as the first branch, using the GoodsBean's original price.
            tv_original_price.setText("¥" + MyUtils.getDoubleString(goodsBean.getOriginalPrice()));
            //设置处理缓存和加载
            MyImageLoader.getBuilder()
                    .load(goodsBean.getSmallImg())
                    .into(iv_icon)
                    .show();
            helperHolder.setText(R.id.tv_title, goodsBean.getName())
                    .setText(R.id.tv_price, String.valueOf(goodsBean.getSalePrice()));
            //添加点击事件
            MyUtils.viewClicks(helperHolder.itemView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GoodsBean goodsBean = (GoodsBean) bean;
                    // Here the detail id is the GoodsBean's own getId value. The rest of the route
                    // matches the first branch.
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + goodsBean.getId() + "&backType=0", false);
                }
            });
        }

    }
}
