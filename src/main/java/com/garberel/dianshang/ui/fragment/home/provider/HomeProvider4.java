/*
 * Renders a module whose data items are laid out two per banner page, swiped by hand, with an
 * indicator view taken from the layout. convert sets the title, builds one placeholder string per
 * page so the banner knows its page count, and gives HomeProvider4BannerAdapter both that list and
 * the real items. Taps come back from the adapter as an item index, which is looked up in
 * model.getDatas(), passed to onDataClick and logged through InsertHelp.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.interfaces.OnClickListener;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeProvider4BannerAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringBuilderFactory;

public class HomeProvider4 extends HomeProvider {
    private static String TAG = "HomeProvider4";

    /**
     * Static accessor that lets the anonymous touch listener log under the class tag.
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public int getItemViewType() {
        return 0x103;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_4;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
        baseViewHolder.setText(R.id.tv_new, model.getMainTitle());
        Banner banner = baseViewHolder.getView(R.id.banner);
        banner.getViewPager2().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d(HomeProvider4.getTag(), StringBuilderFactory.newBuilderWith("onTouch:2 ").append(event.getAction()).toString());
                // Returning false leaves the event unconsumed, so ViewPager2 still handles swipes;
                // the listener only logs the action code.
                return false;
            }
        });
        CircleIndicator indicator = baseViewHolder.getView(R.id.indicator);
        if (model.getDatas().size() > 0) {
            // two items per banner page
            int maxCount = (int) Math.ceil(model.getDatas().size() * 1.0 / 2);
            ArrayList<String> bannerList = new ArrayList<>();
            for (int i = 0; i < maxCount; i++) {
                // These strings only fix the page count; the item data reaches the adapter through
                // model.getDatas(), passed alongside.
                bannerList.add("" + i);
            }
            HomeProvider4BannerAdapter adapter = new HomeProvider4BannerAdapter(bannerList, model.getDatas());
            adapter.setListener(new OnClickListener<Integer>() {
                @Override
                public void listener(Integer integer) {
                    HomeMallModelBean.DatasBean item = model.getDatas().get(integer);
                    onDataClick(item);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("eventType", "c");
                    map.put("pageCode", "ym_sc_mall");
                    map.put("clickCode", "ck_sc_sp");
                    map.put("clickDataId", item.getDataVal());
                    HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                    InsertHelp.insert(getContext(), map);
                }
            });


            // The indicator comes from the layout (false keeps the banner from adding it inside
            // itself), and auto-looping is off, so pages change only by swiping.
            banner.setAdapter(adapter).setIndicator(indicator, false)
                    .isAutoLoop(false)
                    .start();
        }
    }
}
