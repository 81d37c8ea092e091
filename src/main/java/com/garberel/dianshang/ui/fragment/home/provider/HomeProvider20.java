/*
 * Shows the section's images as an auto-looping banner and pauses or resumes it with the host
 * fragment's lifecycle. convert builds the banner from the items' image URLs and registers this
 * provider with the host when it is a HomeFragment. onStart/onStop then start or stop the last
 * banner that was bound.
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

public class HomeProvider20 extends HomeProvider implements LifeCycle {
    /**
     * Banner from the most recent convert; the lifecycle callbacks act only on this one.
     */
    private Banner banner;
    private Fragment mFragment ;

    public HomeProvider20(Fragment fragment ){
        mFragment = fragment ;
    }

    /**
     * Pages every 8000 ms, with indicator dots 6 dp wide (converted to pixels); the banner starts
     * as soon as it is set up.
     */
    private void initBanner(Banner banner,  List<String> imgUrls) {
        ImageAdapter imageAdapter = new ImageAdapter(imgUrls);
        banner.setAdapter(imageAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setLoopTime(8000)
                .setIndicatorWidth(
                        DisplayUtil.dp2px(getContext(), 6),
                        DisplayUtil.dp2px(getContext(), 6))
                .start();
    }

    /**
     * Does nothing if the banner has not been bound yet.
     */
    @Override
    public void onStart() {
        if (banner != null){
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (banner != null){
            banner.stop();
        }
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean t) {
        banner = baseViewHolder.getView(R.id.home_banner);
        // With no items the banner is not set up and gets no click listener, though it is still
        // stored for the lifecycle calls.
        if (t.getDatas()!= null && t.getDatas().size() > 0){
            ArrayList<String> imgUrls = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : t.getDatas()) {
                imgUrls.add( datasBean.getImgUrl());
            }
            initBanner(banner,imgUrls);
            banner .setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The banner's position indexes datas directly because the URLs were added in
                    // the same order.
                    HomeMallModelBean.DatasBean datasBean = t.getDatas().get(position);
                    handleItemClick(datasBean);
                    HashMap<String, Object> maps =  new HashMap<>();
                    maps.put("eventType", "c");
                    maps.put("pageCode", "ym_cj_lottery" );
                    maps.put("clickCode", "ck_sc_banner");
                    // The tracked data id is the item's dataId, where the other sections use
                    // dataVal.
                    maps.put("clickDataId", datasBean.getDataId());
                    HomeMallStyleHelper.putPageStyleId(t, maps, "clickModelId");
                    InsertHelp.insert(getContext(),maps);
                }
            }).start();
        }

        // Registers this provider again on every bind.
        if (mFragment != null && mFragment instanceof HomeFragment){
            ((HomeFragment)mFragment).addLifeCycle(this);
        }

    }


    @Override
    public int getItemViewType() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_3;
    }
}
