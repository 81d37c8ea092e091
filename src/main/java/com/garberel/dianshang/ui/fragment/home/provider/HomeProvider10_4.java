/*
 * Builds a home-feed row that pairs an auto-scrolling image banner with two side-by-side image
 * buttons, both fed from one module bean. convert splits the bean's data entries by sub-type into
 * banner entries and "diamond_eternal_img" entries. It gives the banner entries' image URLs to the
 * carousel and wires the first two diamond entries to the views cl_1 and cl_3. Banner clicks send
 * a tracking map through InsertHelp before navigating with MallHomeNextHelp, while button clicks
 * only navigate.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

/**
 * 滚动Banner+两个横向按钮
 */
public class HomeProvider10_4 extends HomeProvider {

    /**
     * Reassigned on every bind, so it holds the banner of the most recently bound row.
     */
    private Banner banner;

    @Override
    public int getItemViewType() {
        return 277;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_10_4;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean item) {
        banner = helper.getView(R.id.home_banner);
        // A null or empty data list skips all binding, and a recycled row keeps whatever an
        // earlier bind put in its views.
        if (item.getDatas() != null && item.getDatas().size() > 0) {
            List<HomeMallModelBean.DatasBean> bannerItems = new ArrayList<>();
            List<HomeMallModelBean.DatasBean> diamondItems = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : item.getDatas()) {
                // Entries with any other sub-type are dropped, and both lists keep the order of
                // the data list.
                if ("banner".equals(datasBean.getDataSubType()))
                    bannerItems.add(datasBean);
                else if ("diamond_eternal_img".equals(datasBean.getDataSubType()))
                    diamondItems.add(datasBean);
            }
            List<String> bannerImgs = new ArrayList<>();
            for (HomeMallModelBean.DatasBean mDatasBean : bannerItems) {
                bannerImgs.add(mDatasBean.getImgUrl());
            }
            // The image list is built in the same order as bannerItems, so the click position
            // indexes straight back into bannerItems; the carousel advances every 3000 ms.
            banner.setAdapter(new ImageAdapter(bannerImgs))
                    .setIndicator(new CircleIndicator(getContext())).setLoopTime(3000)
                    .setBannerRound(DisplayUtil.dp2px(getContext(), 4f))
                    .setBannerRound2(22).setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8f),
                    DisplayUtil.dp2px(getContext(), 8f))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            // The tracking map carries the event type, page code, click code, the
                            // tapped entry's id and the module's style id under "clickModelId",
                            // and it is inserted before navigation starts.
                            HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                            map.put("clickCode", "ck_sc_diamond");
                            map.put("clickDataId", bannerItems.get(position).getDataId());
                            HomeMallStyleHelper.putPageStyleId(item, map, "clickModelId");
                            InsertHelp.insert(getContext(), map);
                            MallHomeNextHelp.onItemListClick(getContext(), bannerItems.get(position));
                        }
                    }).start();

            View[] mView = {helper.getView(R.id.cl_1), helper.getView(R.id.cl_3)};
            for (int i = 0; i < mView.length; i++) {
                // The click lambda needs an effectively final copy of the loop index.
                int finalI = i;
                MyUtils.viewClicks(mView[i], o -> {
                    // A button with no matching diamond entry ignores clicks; with one entry, for
                    // example, cl_1 navigates and cl_3 does nothing.
                    if (diamondItems.size() > finalI) {
                        HomeMallModelBean.DatasBean dataItems = diamondItems.get(finalI);
                        MallHomeNextHelp.onItemListClick(getContext(), dataItems);
                    }
                });
            }
            // Both buttons are hidden first so that a recycled row does not keep showing a button
            // from an earlier bind that had more entries.
            for (int i = 0; i < 2; i++) {
                mView[i].setVisibility(View.INVISIBLE);
            }
            // Shows at most two buttons: five diamond entries give size 2, and one entry shows
            // only cl_1 while cl_3 stays invisible but still takes up its space.
            for (int i = 0, size = diamondItems.size() > 2 ? 2 : diamondItems.size(); i < size; i++) {
                mView[i].setVisibility(View.VISIBLE);
                MyImageLoader.getBuilder().load(diamondItems.get(i).getImgUrl()).into((ImageView) mView[i]
                        .findViewById(R.id.include_iv)).setRadius(4).show();
            }
        }
    }
}
