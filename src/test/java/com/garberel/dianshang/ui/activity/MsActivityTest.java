/*
 * Opens MsActivity against the mall backend, with the first session selected. It brings that
 * session's goods into reach by swiping up, and checks that tapping a sold-out goods only raises a
 * toast and starts no other activity.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MsActivityTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /**
     * In the first session (running or over) a sold-out goods only says it is gone. The
     * first session starts out selected; while it runs its tab reads 距本场结束, not 00:00.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void soldOutGoodsOfASessionIsRefused() {
        Robolectric.buildActivity(MsActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("智能手环"));
        assertTrue(Screens.seen("智能手环"));
        // Swiping up from the first goods name scrolls the lower rows, including the sold-out
        // goods, into reach of the tap.
        assertTrue(Screens.swipeUp("智能手环"));
        assertTrue(Screens.tap("每日坚果 30包"));
        assertEquals("抢光了哦", ShadowToast.getTextOfLatestToast());
        // An empty started-activity queue shows that the tap opened no goods detail.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
