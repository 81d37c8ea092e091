/*
 * Binds each home-mall data entry to the hot-goods item layout. The image, name, sale price and
 * reward count all come from the entry's nested goods info. The implemented load-more module lets
 * the list library append further pages. Each row is filled only in convert, and no state is kept
 * between rows.
 */
package com.garberel.dianshang.adapter;

import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.ReviewHelp;

import org.jetbrains.annotations.NotNull;

public class HomeHotAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> implements LoadMoreModule {
    private static String TAG = "HomeHotAdapter";

    public HomeHotAdapter() {
        super(R.layout.item_home_hot);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean.DatasBean item) {

        // The outer entry supplies only its data id, which is logged; every visible value comes
        // from this nested goods object.
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into(ivIcon).show();
        Log.e(TAG, "convert: "+item.getDataId() );
        // The two characters around the count are wrapped in grey font tags and parsed by
        // Html.fromHtml, so only the number keeps the view's own text colour.
        String text = "<font color='#999999'>返</font>" + goodInfo.getLotteryCount() + "<font color='#999999'>颗</font>";
        // The reward line is visible only when the integral-hiding switch is off and the count is
        // non-zero. For example, 3 shows it and 0 hides it, though its text is still set in both
        // cases.
        helper.setText(R.id.tv_title, goodInfo.getGoodsName())
                .setVisible(R.id.tv_content,!ReviewHelp.isHideIntegral() && (goodInfo.getLotteryCount()!=0))
                .setText(R.id.tv_content, Html.fromHtml(text))
                .setText(R.id.tv_price, MyUtils.getDoubleString(goodInfo.getSalePrice()));
    }
}
