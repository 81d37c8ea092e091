/*
 * Fills a block of three images from the model's entries, with entry i going to views[i] in the
 * order left, upper right, lower right-left. Each image gets radius 4 and a click that hands its
 * entry to handleItemClick. The six overlay labels are always hidden. The header shows the main
 * title, shows the subtitle only when it is non-empty, and has a more link that calls
 * handleShowMoreClick and then logs the click.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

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

public class JfHomeProvider19 extends JfHomeProvider {
    @Override
    public int getItemViewType() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_19;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        ImageView leftView = baseViewHolder.getView(R.id.iv_bg_left);
        ImageView rightUpView = baseViewHolder.getView(R.id.iv_bg_right_up);
        ImageView rightDownLeftView = baseViewHolder.getView(R.id.iv_bg_right_down_left);
        baseViewHolder.setGone(R.id.tv_iv_bg_left_up, true);
        baseViewHolder.setGone(R.id.tv_iv_bg_left_down, true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_down, true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_up, true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_down_left_up, true);
        baseViewHolder.setGone(R.id.tv_iv_bg_right_down_left_down, true);
        // This array fixes which image each entry goes to, so the model may hold at most three
        // entries.
        ImageView[] views = {leftView, rightUpView, rightDownLeftView};
        for (int i = 0; i < homeMallModelBean.getDatas().size(); i++) {
            MyImageLoader.getBuilder().into(views[i]).load(homeMallModelBean.getDatas().get(i).getImgUrl()).setRadius(4).show();
            // The listener reads the entry from the model at click time through this final copy of
            // i.
            int finalI = i;
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeMallModelBean.DatasBean datasBean = homeMallModelBean.getDatas().get(finalI);
                    handleItemClick(datasBean);
                }
            });
        }
        baseViewHolder.setText(R.id.tv_recommended_spree, homeMallModelBean.getMainTitle())
                .setText(R.id.tv_sub_title, homeMallModelBean.getSubTitle())
                .setVisible(R.id.tv_sub_title, homeMallModelBean.getSubTitle().length() > 0)
                .setVisible(R.id.tv_recommended_spree_more, homeMallModelBean.isShowMore());
        baseViewHolder.getView(R.id.tv_recommended_spree_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShowMoreClick(homeMallModelBean);

                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType","c");
                map.put("pageCode","ym_sc_mall");
                map.put("clickCode","ck_sc_more");

                HomeMallStyleHelper.putPageStyleId(homeMallModelBean, map,"clickModelId");

                InsertHelp.insert(getContext(), map);
            }
        });

    }
}
