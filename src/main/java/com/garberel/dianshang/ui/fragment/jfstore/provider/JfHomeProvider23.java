/*
 * Shows a looping image carousel beside a single side image, both filled from one home-mall
 * section bean whose data items are sorted by their sub-type. On each bind, convert looks up the
 * views, splits the items into "banner" images and "diamond_eternal_img" images, gives the
 * carousel its image list and click handler, and loads the first side image. Both click paths
 * record a tracking map with InsertHelp and then open the tapped item through MallHomeNextHelp.
 * The provider also registers itself with a hosting HomeFragmentJf, so that fragment's lifecycle
 * calls reach onStart and onStop, which start and stop the carousel kept in the banner field.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.jfstore.HomeFragmentJf;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

/**
 * 轮播视图
 */
public class JfHomeProvider23 extends JfHomeProvider implements LifeCycle {
    /**
     * Host fragment, kept only so convert can register this provider for lifecycle callbacks when
     * it is a HomeFragmentJf.
     */
    private Fragment mFragment;
    /**
     * Holds the carousel from the most recent bind, so onStart and onStop act on that view; it
     * stays null until convert has run once.
     */
    private Banner banner;
    private RelativeLayout djckRel;
    private ImageView iv_right;
    private TextView btnTv;

    public JfHomeProvider23(Fragment mFragment) {
        this.mFragment = mFragment;
    }


    /**
     * The null check covers lifecycle calls that arrive before any item has been bound.
     */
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
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_23;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        // The view fields are replaced on every bind, so they always point at the latest bound
        // holder.
        banner = baseViewHolder.getView(R.id.home_banner);
        djckRel = baseViewHolder.getView(R.id.djckRel);//点击此处
        iv_right = baseViewHolder.getView(R.id.iv_right);
        btnTv = baseViewHolder.getView(R.id.btnTv);
        // With null or empty data nothing is wired, so the carousel keeps no adapter or click
        // handlers from this bind.
        if (homeMallModelBean.getDatas() != null && homeMallModelBean.getDatas().size() > 0) {
            List<HomeMallModelBean.DatasBean> bannerItems = new ArrayList<>();
            List<HomeMallModelBean.DatasBean> eternalItems = new ArrayList<>();

            // Items whose sub-type is neither "banner" nor "diamond_eternal_img" are dropped, and
            // list order is kept within each group.
            for (HomeMallModelBean.DatasBean data : homeMallModelBean.getDatas()) {
                Log.d("dddddddddddd", "convert: " + data.toString());
                if ("banner".equals(data.getDataSubType())) {
                    bannerItems.add(data);
                } else if ("diamond_eternal_img".equals(data.getDataSubType())) {
                    eternalItems.add(data);
                }
            }
            // The URL list is built in the same order as bannerItems, so a carousel position is
            // also an index into bannerItems; for data [banner A, side X, banner B], position 1
            // shows B's image and a click opens B.
            List<String> banners = new ArrayList<>();
            for (HomeMallModelBean.DatasBean item : bannerItems) {
                banners.add(item.getImgUrl());
            }
            // Indicator dots are 8dp wide in both states, and the carousel moves to the next image
            // every 3000 ms.
            banner.setAdapter(new ImageAdapter<>(banners)).setIndicator(new CircleIndicator(getContext()))
                    .setIndicatorGravity(0).setLoopTime(3000)
                    .setBannerRound2(0).setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8)).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Both click handlers report the same page and click codes and differ only in
                    // the item id they send.
                    HashMap<String, String> pageMap = StringMapHelper.createMapOfPairs("eventType", "c"
                            , "pageCode", "ym_cj_lottery");
                    pageMap.put("clickCode", "ck_banner_parallel");
                    // The data argument is ignored and the item is taken from bannerItems by
                    // position instead.
                    pageMap.put("clickDataId", bannerItems.get(position).getDataId());
                    HomeMallStyleHelper.putPageStyleId(homeMallModelBean, pageMap, "clickModelId");
                    InsertHelp.insert(getContext(), pageMap);
                    MallHomeNextHelp.onItemListClick(getContext(), bannerItems.get(position));
                }
            }).start();

            // Only the first side item is shown; any further "diamond_eternal_img" items are never
            // used.
            if (eternalItems.size() > 0) {
                MyImageLoader.getBuilder().into(iv_right).
                        load(eternalItems.get(0).getImgUrl())
                        .show();
            }

            // The whole area is clickable and always acts on the first side item.
            MyUtils.viewClicks(djckRel, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // nothing to open when the data has no item for this area
                    if (eternalItems.isEmpty()) {
                        return;
                    }
                    HashMap<String, String> pageMap = StringMapHelper.createMapOfPairs("eventType", "c"
                            , "pageCode", "ym_cj_lottery");
                    pageMap.put("clickCode", "ck_banner_parallel");
                    HomeMallModelBean.DatasBean datasBeans = eternalItems.get(0);
                    pageMap.put("clickDataId", datasBeans.getDataId());
                    HomeMallStyleHelper.putPageStyleId(homeMallModelBean, pageMap, "clickModelId");
                    InsertHelp.insert(getContext(), pageMap);
                    MallHomeNextHelp.onItemListClick(getContext(), datasBeans);
                }
            });
        }
        // A plain Fragment host is not registered, so onStart and onStop never reach this provider
        // from it.
        if (mFragment != null) {
            if (mFragment instanceof HomeFragmentJf) {
                ((HomeFragmentJf) mFragment).addLifeCycle(this);
            }
        }
    }

}
