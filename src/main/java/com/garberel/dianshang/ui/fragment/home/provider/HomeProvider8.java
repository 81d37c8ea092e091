/*
 * Binds a home-page module to an auto-playing image carousel. convert collects each data entry's
 * image URL, sets up the banner with a circle indicator, a 3000 ms loop time and rounded corners,
 * and starts it. Tapping a slide records a click event and then opens the tapped entry through
 * MallHomeNextHelp. The provider registers itself with a HomeFragment host, whose onStart and
 * onStop calls resume and pause the most recently bound banner.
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
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

public class HomeProvider8 extends HomeProvider implements LifeCycle {

    private Fragment mFragment;
    /**
     * Holds the banner from the latest convert call and is null until the first bind, which is why
     * both lifecycle callbacks check it.
     */
    private Banner banner;

    public HomeProvider8(Fragment fragment) {
        this.mFragment = fragment;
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
    public int getItemViewType() {
        // View type key that routes items to this provider. It must differ from the keys of the
        // other providers in the same adapter.
        return 264;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_8;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final HomeMallModelBean data) {
        banner = helper.getView(R.id.home_banner);
        // With a null or empty list the banner is left unconfigured and unstarted, but the
        // provider still registers for lifecycle callbacks below.
        if (data.getDatas() != null && data.getDatas().size() > 0) {
            List<String> urls = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : data.getDatas()) {
                urls.add(datasBean.getImgUrl());
            }
            banner.setAdapter(new ImageAdapter(urls)).setIndicator(new CircleIndicator(getContext())).setLoopTime(3000)
                    .setBannerRound2(22)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(),8),DisplayUtil.dp2px(getContext(),8))
                    .setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object item, int position) {
                    HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c","pageCode","ym_sc_mall");
                    map.put("clickCode","ck_sc_banner");
                    // position can index getDatas() directly because urls was filled in the same
                    // order, with one URL per entry.
                    map.put("clickDataId", data.getDatas().get(position).getDataId());
                    HomeMallStyleHelper.putPageStyleId(data,map,"clickModelId");
                    InsertHelp.insert(getContext(),map);
                    MallHomeNextHelp.onItemListClick(getContext(),data.getDatas().get(position));
                }
            }).start();
        }
        // Registration happens on every bind. A host that is not a HomeFragment gets no start or
        // stop callbacks.
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }

    }
}
