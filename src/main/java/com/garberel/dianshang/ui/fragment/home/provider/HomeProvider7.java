/*
 * Shows a module's images as a looping banner and reports taps on it, using the same layout as
 * HomeProvider3 under its own view type. convert maps model.getDatas() to image URLs in order,
 * starts the banner through initBanner, and sets a click listener that resolves the tapped page to
 * the item at that index, calls onDataClick and sends a tracking map through InsertHelp. Passing
 * the provider to a HomeFragment host at the end of convert lets the fragment call onStart and
 * onStop, which start and stop the banner kept in a field.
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

public class HomeProvider7 extends HomeProvider implements LifeCycle {
    private Fragment mFragment;
    /**
     * Holds the banner from the latest convert; onStart and onStop act on it and do nothing while
     * it is null.
     */
    private Banner banner;

    public HomeProvider7(Fragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Configures and starts looping in one chain: image adapter, circle indicator, 8000 ms between
     * pages, 6 dp indicator widths.
     */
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

    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public int getItemViewType() {
        return 0x106;
    }

    @Override
    public int getLayoutId() {
        // Same layout as HomeProvider3; the value from getItemViewType is what tells the two
        // apart.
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
                    HomeMallModelBean.DatasBean item = model.getDatas().get(position);
                    onDataClick(item);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventType", "c");
                    map.put("pageCode", "ym_sc_mall");
                    map.put("clickCode", "ck_sc_banner");
                    map.put("clickDataId", item.getDataId());
                    HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                    InsertHelp.insert(getContext(), map);
                }
            }).start();
        }
        // Only a HomeFragment host receives the provider through addLifeCycle; for other hosts or
        // null the step is skipped.
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }
    }
}
