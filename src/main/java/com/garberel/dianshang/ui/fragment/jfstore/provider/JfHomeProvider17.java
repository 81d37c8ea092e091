/*
 * Shows an auto-looping image banner with an optional title above it, built from each data item's
 * imgUrl. The bound banner is kept in a field so onStart and onStop from the host HomeFragmentJf
 * can start and stop looping. A banner tap is passed to MallHomeNextHelp.onItemListClick and
 * recorded as a tracking event.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.jfstore.HomeFragmentJf;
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

/**
 * 积分抽奖 积分商城
 */
public class JfHomeProvider17 extends JfHomeProvider implements LifeCycle {

    /**
     * The banner is the last one bound by convert. The lifecycle callbacks act only on it and do
     * nothing before the first bind.
     */
    private Banner banner;
    private TextView banner_topTv;
    private Fragment mHomeFragmentJf;

    public JfHomeProvider17(Fragment mHomeFragmentJf) {
        this.mHomeFragmentJf = mHomeFragmentJf;
    }

    @Override
    public int getItemViewType() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_1_7;
    }

    @Override
    public void onStart() {
        if (null != banner) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (null != banner) {
            banner.stop();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean item) {
        banner = holder.getView(R.id.home_banner);
        banner_topTv = holder.getView(R.id.banner_topTv);
        // An empty main title hides the header text view entirely instead of showing a blank line.
        if (!item.getMainTitle().equals("")) {
            banner_topTv.setVisibility(View.VISIBLE);
            banner_topTv.setText(item.getMainTitle());
        } else {
            banner_topTv.setVisibility(View.GONE);
        }


        List<String> imageList = new ArrayList<>();
        // Null data leaves the image list empty, so the banner gets an adapter with no images.
        if (item.getDatas() != null) {

            for (HomeMallModelBean.DatasBean bean : item.getDatas()) {
                imageList.add(bean.getImgUrl());
            }
        }
        // showType is read as JSON with "speed" in seconds. For example, speed 5 gives 5000 ms.
        // Malformed JSON is silently ignored.
        if (!item.getShowType().isEmpty() && !item.getShowType().equals("")) {
            String showType = item.getShowType();
            try {
                JSONObject jsonObject = new JSONObject(showType);
                int speed = jsonObject.optInt("speed");
                banner.setLoopTime(speed * 1000);
            } catch (JSONException e) {

            }
        }
        if (mHomeFragmentJf != null) {
            if (mHomeFragmentJf instanceof HomeFragmentJf) {
                ((HomeFragmentJf) mHomeFragmentJf).addLifeCycle(this);
            }
        }

        banner.setAdapter(new ImageAdapter<String>(imageList))
                .setIndicator(new CircleIndicator(getContext()))
                .setLoopTime(3000)
                .setBannerRound2(22)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The position is checked against the data size before indexing, so a
                        // position beyond the list is ignored.
                        if (item != null && position < item.getDatas().size()) {
                            MallHomeNextHelp.onItemListClick(getContext(), item.getDatas().get(position));
                            Map<String, Object> stringObjectMap = new HashMap<>();
                            stringObjectMap.put("eventType", "c");
                            stringObjectMap.put("pageCode", "ym_cj_lottery");
                            stringObjectMap.put("clickCode", "ck_cj_banner");
                            stringObjectMap.put("clickDataId", item.getDatas().get(position).getDataId());
                            HomeMallStyleHelper.putPageStyleId(item, stringObjectMap, "clickModelId");
                            InsertHelp.insert(getContext(), stringObjectMap);
                        }
                    }
                })
                .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8))
                .start();
    }
}
