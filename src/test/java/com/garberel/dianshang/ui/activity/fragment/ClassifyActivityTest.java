/*
 * Opens ClassifyActivity on the mall backend and follows its goods list as the price sort and then
 * a second category are chosen, waiting on goods names to know each reload has landed.
 */
package com.garberel.dianshang.ui.activity.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** The first category's goods show; another category and the price sort reload the list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoryAndPriceSortReloadTheGoods() {
        Robolectric.buildActivity(ClassifyActivity.class, new Intent()).setup();
        Screens.settleUntil(() -> Screens.shown().contains("无线蓝牙耳机"));
        assertTrue(Screens.seen("无线蓝牙耳机"));
        // Goods of the second category are absent until that category is chosen.
        assertFalse(Screens.shown().contains("纯棉短袖T恤"));

        assertTrue(Screens.tap("价格"));
        Screens.settle();
        String shown = Screens.shown();
        // indexOf on the joined screen text gives display order, so 89 before 149 before 199 means
        // ascending price. A missing ¥149 or ¥199 gives -1, which fails a comparison.
        assertTrue(shown, shown.indexOf("¥89") < shown.indexOf("¥149") && shown.indexOf("¥149") < shown.indexOf("¥199"));

        assertTrue(Screens.tap("服饰鞋包"));
        Screens.settleUntil(() -> Screens.shown().contains("纯棉短袖T恤"));
        // After switching to 服饰鞋包, the first category's goods are gone.
        assertFalse(Screens.shown(), Screens.shown().contains("无线蓝牙耳机"));
    }
}
