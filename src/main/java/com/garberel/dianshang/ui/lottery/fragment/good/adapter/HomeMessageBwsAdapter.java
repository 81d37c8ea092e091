/*
 * Binds each message row: avatar, goods thumbnail, nickname, IP-region text, time, comment, pool
 * name and join count, plus an optional five-column image grid. The grid does not build its own
 * child adapter. It takes one from mapList, looked up by the row's id, so the caller must call
 * setMapList before rows with images are bound. Taps on a grid cell go out through
 * ItemRvOnClickInterface with the row's picture list. The join button opens a goods detail web
 * page and logs a click event through onInsert. LoadMoreModule lets the base adapter page in more
 * rows.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.BwsBean;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.ImageFullBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class HomeMessageBwsAdapter extends BaseQuickAdapter<BwsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Holds the child adapter most recently attached in convert; each bind with images replaces
     * it, so it does not track any one row.
     */
    private HomeMsgBwsImageAdapter homeMsgBwsImageAdapter = new HomeMsgBwsImageAdapter();
    /**
     * Only read and written through its getter and setter; getImageAdapterList returns a fresh
     * empty list instead of null when this is unset.
     */
    private List<HomeMsgBwsImageAdapter> ImageAdapterList;
    /**
     * Child image adapters supplied by the caller; convert reads them by list index and then by
     * map key, both taken from the row id.
     */
    private List<Map<Long, HomeMsgBwsImageAdapter>> mapList;
    private Map<Long, HomeMsgBwsImageAdapter> imageMap;
    private ItemRvOnClickInterface itemRvOnClickInterface;

    public HomeMessageBwsAdapter() {
        super(R.layout.item_home_message_bws_0);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BwsBean item) {
        // Only view type 0 is handled; a row of any other type is left unbound.
        int pos = baseViewHolder.getItemViewType();
        switch (pos) {
            case 0:
                ImageView userImg = baseViewHolder.getView(R.id.iv_icon);
                MyImageLoader.getBuilder().into(userImg).setRoundImg(true).load(item.getHeadImg()).show();
                ImageView iv = baseViewHolder.getView(R.id.iv_icon_dj);
                ImageView ivIconGood = baseViewHolder.getView(R.id.iv_icon_good);
                MyImageLoader.getBuilder().into(ivIconGood).setRadius(1).load(item.getGoodsSmallImg()).show();
                TextView nametitle = baseViewHolder.itemView.findViewById(R.id.name_title);
                TextView addresstitle = baseViewHolder.itemView.findViewById(R.id.address_title);
                TextView datetitle = baseViewHolder.itemView.findViewById(R.id.date_title);
                TextView contenttitle = baseViewHolder.itemView.findViewById(R.id.content_title);
                TextView goodtitle = baseViewHolder.itemView.findViewById(R.id.good_title);
                TextView cytitle = baseViewHolder.itemView.findViewById(R.id.cy_title);
                TextView gotocytitle = baseViewHolder.itemView.findViewById(R.id.gotocyTv);
                TextView tvZjhm = baseViewHolder.itemView.findViewById(R.id.numTv);


                // Example: a join count of 3 gives "3次" in numTv, while cytitle shows the same
                // count with a grey label and suffix through Html.fromHtml.
                String middleTitle = item.getJoinNum() + "次";
                tvZjhm.setText(middleTitle);
                nametitle.setText(item.getNickname());
                addresstitle.setText("(" + item.getIpAddr() + ")");
                datetitle.setText(item.getAddTime());
                contenttitle.setText(item.getComment());
                goodtitle.setText(item.getPoolName());
                cytitle.setText(Html.fromHtml("<font color='#999999'>参与次数：</font>" + item.getJoinNum() + "<font color='#999999'>次</font>"));

                RecyclerView rvBws = baseViewHolder.itemView.findViewById(R.id.rv_image);
                // getImgs must not return null here; an empty list takes the else branch.
                if (item.getImgs().size() > 0) {
                    rvBws.setVisibility(View.VISIBLE);
                    // A new five-span GridLayoutManager is set on every bind, because the row view
                    // may be recycled from another item.
                    rvBws.setLayoutManager(new GridLayoutManager(getContext(), 5));
                    // For a row with id 2, this takes mapList element 2 and then that map's entry
                    // under key 2L. A missing entry yields null and leaves the grid visible with
                    // whatever adapter it already had.
                    HomeMsgBwsImageAdapter ImageAdapter = mapList.get((int) item.getId()).get(item.getId());
                    homeMsgBwsImageAdapter = ImageAdapter;
                    if (ImageAdapter != null) {
                        rvBws.setAdapter(homeMsgBwsImageAdapter);
                        rvBws.setNestedScrollingEnabled(false);
                        // The listener is reset on each bind so it captures the current item. The
                        // position passed on is the cell index within the grid, and the list
                        // passed is getPiclist rather than getImgs.
                        homeMsgBwsImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                if (itemRvOnClickInterface != null) {
                                    itemRvOnClickInterface.onItemClick(item.getPiclist(), position);
                                }
                            }
                        });
                    }
                } else {
                    // Rows without images hide the grid. Rows with images set it back to
                    // VISIBLE.
                    rvBws.setVisibility(View.GONE);
                }

                // Reassigned on each bind so the click uses this row's goods id and periods id.
                gotocytitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + item.getGoodsId());

                        // Logged after the web view is started; the periods id goes in as
                        // clickDataId only when it is non-null.
                        onInsert("ck_join", item.getPeriodsId());
                    }
                });

                break;
        }
    }


    /**
     * Never returns null, but the fallback list is not stored, so anything added to it is lost.
     */
    public List<HomeMsgBwsImageAdapter> getImageAdapterList() {
        if (ImageAdapterList == null) {
            return new ArrayList<HomeMsgBwsImageAdapter>();
        } else {
            return ImageAdapterList;
        }
    }

    public List<Map<Long, HomeMsgBwsImageAdapter>> getMapList() {
        return mapList;
    }

    public void setImageAdapterList(List<HomeMsgBwsImageAdapter> imageAdapterList) {
        ImageAdapterList = imageAdapterList;
    }

    //回调接口
    public interface ItemRvOnClickInterface {
        /**
         * Receives the tapped row's picture list and the index of the tapped cell within its grid.
         */
        void onItemClick(List<ImageFullBean> img, int position);
    }

    public Map<Long, HomeMsgBwsImageAdapter> getImageMap() {
        return imageMap;
    }

    public void setImageMap(Map<Long, HomeMsgBwsImageAdapter> imageMap) {
        this.imageMap = imageMap;
    }

    public void setItemRvOnClickInterface(ItemRvOnClickInterface itemRvOnClickInterface) {
        this.itemRvOnClickInterface = itemRvOnClickInterface;
    }

    public void setMapList(List<Map<Long, HomeMsgBwsImageAdapter>> mapList) {
        this.mapList = mapList;
    }

    /**
     * Builds a click-event map with the fixed event type "c" and page code "ym_message" and passes
     * it, with the adapter's context, to InsertHelp.insert; clickDataId is left out when null.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_message");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(getContext(), map);
    }
}
