/*
 * Binds each group-buy goods entry of type TuanData.VosBean into a row of the paged list, with
 * load-more support from LoadMoreModule. The constructor registers one layout under item type 0.
 * convert fills that layout only when the entry reports type 0, which VosBean always does. Each
 * bind loads the small image, sets fixed label texts next to the entry's name, group size and
 * prices, and shows the original price struck through.
 */
package com.garberel.dianshang.ui.fragment.tuan.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.ui.fragment.tuan.bean.TuanData;

import org.jetbrains.annotations.NotNull;

//拼团tab分页商品列表
public class TuanTabGoodsFragmentAdapter extends BaseMultiItemQuickAdapter<TuanData.VosBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Type 0 has to match what VosBean.getItemType returns, because convert only binds entries of
     * type 0.
     */
    public TuanTabGoodsFragmentAdapter() {
        super();
        addItemType(0, R.layout.item_tuan_tab_goods_fragment);

    }


    @Override
    public void convert(@NotNull BaseViewHolder holder, TuanData.VosBean beannerbean) {
        if (beannerbean.getItemType() == 0) {


            ImageView goodIv = holder.getView(R.id.djtg_item_iv);
            ImageView goodBjIv = holder.getView(R.id.djtg_item_iv_bj);//背景
            ImageView bsdjIv = holder.getView(R.id.djtg_bsdj_iv);
            TextView btn = holder.getView(R.id.djtg_btn);
            TextView title = holder.getView(R.id.djtg_item_title);
            TextView tuanTv = holder.getView(R.id.djtg_bq_tuan);
            TextView btTv = holder.getView(R.id.djtg_bq_bt);
            TextView xpssTv = holder.getView(R.id.djtg_bq_xpss);

            TextView dsjTv = holder.getView(R.id.djtg_item_dsjTv);
            TextView btjgTv = holder.getView(R.id.djtg_item_btjg);
            TextView djTv = holder.getView(R.id.djtg_djTv);
            TextView djoldTv = holder.getView(R.id.djtg_djold);


            MyImageLoader.getBuilder().load(beannerbean.getSmallImg()).into(goodIv).show();

            // Both branches set visibility because rows are recycled; setting it in only one
            // branch would leave a recycled row showing the previous entry's state.
            if (ReviewHelp.isCheckCode()) {
                bsdjIv.setVisibility(View.GONE);
            } else {
                bsdjIv.setVisibility(View.VISIBLE);
            }
            goodBjIv.setVisibility(View.VISIBLE);

            title.setText(beannerbean.getName());
            // getInitialNumber yields 0 when the field is missing, so a value of 3 shows "3人团" and
            // a missing one shows "0人团".
            tuanTv.setText(beannerbean.getInitialNumber() + "人团");
            btTv.setText("平台补贴");
            xpssTv.setText("新品上新");
            dsjTv.setText("补贴价格");
            // The integer is shown as-is with no formatting, so 1990 displays as "1990".
            btjgTv.setText(beannerbean.getGroupSalePrice()+ "");
            djTv.setText("全网低价");
            // getOriginalPrice returns 0 rather than null when the field is absent, so intValue()
            // here cannot throw on a missing price.
            djoldTv.setText("" + MyUtils.getDoubleString(beannerbean.getOriginalPrice().intValue()));//显示原价格

            djoldTv.getPaint().setAntiAlias(true);
            djoldTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        }

    }
}
