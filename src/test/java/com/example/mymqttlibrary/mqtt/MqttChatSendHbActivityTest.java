/*
 * Robolectric tests of the red-packet send screen: each fills the packet count and gem fields,
 * taps send, lets pending work settle, then reads what is shown or toasted. One test follows an
 * oversized packet from the confirm question to the shortfall message. One checks that recreating
 * the screen with the question up leaves no stale dialog, and that sending asks again. One checks
 * input limits refused by toast before any question appears.
 */
package com.example.mymqttlibrary.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.example.baselibrary.UrlHelp;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MqttChatSendHbActivityTest {

    @Before
    public void startBackend() throws Exception {
        // The backend is started and the base URL set before any screen opens, because opening a
        // screen settles its pending work at once.
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** A packet of more gems than the user has is refused, and the refusal is offered. */
    @Test
    public void packetBeyondTheUsersGemsIsRefused() {
        Users.signIn();
        MqttChatSendHbActivity activity = open();
        send(activity, "2", "500");
        // The confirm question must be shown before its button is tapped; the shortfall only
        // appears after that tap.
        assertTrue(Screens.shown(), Screens.shown().contains("确定发送宝石红包"));
        assertTrue(Screens.tap("确定"));
        // Waits until the refusal text appears, since it comes after the tap's work settles rather
        // than at once.
        Screens.settleUntil(() -> Screens.shown().contains("宝石不足"));
        assertTrue(Screens.shown(), Screens.shown().contains("宝石不足"));
    }

    /** Turned while the send is asked about, the screen drops the question, and sending asks it again. */
    @Test
    public void turningDropsTheQuestionAndSendingAsksAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatSendHbActivity.class)
                .putExtra("chatId", "1").putExtra("memberCount", 10);
        ActivityController<MqttChatSendHbActivity> screen = Robolectric.buildActivity(MqttChatSendHbActivity.class, intent).setup();
        Screens.settle();
        send(screen.get(), "2", "5");
        assertTrue(Screens.shown(), Screens.shown().contains("5宝石"));
        screen.recreate();
        Screens.settle();
        // "null宝石" is what the confirm dialog would read if it came back without its amount, since
        // it shows the gems followed by "宝石".
        assertFalse(Screens.shown(), Screens.shown().contains("null宝石") || Screens.shown().contains("确定发送宝石红包"));
        send(screen.get(), "2", "5");
        assertTrue(Screens.shown(), Screens.shown().contains("确定发送宝石红包") && Screens.shown().contains("5宝石"));
    }

    /** More gems than the 600 cap or fewer gems than packets never reach the server. */
    @Test
    public void inputRulesRefuseBeforeAnyRequest() {
        MqttChatSendHbActivity activity = open();
        // 11 packets exceed the memberCount of 10 that open() passes.
        send(activity, "11", "20");
        assertEquals("红包个数不能大于群聊人数", ShadowToast.getTextOfLatestToast());
        // 601 gems exceed the 600 cap.
        send(activity, "3", "601");
        assertEquals("单次最多发送600宝石", ShadowToast.getTextOfLatestToast());
        // 2 gems for 3 packets is fewer gems than packets.
        send(activity, "3", "2");
        assertEquals("宝石数量不能小于红包数量", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.shown(), !Screens.shown().contains("确定发送宝石红包"));
    }

    /**
     * Opens the screen for chat "1" with 10 members and settles so its startup work is done.
     */
    private static MqttChatSendHbActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatSendHbActivity.class)
                .putExtra("chatId", "1").putExtra("memberCount", 10);
        MqttChatSendHbActivity activity = Robolectric.buildActivity(MqttChatSendHbActivity.class, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Types the packet count and gems into their fields, taps send and settles.
     */
    private static void send(MqttChatSendHbActivity activity, String packets, String gems) {
        ((EditText) activity.findViewById(R.id.hbnum_input_mqtt)).setText(packets);
        ((EditText) activity.findViewById(R.id.hbbkmum_input_mqtt)).setText(gems);
        activity.findViewById(R.id.hb_send_btn).performClick();
        Screens.settle();
    }
}
