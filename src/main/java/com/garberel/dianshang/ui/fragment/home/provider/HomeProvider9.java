/*
 * Renders a module with a fixed label, a prize image sized to that label, and a text banner that
 * cycles through each entry's dataVal string. The loop interval comes from the module's showType
 * JSON, and the banner starts at a random entry. Tapping the whole row or any banner entry opens
 * the /mall/luckyHall page under the base URL. A banner tap also records a click event first. Like
 * the other providers, it registers with a HomeFragment host, so onStart and onStop can resume and
 * pause the last bound banner.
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
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

public class HomeProvider9 extends HomeProvider implements LifeCycle {

    private Fragment mFragment;

    /**
     * Set by the latest convert call. The lifecycle callbacks act only on this most recent banner.
     */
    private Banner banner;
    private RelativeLayout luck_rel;
    private TextView tv_luck;
    private ImageView imageView;

    public HomeProvider9(Fragment fragment) {
        this.mFragment = fragment;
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
        return 265;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_9;
    }

    /**
     * Gives the image a minimum width of the label's measured text width plus dp2px(31), or
     * dp2px(79) when the text measures zero. For example, text measuring 120 px with dp2px(31)
     * returning 62 gives a minimum width of 182 px. The image is then loaded from the local
     * luckbag drawable with no corner radius.
     */
    public void setWithIv(TextView mTv,ImageView mIv){
        Paint paint = mTv.getPaint();
        // Makes measureText use the same size the label is drawn at.
        paint.setTextSize(mTv.getTextSize());
        float textWidth = paint.measureText(mTv.getText().toString());
        // The width is truncated to int before the test, so any text narrower than one pixel also
        // takes the fixed 79 branch.
        if ((int) textWidth == 0){
            mIv.setMinimumWidth(DisplayUtil.dp2px(getContext(),79));
            Log.e("商城幸运播报","width==0  "+"setWithIv: kuan-   "+DisplayUtil.dp2px(getContext(),79));
        }else {
            int width = (int) textWidth+DisplayUtil.dp2px(getContext(),31);
            mIv.setMinimumWidth(width);
            Log.e("商城幸运播报","setWithIv: kuan-   "+width);
        }
        MyImageLoader.getBuilder().into(mIv).load(R.drawable.luckbag).setRadius(0).show();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean data) {
        // Holds one string per entry, in the same order as getDatas(), so a banner position in the
        // click handler indexes back into getDatas().
        final ArrayList<CharSequence> mList = new ArrayList<>();
        for (HomeMallModelBean.DatasBean datasBean : data.getDatas()) {
            mList.add(datasBean.getDataVal());
        }

        banner = helper.getView(R.id.banner);
        tv_luck = helper.getView(R.id.tv_luck);
        imageView = helper.getView(R.id.iv_prize);
        luck_rel = helper.getView(R.id.luck_rel);

        tv_luck.setText("幸运播报");
        setWithIv(tv_luck,imageView);
        // With no entries the loop time is left unset.
        if (mList.size()>0){
            // showType JSON may carry the scroll speed in seconds
            try {
                JSONObject jsonObject = new JSONObject(data.getShowType());
                // optInt returns 0 for a missing or non-numeric speed, which falls back to the
                // 4000 ms default. A speed of 3 gives a 3000 ms loop. A JSONException leaves the
                // loop time unchanged.
                int speed = jsonObject.optInt("speed");
                if (speed>0)
                    banner.setLoopTime(speed*1000);
                else
                    banner.setLoopTime(4000);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        luck_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds is appended as the query string, so each open
                // uses a distinct URL.
                HomeProvider.openWebView(UrlHelp.getBsseUrl()+"/mall/luckyHall?"+System.currentTimeMillis(),true);
            }
        });

        Random random = new Random();
        // Random.nextInt needs a positive bound, so an empty list uses 1 and the start position
        // becomes 0. Otherwise the start is a uniform index in [0, size).
        int size = data.getDatas().size() == 0 ? 1:data.getDatas().size();
        // setUserInputEnabled(false) blocks swiping, so entries change only on the loop timer.
        banner.setStartPosition(random.nextInt(size)).setAdapter(new StringAdapter(mList, 13f, ContextCompat.getColor(getContext(), R.color.black)))
                .setOrientation(1).setUserInputEnabled(false).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object item, int position) {
                HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c","pageCode","ym_sc_mall");
                map.put("clickCode","ck_sc_ad");
                map.put("clickDataId", data.getDatas().get(position).getDataId());
                HomeMallStyleHelper.putPageStyleId(data,map,"clickModelId");
                InsertHelp.insert(getContext(),map);
                // The tapped entry only supplies clickDataId. Every entry opens the same page as
                // the row tap.
                openWebView(UrlHelp.getBsseUrl()+"/mall/luckyHall?"+System.currentTimeMillis(),true);
            }
        }).start();

        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }

    }
}
