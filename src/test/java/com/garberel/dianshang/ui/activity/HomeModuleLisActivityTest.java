package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;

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

    /** J19: a goods-area module's "more" list shows its title and the module's goods. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsAreaModuleListsItsGoods() {
        Robolectric.buildActivity(HomeModuleLisActivity.class, new Intent().putExtra("type", "3")
                .putExtra("title", "热销榜单").putExtra("id", "3")).setup();
        Screens.settleUntil(() -> Screens.shown().contains("¥199"));
        assertTrue(Screens.shown(), Screens.shown().startsWith("热销榜单 | "));
        assertTrue(Screens.shown().contains("¥239"));
        assertTrue(Screens.seen("¥199"));
        assertFalse(Screens.shown().contains("¥59"));
    }

    /** J19, J26: a goods favourited in its detail is listed under 收藏 with its name and price, and opens again. */
    @Test
    public void favouriteIsListedWithNameAndPriceAndOpens() {
        Users.signIn();
        ActivityController<GoodDetailActivity> detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("id", "101")).setup();
        Screens.settleUntil(() -> Screens.shown().contains("正品保障"));
        detail.get().findViewById(R.id.scCons).findViewById(R.id.iv_collect).performClick();
        Screens.settle();
        detail.pause().stop().destroy();
        Robolectric.buildActivity(HomeModuleLisActivity.class, new Intent().putExtra("type", 257).putExtra("title", "收藏")).setup();
        Screens.settleUntil(() -> Screens.seen("¥199"));
        assertTrue(Screens.shown(), Screens.seen("无线蓝牙耳机") && Screens.seen("¥199"));
        assertTrue(Screens.tap("无线蓝牙耳机"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
    }
}
