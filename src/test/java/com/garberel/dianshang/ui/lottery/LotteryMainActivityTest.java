package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.adapter.HomeAdapter2;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.roomabout.DBInstance;
import com.garberel.dianshang.ui.lottery.fragment.ZxmsFragment;
import com.garberel.dianshang.ui.activity.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class LotteryMainActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** J48: the lottery area shows its four bottom tabs and opens on the tab its homeState names. */
    @Test
    public void opensOnTheTabItsHomeStateNames() {
        LotteryMainActivity activity = open("cj_mine");
        assertTrue(Screens.shown(), Screens.shown().endsWith("积分商城 | 商品分类 | 自选模式 | 个人中心"));
        assertEquals(3, pager(activity).getCurrentItem());
        assertTrue(Screens.tap("自选模式"));
        assertEquals(2, pager(activity).getCurrentItem());
    }

    /** J49, J50: the lottery home lists the server's lottery goods; the category tab its categories. */
    @Test
    public void homeAndCategoryTabsShowTheServersGoods() {
        open(null);
        Screens.tap("商品分类");
        Screens.settle();
        String shown = Screens.shown();
        assertTrue(shown, shown.contains("热门抽奖 | (1期)旗舰智能手机"));
        assertTrue(shown, shown.contains("手机 | 数码 | 全部"));
    }

    /** J51, J56: "+" on a self-select row puts the goods on the local wish list. */
    @Test
    public void plusOnSelfSelectRowAddsToWishList() throws Exception {
        CompletableFuture.runAsync(() -> DBInstance.getRoomWishListBase().getWishListBeanDao().deleteAll()).get();
        LotteryMainActivity activity = open("sc_zxms");
        View zxms = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZxmsFragment).findFirst().get().getView();
        assertTrue(Screens.shown(), Screens.shown().contains("选时揭晓 | 选号揭晓 | 10分钟揭晓"));
        assertTrue(zxms.findViewById(R.id.iv_add).performClick());
        assertEquals("成功加入心愿单", ShadowToast.getTextOfLatestToast());
        Screens.settleUntil(() -> !rows().isEmpty());
        assertEquals(1, rows().size());
    }

    /** J54: my lottery centre shows the signed-in user's gems; 全部 opens the H5 draw orders. */
    @Test
    public void myLotteryCentreShowsGemsAndOpensDrawOrders() {
        Users.signIn();
        LotteryMainActivity activity = open("cj_mine");
        assertEquals("100", ((TextView) activity.findViewById(R.id.tv_lucky_number_value)).getText().toString());
        activity.findViewById(R.id.tv_item_title_all).performClick();
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString(), next.getExtras().toString().contains("/mall/myDraw?showType=0"));
    }

    /** J49: the lottery home draws each module style its server serves, each row showing as it scrolls in. */
    @Test
    public void homeShowsEveryServedModuleStyle() {
        LotteryMainActivity activity = open(null);
        RecyclerView list = modules(activity.getWindow().getDecorView());
        Set<Integer> types = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Screens.settle();
            assertTrue("row " + i, list.getLayoutManager().findViewByPosition(i).getHeight() > 0);
            types.add(list.getAdapter().getItemViewType(i));
        }
        assertTrue(types.toString(), types.containsAll(Set.of(HomeAdapter2.KEY_12, HomeAdapter2.KEY_13, HomeAdapter2.KEY_14,
                HomeAdapter2.KEY_16, HomeAdapter2.KEY_17, HomeAdapter2.KEY_18, HomeAdapter2.KEY_19, HomeAdapter2.KEY_20,
                HomeAdapter2.KEY_21, HomeAdapter2.KEY_22, HomeAdapter2.KEY_23)));
    }

    /** The module list of the lottery home: the list its own adapter fills. */
    private static RecyclerView modules(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeAdapter2) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = modules(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static LotteryMainActivity open(String homeState) {
        Bundle bundle = new Bundle();
        bundle.putString("homeState", homeState);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryMainActivity.class)
                .putExtra("type", homeState == null ? 0 : 2).putExtra("bundle", bundle);
        LotteryMainActivity activity = Robolectric.buildActivity(LotteryMainActivity.class, intent).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("旗舰智能手机"));
        return activity;
    }

    private static ViewPager pager(LotteryMainActivity activity) {
        return activity.findViewById(R.id.viewPager);
    }

    private static java.util.List<?> rows() {
        try {
            return CompletableFuture.supplyAsync(() -> DBInstance.getRoomWishListBase().getWishListBeanDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
