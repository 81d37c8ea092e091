/*
 * Binds LotteryHomeFragmentGoodsBean items into item_home_fragment_goods rows through data
 * binding, with load-more support from LoadMoreModule. The full convert first resets the optional
 * views to default visibility and fills progress and countdown. It then wires the wish-list and
 * detail clicks with their analytics events, and finally adjusts the layout for the lottery type.
 * The payload overload reacts to KEY_REST_SECOND by rewriting only the countdown text, so a caller
 * can tick timers without rebinding whole rows.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;
import com.garberel.dianshang.databinding.ItemHomeFragmentGoodsBinding;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.utils.TimeTools;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringMapHelper;

public class HomeFragmentGoodsAdapter extends BaseQuickAdapter<LotteryHomeFragmentGoodsBean, BaseDataBindingHolder<ItemHomeFragmentGoodsBinding>> implements LoadMoreModule {

    public HomeFragmentGoodsAdapter() {
        super(R.layout.item_home_fragment_goods);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeFragmentGoodsBinding> holder, final LotteryHomeFragmentGoodsBean item) {
        ItemHomeFragmentGoodsBinding bind = holder.getDataBinding();
        // With no binding there are no views to fill, so the row is left untouched.
        if (bind == null) return;
        bind.setData(item);
        // Rows are recycled, so these resets restore the default layout before the lottery-type
        // branch at the end changes it. Without them, a row that once showed type 2 would keep its
        // progress bar hidden for a type 0 item.
        bind.progressViewHorizontal.setVisibility(View.VISIBLE);
        bind.ivAdd.setVisibility(View.VISIBLE);
        bind.tvAllNumber.setVisibility(View.VISIBLE);
        bind.tvTime.setVisibility(View.VISIBLE);
        bind.tvContentType.setVisibility(View.VISIBLE);
        bind.tvContentTypexs.setVisibility(View.GONE);
        bind.tvWorthKeyxs.setVisibility(View.GONE);
        bind.pricexs.setVisibility(View.GONE);
        // Join progress is multiplied by 100 before it reaches the progress view, so 0.35 becomes
        // 35.
        bind.progressViewHorizontal.setProgress((float) item.getJoinProgress() * 100);
        // Rest seconds are turned into milliseconds, for example 90 becomes 90000. The long
        // literal keeps the product out of int arithmetic.
        String time = TimeTools.getCountTimeByLong(item.getRestSecond() * 1000L);
        bind.tvTime.setText(time);
        // The countdown stays visible only when the MainActivity switch is on and the item has an
        // expiry. Otherwise it is INVISIBLE and keeps its space, and type 2 later sets it GONE.
        if (MainActivity.isShowLotteryExpiresTime() && item.isHasExpires()) {
            bind.tvTime.setVisibility(View.VISIBLE);
        } else {
            bind.tvTime.setVisibility(View.INVISIBLE);
        }
        MyUtils.viewClicks(bind.ivAdd, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ToastUtils.showToast(getContext(), "成功加入心愿单");
                // After the toast, the item is added to the wish list and a click event with the
                // category page code is recorded through InsertHelp.
                WishHelp.add(item);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_cj_category");
                map.put("clickCode", "ck_cj_wish");
                InsertHelp.insert(getContext(), map);
            }
        });
        MyUtils.viewClicks(bind.ljcj, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // Lottery type 2 opens the optional-detail web page, and every other type opens
                // the plain goods-detail page. Both are keyed by goods id.
                if (item.getLotteryType() == 2) {
                    ActivityUtils.startWebViewActivity("/mall/optionalDetail?goodsId=" + item.getGoodsId());

                } else {
                    ActivityUtils.startWebViewActivity("/mall/goodsDetail?goodsId=" + item.getGoodsId());

                }

                // Same page code as the wish click, but with the goods click code and the goods id
                // as clickDataId.
                HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_category");
                map.put("clickCode", "ck_cj_sp");
                map.put("clickDataId", item.getGoodsId());
                InsertHelp.insert(getContext(), map);
            }
        });
        // Price and worth key are hidden for every type. Type 2 shows its own pricexs and
        // tvWorthKeyxs instead.
        bind.price.setVisibility(View.GONE);
        bind.tvWorthKey.setVisibility(View.GONE);
        // Types 0 and 1 only change the label text. Type 2 swaps progress, count, countdown and
        // label for the xs variants, and any other type keeps the reset defaults.
        if (item.getLotteryType() == 0) {
            bind.tvContentType.setText("人满揭晓");
        } else if (item.getLotteryType() == 1) {
            bind.tvContentType.setText("到时揭晓");
        } else if (item.getLotteryType() == 2) {
            bind.progressViewHorizontal.setVisibility(View.GONE);
            bind.tvAllNumber.setVisibility(View.GONE);
            bind.tvTime.setVisibility(View.GONE);
            bind.tvContentType.setVisibility(View.GONE);
            bind.tvContentTypexs.setVisibility(View.VISIBLE);
            bind.tvContentTypexs.setText("选时揭晓");
            bind.tvWorthKeyxs.setVisibility(View.VISIBLE);
            bind.pricexs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemHomeFragmentGoodsBinding> holder, LotteryHomeFragmentGoodsBean item, @NotNull List<?> payloads) {
        // Only a String payload equal to this class's KEY_REST_SECOND does any work, and other
        // payloads are ignored here. The countdown is recomputed from the item's current rest
        // seconds.
        for (Object object : payloads) {
            if (object instanceof String && object.equals(KEY_REST_SECOND)) {
                ItemHomeFragmentGoodsBinding bind = holder.getDataBinding();
                if (bind == null) continue;
                String time = TimeTools.getCountTimeByLong(item.getRestSecond() * 1000L);
                bind.tvTime.setText(time);
            }
        }
    }

    /**
     * Callers pass this exact string as the change payload to refresh only the countdown text.
     */
    public static final String KEY_REST_SECOND = "RestSecond";

}
