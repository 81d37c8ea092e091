/*
 * Binds the group-buy banner row, view type 273, of the home list. convert fills a looping image
 * banner from the item's data list, sends banner clicks to an analytics event and to navigation,
 * and makes the gzRal area open the group-buy web page. When the host is a HomeFragment, the
 * provider registers itself as a LifeCycle, so onStart and onStop resume and pause the last bound
 * banner along with the fragment.
 */
package com.garberel.dianshang.ui.fragment.tuan.provider;

import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider;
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

public class TuanProvider1 extends HomeProvider implements LifeCycle {

    /**
     * Holds the banner from the most recent convert and stays null until the first bind, which is
     * why onStart and onStop check it.
     */
    private Banner banner;
    private RelativeLayout gzRal;
    private Fragment mFragment;

    public TuanProvider1(Fragment mFragment) {
        this.mFragment = mFragment;
    }
    @Override
    public void onStart() {
        if (banner!= null){
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (banner!= null){
            banner.stop();
        }
    }

    @Override
    public int getItemViewType() {
        return 273;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_tuan_provider_1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final HomeMallModelBean data) {
        banner = helper.getView(R.id.home_banner);
        gzRal = helper.getView(R.id.gzRal);

        // With no data, the banner and gzRal get no setup and no click handler, but the lifecycle
        // registration below still runs.
        if (data.getDatas() != null && data.getDatas().size() > 0) {
            final List<HomeMallModelBean.DatasBean> bannerDatas = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : data.getDatas()) {
                Log.d("dddddddddddd","convert: "+datasBean.toString());
                bannerDatas.add(datasBean);
            }
            // Built in the same order as bannerDatas, so a click position indexes both lists
            // alike.
            List<String> banners = new ArrayList<>();
            for (HomeMallModelBean.DatasBean bannerData : bannerDatas) {
                banners.add(bannerData.getImgUrl());
            }
            // Slides advance every 3000 ms with square corners, and the indicator dots are 8 dp
            // wide in both the normal and the selected state.
            banner.setAdapter(new ImageAdapter<>(banners))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound2(0f)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8f), DisplayUtil.dp2px(getContext(), 8f))
                    .setOnBannerListener(new OnBannerListener(){
                        @Override
                        public void OnBannerClick(Object bannerItem, int position) {
                            // Example: clicking the second slide logs eventType c, pageCode
                            // ym_sc_mall, clickCode ck_sc_banner, the dataId of
                            // bannerDatas.get(1), and the page style id under clickModelId, then
                            // opens that item's target.
                            HashMap<String, String> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                            map.put("clickCode", "ck_sc_banner");
                            map.put("clickDataId", bannerDatas.get(position).getDataId());
                            HomeMallStyleHelper.putPageStyleId(data, map, "clickModelId");
                            InsertHelp.insert(getContext(), map);
                            MallHomeNextHelp.onItemListClick(getContext(), bannerDatas.get(position));
                        }}
                    ).start();
            MyUtils.viewClicks(gzRal, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    ActivityUtils.startWebViewActivity("/mall/activeGroupbuy", false);
                }
            });
        }
        // Runs on every bind, so the host is asked to add this provider each time the row is
        // bound.
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }
    }

}
