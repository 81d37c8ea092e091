/*
 * Binds a mixed list of TabGoodsBean rows to three layouts chosen by each row's item type. Type 0
 * is a goods card with image, title, price and optional reward and coupon lines, and type 1 only
 * shows its inflated layout because convert binds nothing for it. Type 2 fills a looping image
 * banner whose clicks open the tapped entry and record a click event through InsertHelp.
 * Implementing LoadMoreModule gives the adapter the list library's load-more support.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import android.view.View;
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

public class QuanTabGoodsFragmentAdapter extends BaseMultiItemQuickAdapter<TabGoodsBean, BaseViewHolder> implements LoadMoreModule {


    public QuanTabGoodsFragmentAdapter() {
        super();
        // Each row's getItemType must return one of these three codes for its layout to be
        // inflated.
        addItemType(0, R.layout.item_quan_tab_goods_fragment);
        addItemType(1, R.layout.item_tab_goods_fragment_no);
        addItemType(2, R.layout.item_home_provider_tabbanner);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, TabGoodsBean item) {

        if (item.getItemType() == 0) {
            if (helper != null) {
                MyImageLoader.getBuilder().load(item.getGoodsImg())
                        .into(helper.getView(R.id.iv_icon))
                        .show();
                TextView tv_title = helper.getView(R.id.tv_title);
                TextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_price = helper.getView(R.id.tv_price);
                TextView tv_use_jifen = helper.getView(R.id.tv_use_jifen);
                tv_title.setText(item.getGoodsName());
                // The line is hidden when ReviewHelp.isHideIntegral() is true or the count is 0,
                // but its text is still built and set below.
                tv_use_jifen.setVisibility(ReviewHelp.isHideIntegral() || item.getLotteryCount() == 0 ? View.GONE : View.VISIBLE);
                // With a lottery count of 5 this gives "买即送5颗", where only the "5" takes the
                // payMoneyTextColor colour.
                CharSequence priceSpannableString = SpannableStringUtils.getBuilder("买即送")
                        .append("" + item.getLotteryCount()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor))
                        .append("颗")
                        .create();
                tv_use_jifen.setText(priceSpannableString);
                // Only the first coupon in the list is shown. An amount of 10 gives "用券可减10元", and
                // an empty list hides the line.
                if (ReviewHelp.isHideIntegral() || item.getUserUseCouponList().size() <= 0) {
                    tv_content.setVisibility(View.GONE);
                } else {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText("用券可减" + item.getUserUseCouponList().get(0).getAmount() + "元");


                }
                // The price text is whatever MyUtils.getDoubleString makes of the sale price.
                tv_price.setText(MyUtils.getDoubleString(item.getSalePrice()));
            }
        } else if (item.getItemType() == 2) {
            Banner banner = helper.getView(R.id.home_banner);
            HomeMallModelBean beannerBean = item.getBeannerBean();
            List<String> bannerImgs = new ArrayList<>();
            // A null banner bean or a null datas list leaves the image list empty, so the banner
            // gets no pages.
            if (beannerBean != null && beannerBean.getDatas() != null) {
                for (HomeMallModelBean.DatasBean datasBean : beannerBean.getDatas()) {
                    bannerImgs.add(datasBean.getImgUrl());
                }
            }
            // The show type is read as JSON with speed in seconds. For example, {"speed":4} gives
            // a 4000 ms loop, a missing key gives 0, and malformed JSON is only printed and
            // skipped.
            if (beannerBean != null && !beannerBean.getShowType().isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(beannerBean.getShowType());
                    int speed = jsonObject.optInt("speed");
                    banner.setLoopTime(speed * 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Each bind builds a new ImageAdapter over the collected URLs and configures the
            // banner before calling start.
            banner.setAdapter(new ImageAdapter(bannerImgs))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    //设置圆角图片
                    .setBannerRound2(22.0F)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The position is checked against the current datas list, so a click
                            // past its end does nothing.
                            if (beannerBean != null && position < beannerBean.getDatas().size()) {
                                MallHomeNextHelp.onItemListClick(getContext(), beannerBean.getDatas().get(position));
                                // The click event map carries fixed page and click codes plus the
                                // tapped entry's data id. HomeMallStyleHelper.putPageStyleId gets
                                // the key "clickModelId" to fill from the bean before the map is
                                // passed to InsertHelp.insert.
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("eventType", "c");
                                map.put("pageCode", "ym_cj_lottery");
                                map.put("clickCode", "ck_cj_banner");
                                map.put("clickDataId", beannerBean.getDatas().get(position).getDataId());
                                HomeMallStyleHelper.putPageStyleId(beannerBean, map, "clickModelId");
                                InsertHelp.insert(getContext(), map);
                            }
                        }
                    })
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8))
                    .start();

        }
    }



}
