/*
 * Binds one page of new-product cards from a shared list, using the same offset scheme as the
 * other paging adapters: the positions in getItemCount, getItemId and getItem are shifted by
 * curIndex * pageSize. convert shows the name, a ¥ price and a "返 N颗" remark whose count is
 * colored with the accent color. HomeProvider4BannerAdapter creates one instance per banner page
 * with a page size of 2.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;

public class HomeProvider4Adapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    public static final String KEY_REST_SECOND = "RestSecond";
    private int curIndex;
    private int pageSize;

    public HomeProvider4Adapter(@Nullable List<HomeMallModelBean.DatasBean> data, int curIndex, int pageSize) {
        super(R.layout.item_new_product, data);
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getItemCount() {
        // With 3 entries and pageSize 2, page 0 shows 2 items and page 1 shows 3 - 2 = 1.
        return (getData().size() <= pageSize * (curIndex + 1) ? getData().size() - curIndex * pageSize : pageSize);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(curIndex * pageSize + position);
    }

    @Override
    public HomeMallModelBean.DatasBean getItem(int position) {
        // Page-local positions become full-list indexes here, so convert and click handlers
        // receive the page's own entry.
        return super.getItem(curIndex * pageSize + position);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean item) {
        // goodInfo is used without a null check in this method.
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        baseViewHolder.setText(R.id.tv_name, goodInfo.getGoodsName())
                .setText(R.id.tv_price, StringBuilderFactory.newBuilderWith("¥").append(MyUtils.getDoubleString(goodInfo.getSalePrice())).toString())
                .setText(R.id.tv_remark, SpannableStringUtils.getBuilder("返")
                        .append(goodInfo.getLotteryCount() + "颗")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent))
                        .create())
                .setVisible(R.id.tv_remark, !ReviewHelp.isHideIntegral() && goodInfo.getLotteryCount() != 0);
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        MyImageLoader.getBuilder().into(imageView).load(goodInfo.getGoodsImg()).show();
    }

}
