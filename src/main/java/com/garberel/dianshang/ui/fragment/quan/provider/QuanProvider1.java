/*
 * Draws the daily red-packet row: an image banner, a fixed title and subtitle, and a short
 * vertical list that spells a claim or come-back-tomorrow label one character per line. convert
 * looks up the views and stores them in fields, configures the banner from the item's images, and
 * builds the label from the daily group's receive status. Tapping the label while the status is 0
 * posts a QuanReceiveBean on the default EventBus. The same call registers the provider with a
 * QuanFragment host, whose LifeCycle callbacks start and stop the banner held in the field.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.quan.QuanFragment;
import com.garberel.dianshang.ui.fragment.quan.adapter.TextAdapter;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;
import com.garberel.dianshang.ui.fragment.quan.bean.TextBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class QuanProvider1 extends QuanHomeProvider implements LifeCycle {

    /**
     * These fields hold the views from the most recent convert call and each bind replaces them,
     * so onStart, onStop and the page counter act on the last bound row.
     */
    private TextAdapter adapter;
    private RecyclerView rv_rs;
    private TextView title;
    private TextView titlesmall;
    private RelativeLayout rirht;
    private Banner banner;
    private TextView bnnerPos;
    private TextView bnnerPosRight;
    /**
     * Host fragment; the provider is registered for lifecycle calls only when this is a
     * QuanFragment.
     */
    private Fragment mFragment;
    public QuanProvider1(Fragment mFragment){
        this.mFragment = mFragment;

    }

    /**
     * The page listener reaches the counter views through these accessors, so it writes to
     * whatever views the fields hold at scroll time, which may come from a later bind.
     */
    public static TextView getBnnerPos(QuanProvider1 quanProvider1) {
        return quanProvider1.bnnerPos;
    }
    public static TextView getBnnerPosRight(QuanProvider1 quanProvider1) {
        return quanProvider1.bnnerPosRight;
    }
    @Override
    public void onStart() {
        // The banner is null until the first convert, so lifecycle calls that arrive before any
        // bind are ignored.
        if(banner!=null){
            banner.start();
        }
    }
    @Override
    public void onStop() {
        if(banner!=null){
            banner.stop();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, final QuanHomeData item) {
        banner = helper.getView(R.id.home_banner);
        bnnerPos = helper.getView(R.id.bnnerPos);
        bnnerPosRight = helper.getView(R.id.bnnerPosRight);
        rv_rs = helper.getView(R.id.rv_rs);
        rirht = helper.getView(R.id.rirht);
        title = helper.getView(R.id.title);
        titlesmall = helper.getView(R.id.titlesmall);
        // getImages() must be non-null. With an empty list the banner is left unconfigured and no
        // page listener is attached, so the counter texts are not updated on this bind.
        if(item.getImages().size()>0) {
            // Copies the image strings into a fresh list that is handed to ImageAdapter.
            List<String> banners = new ArrayList<>();
            for (int i = 0; i < item.getImages().size(); i++) {
                banners.add(item.getImages().get(i));
            }
            // The banner turns pages every 3000 ms, uses corner rounding 0 and 8 dp by 8 dp circle
            // indicators converted to pixels with the current context, then starts autoplay right
            // away; taps on a page do nothing.
            banner.setAdapter(new ImageAdapter(banners))
                    .setIndicator(new CircleIndicator(getContext()))
                    .setLoopTime(3000)
                    .setBannerRound2((float) 0.0)
                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 8), DisplayUtil.dp2px(getContext(), 8))
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                        }
                    }).start();
            // A new page listener is added on each bind that has images.
            banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Position is zero-based, so the first page shows "1"; with three images the
                    // two counters read "1" and "3".
                    getBnnerPos(QuanProvider1.this).setText(position+1+"");
                    getBnnerPosRight(QuanProvider1.this).setText(item.getImages().size()+"");
                }
                @Override
                public void onPageSelected(int position) {
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
        title.setText("每日领红包");
        titlesmall.setText("每日定量，先到先得");
        // The label list runs vertically, so each character of the four-character label appears on
        // its own line.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_rs.setLayoutManager(linearLayoutManager);
        // A new TextAdapter is created on each bind and replaces the old one when setAdapter runs
        // below.
        adapter = new TextAdapter();
        // Status 0 picks the claim background and the characters 立即领取 ("claim now"). Any other
        // value picks the other background and 明天再来 ("come back tomorrow").
        if (item.getDailyGroup().getReceiveStatus()== 0) {
            rirht.setBackgroundResource(R.drawable.shape_quan_ljlqbg);
            List<String> banners1 = Arrays.asList("立", "即", "领", "取");
            List<TextBean> banners = new ArrayList<>();
            for (int i = 0; i < banners1.size(); i++) {
                TextBean textBean = new TextBean();
                textBean.setTv(banners1.get(i));
                banners.add(textBean);

            }
            adapter.setList(banners);
        }
        else{
            rirht.setBackgroundResource(R.drawable.shape_quan_mtzlbg);
            List<String> banners1 = Arrays.asList("明", "天", "再", "来");
            List<TextBean> banners = new ArrayList<>();
            for (int i = 0; i < banners1.size(); i++) {
                TextBean textBean = new TextBean();
                textBean.setTv(banners1.get(i));
                banners.add(textBean);
            }
            adapter.setList(banners);
        }
        rv_rs.setAdapter(adapter);
        // The status is read again at tap time from the item captured at bind time. A tap on any
        // character while the status is 0 posts a claim request built from the daily group's
        // activity coupon id, group code and coupon id; otherwise the tap does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (item.getDailyGroup().getReceiveStatus()== 0) {
                    QuanReceiveBean quanReceiveBean = new QuanReceiveBean();
                    quanReceiveBean.setActivityCouponId(item.getDailyGroup().getActivityCouponId());
                    quanReceiveBean.setGroupCode(item.getDailyGroup().getGroupCode());
                    quanReceiveBean.setCouponId(item.getDailyGroup().getCouponId());
                    EventBus.getDefault().post(quanReceiveBean);
                }
            }
        });
        // Registration runs on each bind after the banner field has been set, so the fragment's
        // later onStart and onStop calls reach a configured banner.
        if(mFragment!=null && mFragment instanceof QuanFragment){
            ((QuanFragment)mFragment).addLifeCycle(this);
        }
    }

    @Override
    public int getItemViewType() {
        // The adapter must report this value for a row for this provider to be chosen for it.
        return 0x111;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_quan_provider_1;
    }
}
