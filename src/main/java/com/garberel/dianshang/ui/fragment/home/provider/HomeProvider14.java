/*
 * Shows the lottery page's lucky-broadcast row. Each data entry's dataVal becomes one line of a
 * vertically scrolling, swipe-disabled text banner that starts at a random entry. convert binds
 * the views, reads the scroll interval from the model's showType JSON, and wires both the row and
 * each banner line to open the lucky-hall web page; banner clicks also log an analytics event. The
 * banner from the latest bind is kept in a field so that onStart and onStop can resume and pause
 * scrolling once convert has registered this provider with a HomeFragmentLottery host.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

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
import com.garberel.dianshang.ui.lottery.fragment.HomeFragmentLottery;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

/**
 * 积分抽奖-幸运播报
 */
public class HomeProvider14 extends HomeProvider implements LifeCycle {
    private static String TAG = "HomeProvider14";

    /**
     * 奖品type icon
     */
    private ImageView imageView;
    /**
     * Set on each convert and only read by onStart and onStop, which do nothing while it is still
     * null.
     */
    private Banner banner;
    private Fragment mFragment;
    private TextView tv_luck;
    private RelativeLayout luck_rel;
    private ImageView imageView_new;

    public HomeProvider14(Fragment fragment) {
        mFragment = fragment;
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

    /**
     * Sizes iv to the measured width of the text plus 31 dp, or to 79 dp when the text measures 0
     * wide, then loads the luck-bag drawable with no corner radius; for example, 120 px of text on
     * a 2x-density screen gives 120 + 62 = 182 px.
     */
    public void setWithIv(TextView textView, ImageView iv) {
        Paint paint = textView.getPaint();
        paint.setTextSize(textView.getTextSize());
        int width = (int) paint.measureText(textView.getText().toString());
        if (width == 0) {
            iv.setMinimumWidth(DisplayUtil.dp2px(getContext(), 79));
            Log.e("积分抽奖幸运播报", "width==0  setWithIv: kuan-   " + DisplayUtil.dp2px(getContext(), 79));
        } else {
            iv.setMinimumWidth(width + DisplayUtil.dp2px(getContext(), 31));
            Log.e("积分抽奖幸运播报", "setWithIv: kuan-   " + (width + DisplayUtil.dp2px(getContext(), 31)));
        }
        MyImageLoader.getBuilder().into(iv).load(R.drawable.luckbag).setRadius(0).show();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                        final HomeMallModelBean model) {
        // One banner line per entry, kept in getDatas order.
        List<CharSequence> strings = new ArrayList<>();
        for (HomeMallModelBean.DatasBean datasBean : model.getDatas()) {
            strings.add(datasBean.getDataVal());
        }
        banner = baseViewHolder.getView(R.id.banner);
        tv_luck = baseViewHolder.getView(R.id.tv_luck);
        imageView = baseViewHolder.getView(R.id.iv_prize);
        tv_luck.setText("幸运播报");
        luck_rel = baseViewHolder.getView(R.id.luck_rel);
        setWithIv(tv_luck, imageView);

        imageView_new = baseViewHolder.getView(R.id.iv_prize_new);

        imageView.setVisibility(View.GONE);
        imageView_new.setVisibility(View.VISIBLE);
        tv_luck.setVisibility(View.GONE);

        // The interval is only read when there is at least one line. speed is in seconds, so
        // {"speed":3} gives 3000 ms; a missing, zero or negative speed gives 4000 ms, and
        // malformed JSON leaves the loop time unchanged.
        if (strings.size() > 0) {
            try {
                JSONObject obj = new JSONObject(model.getShowType());
                int speed = obj.optInt("speed");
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
            public void onClick(View view) {
                // The current time appended after the query mark makes every opened URL differ.
                String urlString = UrlHelp.getBsseUrl() + "/mall/luckyHall?" + System.currentTimeMillis();
                openWebPage(urlString, true);

            }
        });

        Random random = new Random();

        // The start index is random in [0, size); with no data the bound falls back to 1, because
        // nextInt rejects 0, so the start is 0. Lines are drawn at size 13 in white.
        banner.setStartPosition(random.nextInt(model.getDatas().size() == 0 ? 1 : model.getDatas().size()))// 随机显示
                .setAdapter(new StringAdapter(strings, 13,ContextCompat.getColor(getContext(),R.color.white)))
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The banner position indexes getDatas directly, which lines up because
                        // strings was built from getDatas in the same order.
                        HomeMallModelBean.DatasBean datasBean = model.getDatas().get(position);

                        // The click event records the clicked entry's dataId and the model's style
                        // id under clickModelId before navigation.
                        Map<String, Object> insert = StringMapHelper.createMapOfPairs("eventType","c","pageCode","ym_cj_lottery");
                        insert.put("clickCode","ck_cj_ad");
                        insert.put("clickDataId",datasBean.getDataId());
                        HomeMallStyleHelper.putPageStyleId(model,insert,"clickModelId");

                        InsertHelp.insert(getContext(),insert);
                        // 处理跳转
                        String urlString = UrlHelp.getBsseUrl() + "/mall/luckyHall?" + System.currentTimeMillis();
                        openWebPage(urlString, true);
                    }
                })
                .start();
        // Only a HomeFragmentLottery host gets this provider registered for lifecycle callbacks.
        if (mFragment != null && mFragment instanceof HomeFragmentLottery) {
            ((HomeFragmentLottery) mFragment).addLifeCycle(this);
        }

    }

    @Override
    public int getItemViewType() {
        return 14;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_4;
    }


}
