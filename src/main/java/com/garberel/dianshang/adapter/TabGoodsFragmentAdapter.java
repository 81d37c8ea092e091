/*
 * Binds a mixed list of goods cards, empty-state rows and one banner row, picking each row's
 * layout from the TabGoodsBean item type registered in the constructor. Type 0 rows fill the
 * image, title, bonus line, coupon hint and price from the bean. Type 2 rows feed the bean's
 * HomeMallModelBean image URLs into a Banner whose clicks open the tapped entry and record a
 * tracking event. Type 1 rows are not bound in convert, so they show their layout as inflated.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;

public class TabGoodsFragmentAdapter extends BaseMultiItemQuickAdapter<TabGoodsBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Type 0 is the goods card, 1 the empty-state layout and 2 the banner; a bean reporting any
     * other type has no layout registered here.
     */
    public TabGoodsFragmentAdapter() {
        super();
        addItemType(0, R.layout.item_tab_goods_fragment);
        addItemType(1, R.layout.item_tab_goods_fragment_no);
        addItemType(2, R.layout.item_home_provider_tabbanner);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TabGoodsBean goodsBean) {
        if (goodsBean.getItemType() == 0) {
            if (baseViewHolder != null) {
                MyImageLoader.getBuilder().load(goodsBean.getGoodsImg()).into((ImageView) baseViewHolder.getView(R.id.iv_icon)).show();
                TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
                TextView tvContent = baseViewHolder.getView(R.id.tv_content);
                TextView tvPrice = baseViewHolder.getView(R.id.tv_price);
                TextView tvUseJifen = baseViewHolder.getView(R.id.tv_use_jifen);

                tvTitle.setText(goodsBean.getGoodsName());
                // The bonus line is hidden when ReviewHelp.isHideIntegral() is true or the lottery
                // count is 0. Otherwise it shows the literal prefix, the count and the literal
                // suffix, with payMoneyTextColor chained right after the count; for example, a
                // count of 5 places 5 between the two literals.
                tvUseJifen.setVisibility(ReviewHelp.isHideIntegral() || goodsBean.getLotteryCount()==0 ? View.GONE : View.VISIBLE);
                tvUseJifen.setText(SpannableStringUtils.getBuilder("买即送")
                        .append(goodsBean.getLotteryCount() + "")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor))
                        .append("颗").create());

                // Only the first coupon's amount is shown, so an amount of 10 puts 10 before 元.
                // getUserUseCouponList must not be null, because size() is called on it.
                if (!ReviewHelp.isHideIntegral() && goodsBean.getUserUseCouponList().size() > 0) {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText("用券可减" + goodsBean.getUserUseCouponList().get(0).getAmount() + "元");
                } else {
                    tvContent.setVisibility(View.GONE);
                }

                tvPrice.setText(MyUtils.getDoubleString(goodsBean.getSalePrice()));

            }
        }else if (goodsBean.getItemType()==2){
            Banner banner =baseViewHolder.getView(R.id.home_banner);
            HomeMallModelBean bannerBean=goodsBean.getBeannerBean();
            // Only the image URLs are collected, in getDatas order. A null bean or a null data
            // list leaves the list empty, and the banner then starts with no pages.
            List<String> imageTitles = new ArrayList<>();

            if (bannerBean != null && bannerBean.getDatas() != null) {
                for (HomeMallModelBean.DatasBean datasBean : bannerBean.getDatas()) {
                    imageTitles.add(datasBean.getImgUrl());
                }
            }

            // showType is parsed as a JSON object whose speed value counts seconds, so 5 becomes
            // 5000 ms. A missing speed reads as 0, and a malformed string is caught without
            // changing the banner.
            if(bannerBean != null && !bannerBean.getShowType().isEmpty()){
                try {
                    JSONObject jsonObject=new JSONObject(bannerBean.getShowType());
                    int speedTime = jsonObject.optInt("speed");
                    banner.setLoopTime(speedTime * 1000);
                } catch (JSONException e) {
                }
            }

            // A new ImageAdapter is built from the URL list on every bind, so a recycled banner
            // row shows the current bean's images rather than the previous ones.
            banner.setAdapter(new ImageAdapter<String>(imageTitles))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound2(22)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // This bounds check keeps both get(position) calls inside getDatas.
                            // The tapped entry is handed to MallHomeNextHelp before the event is
                            // logged.
                            if (bannerBean != null && position < bannerBean.getDatas().size()) {
                                //区分轮播图点击的标识

                                MallHomeNextHelp.onItemListClick(getContext(), bannerBean.getDatas().get(position));

                                // The event map holds fixed event-type, page and click codes plus
                                // the tapped entry's data id. HomeMallStyleHelper then receives it
                                // with the key name clickModelId, and the map is passed to
                                // InsertHelp.insert.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("eventType", "c");
                                map.put("pageCode", "ym_cj_lottery");
                                map.put("clickCode", "ck_cj_banner");
                                map.put("clickDataId", bannerBean.getDatas().get(position).getDataId());
                                HomeMallStyleHelper.putPageStyleId(bannerBean, map, "clickModelId");
                                InsertHelp.insert(getContext(), map);

                            }
                        }
                    })
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext() , 8), DisplayUtil.dp2px(getContext() , 8))
                    .start();

        }
    }
}
