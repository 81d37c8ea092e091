/*
 * Binds image tiles whose divider lines depend on the total size of the list. With 2 or 3 items
 * the left and large right lines show. With 4 or 6 items the bottom and right lines show. Any
 * other count leaves the divider visibility as the layout or a previous bind left it. The tile
 * image is loaded from the entry's image URL.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

public class Homeprovider107Adaoter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    public Homeprovider107Adaoter() {
        super(R.layout.item_home_provider107_image);
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean item) {
        // divider lines depend on how many images the list holds
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        View bottom = baseViewHolder.getView(R.id.line_bottom);
        View top = baseViewHolder.getView(R.id.line_top);
        View rightBig = baseViewHolder.getView(R.id.line_rightBig);
        View right = baseViewHolder.getView(R.id.line_right);
        View left = baseViewHolder.getView(R.id.line_left_big);
        // The decision uses getData().size(), the full list size, so every tile of a list gets the
        // same set of lines whatever its position.
        if (getData().size() == 2 || getData().size() == 3) {
            //显示左，右
            left.setVisibility(View.VISIBLE);
            rightBig.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.GONE);
            top.setVisibility(View.GONE);
            right.setVisibility(View.GONE);

        } else if (getData().size() == 4||getData().size() == 6) {

            left.setVisibility(View.GONE);
            rightBig.setVisibility(View.GONE);
            bottom.setVisibility(View.VISIBLE);
            top.setVisibility(View.GONE);
            right.setVisibility(View.VISIBLE);
        }
        // The image is loaded after the dividers are set and does not depend on the list size.
        MyImageLoader.getBuilder().into(icon).load(item.getImgUrl()).show();
    }

}
