/*
 * Shows banner images for home-mall entries in the provider 106 row, loading each entry's image
 * URL into the item view. When the list has more than four entries, each item's container gets a
 * maximum width of the screen width divided by 4.9. This lets roughly five items fit across the
 * screen.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeProvider106Adapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean,BaseViewHolder> {

    public HomeProvider106Adapter(@Nullable List<HomeMallModelBean.DatasBean> data) {
        super(R.layout.item_home_provider_106_banner_adapter, data);
    }


    @Override
    public int getItemCount() {
        // Returns the data size, or 0 for an empty list.
        return getData().size()>0?getData().size():0;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean.DatasBean item) {


        ImageView imageView = helper.getView(R.id.iv_icon106);
        ConstraintLayout cons106 = helper.getView(R.id.cons106);


        // For example, on a 1080-pixel-wide screen, 1080 / 4.9 ≈ 220.4, which is truncated to a
        // 220-pixel maximum width. With four or fewer entries, no maximum width is set here.
        if(getData().size()>4){
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    Point outSize = new Point();
                    // 获取屏幕可用宽度
                    wm.getDefaultDisplay().getSize(outSize);
                    int w = outSize.x;
                    cons106.setMaxWidth((int) (w/4.9F));
        }
        // The load starts with show(), after both the target view and the URL are given.
        MyImageLoader.getBuilder().into(imageView).load(item.getImgUrl()).show();




    }
}
