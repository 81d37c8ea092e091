package com.garberel.dianshang.ui.fragment.jfstore;

import static org.junit.Assert.assertTrue;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h1500dp")
public class HomeFragmentJFActivityTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** J23: the points-store page shows its template modules with the lottery goods. */
    @Test
    public void pointsStoreShowsItsModules() {
        Robolectric.buildActivity(HomeFragmentJFActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("热门抽奖"));
        assertTrue(Screens.shown(), Screens.shown().contains("旗舰智能手机"));
    }
}
