/*
 * Shows the lottery page's image carousel: each data entry's imgUrl becomes one slide of a rounded
 * banner with a circle indicator. convert builds the image list, reads showType for a speed,
 * registers this provider with a HomeFragmentLottery host and starts the banner. A slide tap
 * routes its entry through MallHomeNextHelp and logs a click event. The banner from the latest
 * bind is kept so onStart and onStop can resume and pause it.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;

public class HomeProvider17 extends HomeProvider implements LifeCycle {
    /**
     * Replaced on each convert; onStart and onStop do nothing until the first bind sets it.
     */
    private Banner banner;
    private Fragment mHomeFragmentLottery;

    public HomeProvider17(Fragment homeFragmentLottery){
        this.mHomeFragmentLottery = homeFragmentLottery;
    }

    @Override
    public void onStart() {
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                        final HomeMallModelBean model) {
        banner = (Banner) baseViewHolder.getView(R.id.home_banner);
        final List<String> images = new ArrayList<>();
        // A null model or null data list leaves the image list empty.
        if (model != null && model.getDatas() != null) {
            for (HomeMallModelBean.DatasBean datasBean : model.getDatas()) {
                images.add(datasBean.getImgUrl());
            }
        }
        // speed is read as seconds, so {"speed":5} gives 5000 ms; a missing speed reads as 0, and
        // malformed JSON is only printed.
        if (!(model.getShowType().isEmpty() || model.getShowType().equals(""))) {
            try {
                JSONObject obj = new JSONObject(model.getShowType());
                int speed = obj.optInt("speed");
                banner.setLoopTime(speed * 1000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (mHomeFragmentLottery != null && mHomeFragmentLottery instanceof HomeFragmentLottery) {
            ((HomeFragmentLottery)mHomeFragmentLottery).addLifeCycle(this);
        }
        // Corner radius 22 and 8 dp indicator widths shape the slides; start runs last, after the
        // adapter and click listener are in place.
        banner.setAdapter(new ImageAdapter(images))
                .setIndicator(new CircleIndicator(getContext()))
                .setLoopTime(3000)
                .setBannerRound2(22)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The bounds check keeps a slide position from indexing past the end of
                        // getDatas.
                        if (model != null && position < model.getDatas().size()) {
                            // Navigation is dispatched before the click event is logged with the
                            // entry's dataId and the model's style id.
                            MallHomeNextHelp.onItemListClick(getContext(), model.getDatas().get(position));

                            Map<String,Object> insert = new HashMap<>();
                            insert.put("eventType","c");
                            insert.put("pageCode","ym_cj_lottery");
                            insert.put("clickCode","ck_cj_banner");
                            insert.put("clickDataId",model.getDatas().get(position).getDataId());
                            HomeMallStyleHelper.putPageStyleId(model,insert,"clickModelId");
                            InsertHelp.insert(getContext(),insert);

                        }
                    }
                })
                .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8),
                        DisplayUtil.dp2px(getContext(), 8))
                .start();
    }

    @Override
    public int getItemViewType() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_7;
    }


}
