/*
 * Robolectric tests of HomeModuleLisActivity against MallServer, opened in two ways. One opens it
 * from the home feed's 更多 button on a module, hosting HomeFragment in a plain FragmentActivity.
 * The other opens it directly with type 257 and title 收藏 to list favourites. In both cases the
 * test checks the listed rows and that tapping a row starts GoodDetailActivity with the goods id.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class HomeModuleLisActivityTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** The home feed's 品牌特卖 → 更多 lists the module's goods under its title, and a row opens its detail. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsAreaModuleListsItsGoods() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = HomeFragment.newInstance();
        // commitNow adds the fragment at once, so its view exists when it is read below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // 热销榜单 on screen shows the feed has loaded, so its adapter count is final for the scroll
        // loop.
        Screens.settleUntil(() -> Screens.shown().contains("热销榜单"));
        RecyclerView feed = home.getView().findViewById(R.id.recycler_view);
        // Scrolls the feed one item at a time, each time putting item i at the top, until 品牌特卖 is
        // visible or the items run out; the 更多 tap then hits that module's button.
        for (int i = 1; i < feed.getAdapter().getItemCount() && !Screens.seen("品牌特卖"); i++) {
            ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Screens.settle();
        }
        assertTrue(Screens.tap("更多"));
        // The module list is built from the intent that 更多 started, so it gets the module's
        // extras.
        Robolectric.buildActivity(HomeModuleLisActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("|| 品牌特卖 | 休闲运动鞋"));
        String list = Screens.texts().get(Screens.texts().size() - 1);
        // The list begins with the module title and its first goods, 休闲运动鞋, with its reward,
        // prices, coupon and button, and 无线蓝牙耳机 follows; 智能手环 is outside this module and must not
        // appear.
        assertTrue(list, list.startsWith("品牌特卖 | 休闲运动鞋 | 返20颗 | ¥239 | ¥359 | 可用20元券 | 去看看 | 无线蓝牙耳机"));
        assertFalse(list, list.contains("智能手环"));
        assertTrue(Screens.seen("无线蓝牙耳机"));
        assertTrue(Screens.tap("无线蓝牙耳机"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
    }

    /** A goods favourited in its detail is listed under 收藏 with its name and price, and opens again. */
    @Test
    public void favouriteIsListedWithNameAndPriceAndOpens() {
        Users.signIn();
        // The controller is kept so the detail can be taken through pause, stop and destroy once
        // the favourite is sent.
        ActivityController<GoodDetailActivity> detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("id", "101")).setup();
        Screens.settleUntil(() -> Screens.shown().contains("正品保障"));
        detail.get().findViewById(R.id.scCons).findViewById(R.id.iv_collect).performClick();
        Screens.settle();
        detail.pause().stop().destroy();
        Robolectric.buildActivity(HomeModuleLisActivity.class, new Intent().putExtra("type", 257).putExtra("title", "收藏")).setup();
        // Waits for the price, which shows once the favourite list has loaded.
        Screens.settleUntil(() -> Screens.seen("¥199"));
        assertTrue(Screens.shown(), Screens.seen("无线蓝牙耳机") && Screens.seen("¥199"));
        assertTrue(Screens.tap("无线蓝牙耳机"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
    }
}
