package com.garberel.dianshang.ui.fragment.jfstore.provider;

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

/**
 * Shows the model's images in an auto-playing banner with a circle indicator and an 8-second loop.
 * A tapped slide goes to handleItemClick and is then logged with that entry's dataId. The provider
 * keeps the last bound Banner in a field. When the host is a HomeFragment, it registers itself as
 * a LifeCycle, so onStart and onStop start and stop that banner.
 */
public class JfHomeProvider20 extends JfHomeProvider implements LifeCycle {
    private Fragment mFragment;
    /**
     * This is the last banner bound by convert; onStart and onStop act only on it and do nothing
     * before the first bind.
     */
    private Banner banner;

    public JfHomeProvider20(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return 20;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_20;
    }

    /**
     * Indicator dots are 6 dp wide both normal and selected, and the banner starts playing as soon
     * as it is set up.
     */
    private void initBanner(Banner banner, List<String> data) {
        banner.setAdapter(new ImageAdapter<String>(data))
                .setIndicator(new CircleIndicator(getContext())).setLoopTime(8000)
                .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 6),
                        DisplayUtil.dp2px(getContext(), 6)).start();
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
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {

        banner = (Banner)baseViewHolder.getView(R.id.home_banner);
        // With no entries the banner gets no adapter or click listener, but it is still stored in
        // the field.
        if (homeMallModelBean.getDatas() != null && homeMallModelBean.getDatas().size() > 0) {
            List<String> imgUrls = new ArrayList<>();
            for (HomeMallModelBean.DatasBean datasBean : homeMallModelBean.getDatas()) {
                imgUrls.add(datasBean.getImgUrl());
            }
            initBanner(banner, imgUrls);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // position indexes the model's entries directly, because the image list above
                    // was built from them one to one.
                    HomeMallModelBean.DatasBean datasBean = homeMallModelBean.getDatas().get(position);

                    handleItemClick(datasBean);

                    HashMap<String, Object> map1 = new HashMap<>();
                    map1.put("eventType", "c");
                    map1.put("pageCode", "ym_cj_lottery");
                    map1.put("clickCode", "ck_sc_banner");
                    map1.put("clickDataId", datasBean.getDataId());
                    HomeMallStyleHelper.putPageStyleId(homeMallModelBean, map1,"clickModelId");
                    InsertHelp.insert(getContext(), map1);
                }
            }).start();
        }
        // Registration is attempted on every bind, and only a HomeFragment host receives it.
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }
    }
}
