/*
 * Binds a flash-sale module. On every bind, convert builds a new horizontal
 * HomeFragmentAdapter10_2, fills it from model.getDatas, wires the more link, and starts a
 * one-second CountDownTimer from restSecond. An item tap routes through onDataClick and then logs
 * a click event through InsertHelp. The timer writes the remaining seconds back into the model on
 * each tick. The host fragment is kept only so that a HomeFragment can collect the timers.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter;
import com.garberel.dianshang.adapter.HomeFragmentAdapter10_2;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.garberel.dianshang.utils.TimeTools;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

/**
 * 闪购 ("flash_sale", HomeAdapter.KEY_10_2): a horizontal row of flash-sale goods under the module
 * title, with the time left counted down once a second from restSecond. HomeAdapter only gives
 * this type when restSecond is above 1.
 */
public class HomeProvider10_2 extends HomeProvider {
    /**
     * Used only to hand timers to a HomeFragment. With any other host, the timers are not
     * registered anywhere.
     */
    private Fragment mFragment;

    public HomeProvider10_2(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return HomeAdapter.KEY_10_2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
        // A new layout manager and adapter are set on every bind. Nothing from an earlier bind of
        // this holder is reused.
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_recommended_spree);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        HomeFragmentAdapter10_2 adapter = new HomeFragmentAdapter10_2();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Reads the tapped entry from model.getDatas, the list handed to the adapter
                // below, so positions line up.
                HomeMallModelBean.DatasBean item = model.getDatas().get(position);
                onDataClick(item);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_sc_mall");
                map.put("clickCode", "ck_sc_sp");
                // clickDataId carries the tapped entry's dataVal.
                map.put("clickDataId", item.getDataVal());
                HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");
                InsertHelp.insert(getContext(), map);
            }
        });
        adapter.setList(model.getDatas());

        baseViewHolder.setText(R.id.tv_recommended_spree, model.getMainTitle())
                .setVisible(R.id.tv_recommended_spree_more, model.isShowMore());
        // The listener is attached even when isShowMore hides the link.
        baseViewHolder.getView(R.id.tv_recommended_spree_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick(model);
            }
        });

        // restSecond is whole seconds as text; the bean keeps the count so a rebind resumes from
        // the time already reached.
        long restSecond = Long.parseLong(model.getRestSecond());
        // The parse above throws NumberFormatException for null or non-numeric text. The first
        // text shows the full time before the timer's first tick, for example "90" shows 90000 ms
        // formatted by TimeTools.
        baseViewHolder.setText(R.id.tv_sub_title, TimeTools.getCountTimeByLong(restSecond * 1000));
        // Runs restSecond * 1000 ms in 1000 ms steps.
        CountDownTimer countDownTimer = new CountDownTimer(restSecond * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second, so 4999 ms left stores and shows 4.
                long left = millisUntilFinished / 1000;
                model.setRestSecond(String.valueOf(left));
                baseViewHolder.setText(R.id.tv_sub_title, TimeTools.getCountTimeByLong(left * 1000));
            }

            @Override
            public void onFinish() {
                // Storing "0" makes a rebind after the end parse 0 and start a zero-length
                // countdown.
                model.setRestSecond("0");
                baseViewHolder.setText(R.id.tv_sub_title, TimeTools.getCountTimeByLong(0));
            }
        };
        // The home fragment cancels its timers when its view goes away.
        if (mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addCountDownTimer(countDownTimer);
        }
        // Started after the optional registration with HomeFragment.
        countDownTimer.start();
    }
}
