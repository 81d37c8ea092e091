/*
 * Fills a home-feed row with an optional title and subtitle header and up to four image tiles, one
 * per data entry by position. The header appears only when a main title is set. Entries 0 to 3 go
 * to ivLeft, iv2, iv3 and iv4 in that order, and each tile loads its entry's image and sends
 * clicks to onDatasItemClick. Entries after the fourth are ignored.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.databinding.ItemHomeProvider105Binding;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

public class HomeProvider10_5 extends HomeProvider {

    @Override
    public int getItemViewType() {
        return 278;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_10_5;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean item) {
        // The row's binding, made on its first bind and found again on a recycled row.
        ItemHomeProvider105Binding mBinding = DataBindingUtil.bind(helper.itemView);
        // With no main title, both header views are hidden, even if a subtitle is present.
        if (MyUtils.isNotEmpty(item.getMainTitle())) {
            mBinding.tvTitle.setText(item.getMainTitle());
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            // When the main title is set but the subtitle is empty, tvSubtitle keeps the
            // visibility and text from any earlier bind.
            if (MyUtils.isNotEmpty(item.getSubTitle())) {
                mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                // The subtitle is shown with a "| " prefix, so a subtitle "New" is displayed as "|
                // New".
                mBinding.tvSubtitle.setText(StringBuilderFactory.newBuilderWith("| ").append(item.getSubTitle()).toString());
            }
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
            mBinding.tvSubtitle.setVisibility(View.GONE);
        }
        // The position picks the target view. A list of two entries fills only ivLeft and iv2, and
        // iv3 and iv4 keep what they last held. Positions 4 and above match no case.
        for (int position = 0; position < item.getDatas().size(); position++) {
            HomeMallModelBean.DatasBean datasBean = item.getDatas().get(position);
            switch (position) {
                case 0:
                    // The handler captures this position's entry, so each tile opens its own
                    // entry.
                    MyUtils.viewClicks(mBinding.ivLeft, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onDatasItemClick(datasBean);
                        }
                    });
                    // ivLeft is drawn with radius 4, while the other three tiles use 6.
                    MyImageLoader.getBuilder().load(datasBean.getImgUrl())
                            .setRadius(4)
                            .into(mBinding.ivLeft)
                            .show();
                    break;
                case 1:
                    MyUtils.viewClicks(mBinding.iv2, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onDatasItemClick(datasBean);
                        }
                    });
                    MyImageLoader.getBuilder().load(datasBean.getImgUrl())
                            .setRadius(6).into(mBinding.iv2)
                            .show();
                    break;
                case 2:
                    MyUtils.viewClicks(mBinding.iv3, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onDatasItemClick(datasBean);
                        }
                    });
                    MyImageLoader.getBuilder().load(datasBean.getImgUrl())
                            .setRadius(6).into(mBinding.iv3)
                            .show();
                    break;
                case 3:
                    MyUtils.viewClicks(mBinding.iv4, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            onDatasItemClick(datasBean);
                        }
                    });
                    MyImageLoader.getBuilder().load(datasBean.getImgUrl())
                            .setRadius(6).into(mBinding.iv4)
                            .show();
                    break;
            }
        }
    }
}
