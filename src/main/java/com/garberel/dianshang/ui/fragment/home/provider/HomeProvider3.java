/*
 * Shows a module's images as a banner that loops every 8000 ms, and records taps on it. convert
 * turns model.getDatas() into a URL list in the same order, starts the banner through initBanner,
 * and registers a click listener that finds the tapped item by position, calls onDataClick and
 * sends an event map to InsertHelp. The Banner field holds the view from the latest bind; after
 * convert passes the provider to a HomeFragment host, onStart and onStop start or stop that
 * banner.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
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

public class HomeProvider3 extends HomeProvider implements LifeCycle {
    private Fragment mFragment;
    private Banner banner;

    public HomeProvider3(Fragment fragment) {
        this.mFragment = fragment;
    }

    private void initBanner(Banner banner, List<String> banners) {
        banner.setAdapter(new ImageAdapter(banners))
                .setIndicator(new CircleIndicator(getContext()))
                .setLoopTime(8000)
                .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6))
                .start();
    }
    @Override
    public void onStart() {
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Stops auto-looping when the host fragment stops, and does nothing while no banner has been
     * bound yet.
     */
    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public int getItemViewType() {
        // Marks the rows this provider draws; HomeProvider7 uses the same layout under 0x106, so
        // the two are told apart only by this value.
        return 0x102;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
        banner = baseViewHolder.getView(R.id.home_banner);
        if (model.getDatas() != null && model.getDatas().size() > 0) {
            ArrayList<String> strings = new ArrayList<>();
            for (HomeMallModelBean.DatasBean item : model.getDatas()) {
                strings.add(item.getImgUrl());
            }
            initBanner(banner, strings);

            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The banner pages were built from getDatas() in the same order, one image per
                    // item, so the page position is also the item index.
                    HomeMallModelBean.DatasBean item = model.getDatas().get(position);
                    onDataClick(item);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventType", "c");
                    map.put("pageCode", "ym_sc_mall");
                    map.put("clickCode", "ck_sc_banner");
                    // The tracking map carries the banner item's dataId under clickDataId, then
                    // gets a clickModelId entry from HomeMallStyleHelper.
                    map.put("clickDataId", item.getDataId());
                    HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                    InsertHelp.insert(getContext(), map);
                }
            }).start();
        }
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }
    }
}
