/*
 * Binds a module whose entries are sorted by dataSubType into three groups. Banner images drive an
 * auto-playing carousel with a current/total counter, icons fill a paged grid, and the first
 * background entry is loaded into the header image. Entries with any other subtype are ignored.
 * Carousel and icon taps each record a click event with the module's style id and navigate to the
 * tapped entry. The grid's column and row counts default from the entry count and can be
 * overridden by showType JSON. As in the other providers, a HomeFragment host drives start and
 * stop of the last bound banner.
 */
package com.garberel.dianshang.ui.fragment.home.provider.jili;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.ui.fragment.home.provider.HomeProvider;
import com.garberel.dianshang.utils.viewpager.GridItemClickListener;
import com.garberel.dianshang.utils.viewpager.GridItemLongClickListener;
import com.garberel.dianshang.utils.viewpager.GridViewPager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

public class HomeProvider8_1 extends HomeProvider implements LifeCycle {

    private Fragment mFragment;
    /**
     * Set by the latest convert call. Null before the first bind, hence the checks in onStart and
     * onStop.
     */
    private Banner banner;

    public HomeProvider8_1(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void onStart() {
        if (banner != null) {
            banner.start();
        }
    }

    /**
     * Counter labels: bnnerPos shows the 1-based current slide and bnnerPosRight shows the slide
     * total. Both are re-fetched on each convert.
     */
    private TextView bnnerPos;
    private TextView bnnerPosRight;

    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public int getItemViewType() {
        // View type key for this provider. It must not clash with the other providers' keys in the
        // same adapter.
        return 276;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_8_1;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final HomeMallModelBean data) {
        banner = helper.getView(R.id.home_banner);
        bnnerPos = helper.getView(R.id.bnnerPos);
        bnnerPosRight = helper.getView(R.id.bnnerPosRight);
        // For a null or empty list the carousel, grid and background image are not configured at
        // all.
        if (data.getDatas() != null && data.getDatas().size() > 0) {
            List<String> urls = new ArrayList<>();
            List<HomeMallModelBean.DatasBean> bannerBeans = new ArrayList<>();
            List<HomeMallModelBean.DatasBean> iconBeans = new ArrayList<>();
            List<HomeMallModelBean.DatasBean> bgBeans = new ArrayList<>();
            for (HomeMallModelBean.DatasBean bean : data.getDatas()) {
                Log.d("dddddddddddd", "convert: "+bean.toString());
                // Calling equals on the constant means a null subtype is skipped rather than
                // throwing.
                if ("back_ground".equals(bean.getDataSubType())) {
                    bgBeans.add(bean);
                } else if ("banner".equals(bean.getDataSubType())) {
                    bannerBeans.add(bean);
                } else if ("icon".equals(bean.getDataSubType())) {
                    iconBeans.add(bean);
                }
            }
            for (HomeMallModelBean.DatasBean datasBean : bannerBeans) {
                urls.add(datasBean.getImgUrl());
            }
            // Only banner-subtype URLs are shown, and corner rounding is 0.
            banner.setAdapter(new ImageAdapter(urls)).setIndicator(new CircleIndicator(getContext())).setLoopTime(3000)
                    .setBannerRound2(0)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(),8),DisplayUtil.dp2px(getContext(),8))
                    .setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object item, int position) {
                    HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c","pageCode","ym_sc_mall");
                    map.put("clickCode","ck_sc_banner");
                    // position indexes bannerBeans, not getDatas(), because urls was built from
                    // bannerBeans in the same order.
                    map.put("clickDataId", bannerBeans.get(position).getDataId());
                    HomeMallStyleHelper.putPageStyleId(data,map,"clickModelId");
                    InsertHelp.insert(getContext(),map);
                    MallHomeNextHelp.onItemListClick(getContext(),bannerBeans.get(position));
                }
            }).start();
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Updated on every scroll callback rather than on selection. On the third of
                    // five slides, for example, the labels read 3 and 5.
                    bnnerPos.setText((position+1)+"");
                    bnnerPosRight.setText(urls.size()+"");
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            GridViewPager mGridViewPager = helper.getView(R.id.mGridViewPager);
            mGridViewPager.setRoundImg(true);
            int col = 5;
            // Counts every entry, including banner and background ones, not just icons. For
            // example, 2 banners, 1 background and 4 icons make 7 entries, which gives 2 rows.
            int row = data.getDatas().size() > 5?2:1;
            String showType = data.getShowType();
            // showType JSON may override the grid's column and row counts
            if (null != showType && !showType.isEmpty()){
                try {
                    JSONObject jsonObject = new JSONObject(showType);
                    col = jsonObject.optInt("col", col);
                    // A missing key keeps its default. Invalid JSON keeps the defaults of 5
                    // columns and 1 or 2 rows.
                    row = jsonObject.optInt("row", row);
                } catch (JSONException e) {

                }
            }
            mGridViewPager.setTextColor(R.color.tv_c_6);
            // The later cast of iconBeans to ArrayList succeeds because the list was created with
            // new ArrayList.
            mGridViewPager.setPageSize(col, row).setGridItemClickListener(new GridItemClickListener() {
                @Override
                public void click(int pos, int position, String str) {
                    // position indexes iconBeans, the list handed to init. Navigation through
                    // onItemClick happens before the click event is recorded.
                    onItemClick(iconBeans.get(position));
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventType","c");
                    map.put("pageCode","ym_sc_mall");
                    map.put("clickCode","ck_sc_top_jgq");
                    map.put("clickDataId",iconBeans.get(position).getDataId());
                    HomeMallStyleHelper.putPageStyleId(data,map,"clickModelId");
                    InsertHelp.insert(getContext(),map);
                }
            }).setGridItemLongClickListener(new GridItemLongClickListener() {
                @Override
                public void click(int pos, int position, String str) {
                    // Long presses are only logged.
                    Log.d("456",pos+"/"+str);
                }
            }).init((ArrayList<HomeMallModelBean.DatasBean>) iconBeans);

            // Only the first background entry is used, loaded with the ic_hone_mall_top_bg
            // drawable as placeholder. With no background entry, iv_bg is not touched.
            if (bgBeans.size() > 0){
                MyImageLoader.getBuilder().into((ImageView) helper.getView(R.id.iv_bg))
                        .load(bgBeans.get(0).getImgUrl())
                        .placeholders(R.drawable.ic_hone_mall_top_bg)
                        .show();
            }


        }
        // Registration runs on every bind, even when the entry list was empty.
        if (mFragment != null && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(this);
        }

    }
}
