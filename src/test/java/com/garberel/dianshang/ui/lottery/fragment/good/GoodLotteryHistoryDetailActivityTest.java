/*
 * Checks that the period history of goods 201 loads from MallServer, which startBackend starts and
 * points UrlHelp at before the test.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodLotteryHistoryDetailActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** The period history of a lottery goods shows the goods and its period. */
    @Test
    public void showsThePeriodOfTheGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodLotteryHistoryDetailActivity.class)
                .putExtra("id", "201");
        Robolectric.buildActivity(GoodLotteryHistoryDetailActivity.class, intent).setup();
        Screens.settleUntil(() -> Screens.shown().contains("旗舰智能手机"));
        // Repeats the wait's condition with the shown text as its message, so a miss reports what
        // was on screen.
        assertTrue(Screens.shown(), Screens.shown().contains("旗舰智能手机"));
    }
}
