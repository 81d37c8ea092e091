/*
 * Delivers JPush broadcast Intents to MyPushMessageReceiver, built with buildService, and follows
 * the activities it starts through the shadow application's queue of started Intents. The payload
 * is the JSON string under cn.jpush.android.EXTRA, and its pushType picks the screen. The first
 * test builds the pop-up from its queued Intent and taps through to the web page. The second
 * checks that exactly one activity was started.
 */
package com.garberel.jpushlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.ui.activity.NewUserDialogActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.order.OrderDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class MyPushMessageReceiverTest {

    @Before
    public void setUp() throws Exception {
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /**
     * A "won a real prize" push opens the lucky-user pop-up, which shows the lucky number
     * and goods; 查看奖品 opens the H5 winning orders.
     */
    @Test
    public void winPushOpensLuckyUserPopUp() {
        // A received, not yet opened, notification of type WIN_ENTITY_LOTTERY; its goodsName and
        // luckyNumber are what the pop-up must show.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", "open")
                .putExtra("cn.jpush.android.EXTRA", "{\"pushType\":\"WIN_ENTITY_LOTTERY\",\"goodsId\":\"201\","
                        + "\"luckyNumber\":\"10000007\",\"goodsName\":\"旗舰智能手机\",\"notifyContent\":\"第1期\"}");
        // create then startCommand hands the Intent to the service as the system would, and the
        // settle lets any start it posts run.
        Robolectric.buildService(MyPushMessageReceiver.class, push).create().startCommand(0, 1);
        Screens.settle();
        Intent popUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewUserDialogActivity.class.getName(), popUp.getComponent().getClassName());

        NewUserDialogActivity dialog = Robolectric.buildActivity(NewUserDialogActivity.class, popUp).setup().get();
        Screens.settle();
        String shown = Screens.shown();
        assertTrue(shown, shown.contains("恭喜您成为幸运用户") && shown.contains("幸运号码:10000007")
                && shown.contains("“旗舰智能手机”"));
        // 查看奖品 starts WebActivity on the winning-orders page and finishes the pop-up.
        assertTrue(Screens.tap("查看奖品"));
        Screens.settle();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page's path is looked for in the extras' text, whichever key carries it.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("/mall/myDraw?showType=2"));
        assertTrue(dialog.isFinishing());
    }

    /** Opening a "waiting for delivery" notification opens that order's details and no start screen on top. */
    @Test
    public void waitingReceiverOpenShowsOnlyOrderDetails() {
        // An opened notification of type WAITING_RECEIVER for order 9001; the order id must come
        // back as the details' id extra.
        Intent open = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", "open")
                .putExtra("cn.jpush.android.EXTRA", "{\"pushType\":\"WAITING_RECEIVER\",\"orderId\":\"9001\"}");
        Robolectric.buildService(MyPushMessageReceiver.class, open).create().startCommand(0, 1);
        Screens.settle();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("9001", details.getStringExtra("id"));
        // A second started Intent would be a start screen opened over the details; the message
        // names its class if one was started.
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNull(more == null ? null : more.getComponent().getClassName(), more);
    }
}
