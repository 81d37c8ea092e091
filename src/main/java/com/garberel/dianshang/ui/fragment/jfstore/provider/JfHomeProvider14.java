/*
 * Shows a vertical, auto-scrolling text ticker of lucky-draw messages, each taken from a data
 * item's dataVal. Tapping the ticker or its header opens the lucky hall web page. convert records
 * the bound views in fields, and onStart and onStop use the stored banner to start and stop
 * scrolling. The provider registers itself with the host HomeFragmentJf for those callbacks. Click
 * events are recorded through InsertHelp.insert before the page opens.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.banner.StringAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.jfstore.HomeFragmentJf;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

/**
 * 积分抽奖 轮播播报展示
 */
public class JfHomeProvider14 extends JfHomeProvider implements LifeCycle {
    private static String TAG = JfHomeProvider14.class.getSimpleName();
    /**
     * The banner holds the most recently bound view. onStart and onStop act only on that one, and
     * do nothing before the first bind.
     */
    private Banner banner;
    private TextView tv_luck;
    private ImageView imageView;
    private RelativeLayout luck_rel;
    private ImageView imageView_new;
    private Fragment mFragment;

    public JfHomeProvider14(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public int getItemViewType() {
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_1_4;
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

    public void setWithIv(TextView tv_luck, ImageView imageView) {
        Paint mPaint = tv_luck.getPaint();
        mPaint.setTextSize(tv_luck.getTextSize());
        String text = tv_luck.getText().toString();
        // The measured pixel width of the label text decides the image's minimum width in the
        // branches below.
        int width = (int) mPaint.measureText(text);
        if (width == 0) {
            // Empty text measures 0, so a fixed 79dp is used. Otherwise the width is 31dp plus the
            // text width; for example, 120 px of text at 3x density gives 93 + 120 = 213 px.
            imageView.setMinimumWidth(DisplayUtil.dp2px(getContext(), 79));
            Log.e("积分抽奖幸运播报", "width==0  setWithIv: kuan-   " + DisplayUtil.dp2px(getContext(), 79));
        } else {
            imageView.setMinimumWidth(DisplayUtil.dp2px(getContext(), 31) + width);//设置图片的最小宽度，用以代替宽度的wrap_content
            Log.e("积分抽奖幸运播报", "setWithIv: kuan-   " + (DisplayUtil.dp2px(getContext(), 31) + width));
        }
        MyImageLoader.getBuilder().into(imageView).load(R.drawable.luckbag).setRadius(0).show();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean item) {

        List<CharSequence> titles = new ArrayList<>();
        for (HomeMallModelBean.DatasBean bean : item.getDatas()) {
            titles.add(bean.getDataVal());
        }


        banner = holder.getView(R.id.banner);


        tv_luck = holder.getView(R.id.tv_luck);
        imageView = holder.getView(R.id.iv_prize);
        tv_luck.setText("幸运播报");
        luck_rel = holder.getView(R.id.luck_rel);
        setWithIv(tv_luck, imageView);
        imageView_new = holder.getView(R.id.iv_prize_new);
        // After sizing, the original image and the label are hidden, leaving only iv_prize_new
        // visible.
        imageView.setVisibility(View.GONE);
        imageView_new.setVisibility(View.VISIBLE);
        tv_luck.setVisibility(View.GONE);
        // Loop time is read only when there are titles to show.
        if (titles.size() > 0) {
            String showType = item.getShowType();
            try {
                // showType is parsed as JSON, and "speed" is read in seconds. For example, speed 3
                // gives 3000 ms, while a missing or non-positive speed gives 4000 ms. Malformed
                // JSON is logged and leaves the banner's loop time unchanged.
                JSONObject jsonObject = new JSONObject(showType);
                int speed = jsonObject.optInt("speed");
                if (speed > 0) {
                    banner.setLoopTime(speed * 1000);
                } else {
                    banner.setLoopTime(4000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        luck_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds is appended as the query string, so each open
                // requests a distinct URL.
                JfHomeProvider.openWebView(UrlHelp.getBsseUrl() + "/mall/luckyHall?" + System.currentTimeMillis(), true);
            }
        });


        Random random = new Random();
        // Starts at a random message. Random.nextInt needs a positive bound, so an empty list uses
        // a bound of 1, which always yields 0.
        banner.setStartPosition(random.nextInt(item.getDatas().size() == 0 ? 1 : item.getDatas().size()))
                .setAdapter(new StringAdapter(titles, 13, ContextCompat.getColor(getContext(), R.color.white))).setOrientation(Banner.VERTICAL).setUserInputEnabled(false).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // titles is built from getDatas() in the same order, so the banner position
                // indexes the matching data item.
                HomeMallModelBean.DatasBean bean = item.getDatas().get(position);
                Map<String, Object> stringObjectMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
                stringObjectMap.put("clickCode", "ck_cj_ad");
                stringObjectMap.put("clickDataId", bean.getDataId());
                HomeMallStyleHelper.putPageStyleId(item, stringObjectMap, "clickModelId");
                InsertHelp.insert(getContext(), stringObjectMap);
                JfHomeProvider.openWebView(UrlHelp.getBsseUrl() + "/mall/luckyHall?" + System.currentTimeMillis(), true);
            }
        }).start();
        // Registration lets the host fragment forward its onStart and onStop to this provider,
        // which pauses and resumes the ticker.
        if (mFragment != null) {
            if (mFragment instanceof HomeFragmentJf) {
                ((HomeFragmentJf) mFragment).addLifeCycle(this);
            }
        }

    }
}
