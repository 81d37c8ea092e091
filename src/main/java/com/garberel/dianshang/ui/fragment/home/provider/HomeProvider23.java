/*
 * Binds view type 23. It splits the module's entries by dataSubType into auto-looping banner
 * images and one side "diamond" image, and ignores any other subtype. Tapping either logs a
 * ck_banner_parallel click with the entry's dataId and then passes the entry to
 * MallHomeNextHelp.onItemListClick. The views from the latest bind are kept in fields, so onStart
 * and onStop can restart and pause that banner. When the host is a HomeFragment, convert registers
 * this provider with it through addLifeCycle.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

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
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

public class HomeProvider23 extends HomeProvider implements LifeCycle {
    /**
     * Null until the first convert, which is why onStart and onStop check it before use.
     */
    private Banner banner;
    private Fragment mFragment;
    private RelativeLayout djckRel;
    private ImageView iv_right;
    private TextView btnTv;
    /**
     * Only a HomeFragment host gets this provider registered through addLifeCycle.
     */
    public HomeProvider23(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_23;
    }

    @Override
    public int getItemViewType() {
        return 23;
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
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean item) {
        // These fields are overwritten on each bind, so lifecycle calls act only on the most
        // recently bound row's banner.
        banner = baseViewHolder.getView(R.id.home_banner);
        djckRel = baseViewHolder.getView(R.id.djckRel);
        iv_right = baseViewHolder.getView(R.id.iv_right);
        btnTv = baseViewHolder.getView(R.id.btnTv);
        if (item.getDatas() != null && item.getDatas().size() > 0) {
            List<HomeMallModelBean.DatasBean> bannerItems = new ArrayList<>();
            List<HomeMallModelBean.DatasBean> diamondItems = new ArrayList<>();
            for (HomeMallModelBean.DatasBean i : item.getDatas()) {
                Log.d("dddddddddddd", "convert: " + i.toString());
                if ("banner".equals(i.getDataSubType())) {
                    bannerItems.add(i);
                } else if ("diamond_eternal_img".equals(i.getDataSubType())) {
                    diamondItems.add(i);
                }
            }
            List<String> imageUrls = new ArrayList<>();
            // The URLs follow bannerItems' order, so the click position below can index
            // bannerItems directly.
            for (HomeMallModelBean.DatasBean i : bannerItems) {
                imageUrls.add(i.getImgUrl());
            }

            BaseIndicator circleIndicator = new CircleIndicator(getContext());
            circleIndicator.getIndicatorConfig().getMargins().leftMargin = 50;
            circleIndicator.getIndicatorConfig().setGravity(0);
            // Slides change every 3000 ms; the indicator dots are 6 dp converted to pixels for
            // this context.
            banner.setAdapter(new ImageAdapter<String>(imageUrls))
                    .setIndicator(circleIndicator)
                    .setLoopTime(3000)
                    .setBannerRound2(16)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 6), DisplayUtil.dp2px(getContext(), 6))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {

                            HashMap<String, Object> clickMap = StringMapHelper.createMapOfPairs(
                                    "eventType","c",
                                    "pageCode","ym_cj_lottery");
                            clickMap.put("clickCode","ck_banner_parallel");
                            // The position is used as an index into bannerItems, which relies on
                            // the URL list matching it item for item.
                            clickMap.put("clickDataId",bannerItems.get(position).getDataId());
                            HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                            InsertHelp.insert(getContext(),clickMap);
                            MallHomeNextHelp.onItemListClick(getContext(), bannerItems.get(position));
                        }
                    })
                    .start();

            // The side image loads only when a diamond item exists. The click handlers below do
            // nothing when there is no diamond item.
            if (diamondItems.size()>0){
                MyImageLoader.getBuilder().into(iv_right).setRadius(6).load(diamondItems.get(0).getImgUrl()).show();
            }

            // djckRel and iv_right share one handler body, and both open the first diamond item.
            MyUtils.viewClicks(djckRel, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (diamondItems.isEmpty()) return;
                    HashMap<String, Object> clickMap = StringMapHelper.createMapOfPairs(
                            "eventType","c",
                            "pageCode","ym_cj_lottery");
                    clickMap.put("clickCode","ck_banner_parallel");
                    HomeMallModelBean.DatasBean datasBean=diamondItems.get(0);
                    clickMap.put("clickDataId",datasBean.getDataId());
                    HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                    InsertHelp.insert(getContext(),clickMap);
                    MallHomeNextHelp.onItemListClick(getContext(), datasBean);
                }
            });
            MyUtils.viewClicks(iv_right, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (diamondItems.isEmpty()) return;
                    HashMap<String, Object> clickMap = StringMapHelper.createMapOfPairs(
                            "eventType","c",
                            "pageCode","ym_cj_lottery");
                    clickMap.put("clickCode","ck_banner_parallel");
                    HomeMallModelBean.DatasBean datasBean=diamondItems.get(0);
                    clickMap.put("clickDataId",datasBean.getDataId());
                    HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                    InsertHelp.insert(getContext(),clickMap);
                    MallHomeNextHelp.onItemListClick(getContext(), datasBean);
                }
            });

        }
        // Registration runs on every bind, including when datas is null or empty.
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }
    }
}
