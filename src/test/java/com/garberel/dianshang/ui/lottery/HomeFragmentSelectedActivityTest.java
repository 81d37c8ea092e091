/*
 * Tests the lottery announcement screen and the lottery success page against the local MallServer.
 * The first test only opens both screens and waits for server goods. The second signs in and
 * submits a wish list entry through HomeFragmentWishListViewModel before opening the announcement,
 * so that its joined period is listed.
 */
package com.garberel.dianshang.ui.lottery;

import static org.junit.Assert.assertTrue;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.lottery.fragment.good.GoodLotterySuccessActivity;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentWishListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentSelectedActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** 中奖信息 opens on its list; the success page recommends goods to join next. */
    @Test
    public void announcementsAndSuccessPageShowServerGoods() {
        Robolectric.buildActivity(HomeFragmentSelectedActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("中奖信息"));
        // Built with a default intent, unlike the announcement screen above; its recommendations
        // load later, hence the wait for 平板电脑.
        Robolectric.buildActivity(GoodLotterySuccessActivity.class).setup();
        Screens.settleUntil(() -> Screens.shown().contains("平板电脑"));
        assertTrue(Screens.shown(), Screens.shown().contains("抽奖成功 | (1期)旗舰智能手机"));
    }

    /** A period the user filled is announced with its goods and period, marked as joined. */
    @Test
    public void filledPeriodIsAnnouncedWithItsGoods() {
        Users.signIn();
        WishListBean all = new WishListBean();
        all.setGoodsId("203");
        all.setNumber(5);
        // Submits a quantity of 5 for goods 203; the settle after it lets the request finish
        // before the announcement screen loads its list.
        new HomeFragmentWishListViewModel(RuntimeEnvironment.getApplication()).doSubmit(Collections.singletonList(all));
        Screens.settle();
        Robolectric.buildActivity(HomeFragmentSelectedActivity.class).setup();
        // The announcement list arrives later, so the test waits for the goods name before
        // checking the row text.
        Screens.settleUntil(() -> Screens.shown().contains("电动牙刷"));
        assertTrue(Screens.shown(), Screens.shown().contains("(1期)电动牙刷 | 已参与"));
    }
}
