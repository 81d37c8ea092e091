/*
 * Shows a section of up to three image tiles, a title, an optional subtitle and a "more" arrow.
 * Each tile opens its item through handleItemClick, and the arrow calls handleMoreClick and then
 * records a click event.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

public class HomeProvider19 extends HomeProvider {
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean t) {
        ImageView leftImage = baseViewHolder.getView(R.id.iv_bg_left);
        ImageView rightsDownRightImage = baseViewHolder.getView(R.id.iv_bg_right_up);
        ImageView rightDownLeftImage = baseViewHolder.getView(R.id.iv_bg_right_down_left);
        // All six text labels over the images are hidden; this section shows only images.
        baseViewHolder.setGone(R.id.tv_iv_bg_left_up,true);
        baseViewHolder.setGone(R.id.tv_iv_bg_left_down,true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_down,true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_up,true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_down_left_up,true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_down_left_down,true);

        // There are three slots, so datas must hold at most three items; item i always goes into
        // slot i.
        ImageView[] imageViews=new ImageView[]{leftImage,rightsDownRightImage,rightDownLeftImage};
        for (int i = 0; i < t.getDatas().size(); i++) {
            MyImageLoader.
                    getBuilder()
                    .into(imageViews[i])
                    .load(t.getDatas().get(i).getImgUrl())
                    .setRadius(4)
                    .show();

            // The index is copied into a final variable so each click listener keeps its own
            // tile's position.
            final int position = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeMallModelBean.DatasBean datasBean = t.getDatas().get(position);
                    handleItemClick(datasBean);
                }
            });
        }


        baseViewHolder.setText(R.id.tv_recommended_spree, t.getMainTitle())
                .setText(R.id.tv_sub_title, t.getSubTitle())
                .setVisible(R.id.tv_sub_title,t.getSubTitle().length() > 0)//   控制是否显示子标题
                .setVisible(R.id.tv_recommended_spree_more,t.isShowMore());//   控制是否显示更多的箭头

        // handleMoreClick runs first, then the tracking event, built from fixed codes plus the
        // page style id under "clickModelId".
        baseViewHolder.getView(R.id.tv_recommended_spree_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleMoreClick(t);
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("eventType", "c");
                maps.put("pageCode", "ym_sc_mall");
                maps.put("clickCode", "ck_sc_more");

                // 埋点参数
                HomeMallStyleHelper.putPageStyleId(t, maps, "clickModelId");
                InsertHelp.insert(getContext(),maps);
            }
        });
    }

    @Override
    public int getItemViewType() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_19;
    }
}
