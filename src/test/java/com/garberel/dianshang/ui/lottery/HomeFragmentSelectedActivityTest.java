package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertTrue;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.lottery.fragment.good.GoodLotterySuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentSelectedActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** J55: 中奖信息 opens on its list; the success page recommends goods to join next. */
    @Test
    public void announcementsAndSuccessPageShowServerGoods() {
        Robolectric.buildActivity(HomeFragmentSelectedActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("中奖信息"));
        Robolectric.buildActivity(GoodLotterySuccessActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("平板电脑"));
        assertTrue(Screens.shown(), Screens.shown().contains("抽奖成功 | (1期)旗舰智能手机"));
    }
}
