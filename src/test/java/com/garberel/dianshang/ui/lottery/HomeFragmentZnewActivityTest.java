/*
 * Opens the quick-open lottery zone against the local MallServer and waits for its goods. It then
 * opens the draw-type page and checks that a tap stores the chosen type in PrefUtils.
 */
package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.LotteryTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentZnewActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** The quick-open zone lists the short-period goods; the type page stores the chosen type. */
    @Test
    public void quickOpenZoneListsGoodsAndTypePageStoresChoice() {
        Robolectric.buildActivity(HomeFragmentZnewActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("咖啡礼盒"));
        assertTrue(Screens.shown(), Screens.shown().contains("快开专区"));
        assertTrue(Screens.shown(), Screens.shown().contains("咖啡礼盒"));
        // The type page is tapped right after setup, with no wait for server data.
        Robolectric.buildActivity(LotteryTypeActivity.class).setup();
        assertTrue(Screens.tap("选时揭晓"));
        Screens.settle();
        // 选时揭晓 is stored as "2"; the main lottery test expects 人满揭晓 to be stored as "0".
        assertEquals("2", PrefUtils.getLotterytype());
    }
}
