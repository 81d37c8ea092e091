/*
 * Robolectric tests of the chat room screen against the in-process backend. Each test first starts
 * the backend and points the app at its base URL, then signs in a fresh user. The tests drive the
 * screens only through views and Screens, waiting on shown text rather than fixed delays. The last
 * test also runs a real MQTT broker as a child process on a free port, points MyMqttClient at it
 * through a system property, and undoes both in finally.
 */
package com.example.mymqttlibrary.mqtt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class MqttChatRvActivityTest {

    /**
     * Runs before every test, so each one talks to a started backend at the same base URL.
     */
    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** A sent message comes back in the room's history from the backend, under the room's name. */
    @Test
    public void sentMessageComesBackInTheHistory() {
        Users.signIn();
        // nanoTime makes the text unique, so only this message can satisfy the wait below, not one
        // left from an earlier send.
        String text = "大家好" + System.nanoTime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatRvActivity.class).putExtra("chatId", "2");
        MqttChatRvActivity activity = Robolectric.buildActivity(MqttChatRvActivity.class, intent).setup().get();
        // Waits for the room's name to show, meaning the room has loaded, before typing into it.
        Screens.settleUntil(() -> Screens.shown().contains("晒单交流群"));
        ((EditText) activity.findViewById(R.id.chat_input_mqtt)).setText(text);
        activity.findViewById(R.id.chat_send_mqtt).performClick();
        Screens.settleUntil(() -> Screens.shown().contains(text));
        // settleUntil gives up silently after its time limit, so this assert is what fails, and
        // its message shows what the screen held.
        assertTrue(Screens.shown(), Screens.shown().contains(text));
    }

    /** A red packet sent into the room shows there with its words and 红包 on the packet. */
    @Test
    public void sentRedPacketShowsItsWordsOnThePacket() {
        Users.signIn();
        // memberCount 10 bounds the packet count the send screen accepts; 2 packets over 10 gems
        // passes its input rules.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatSendHbActivity.class)
                .putExtra("chatId", "2").putExtra("memberCount", 10);
        MqttChatSendHbActivity send = Robolectric.buildActivity(MqttChatSendHbActivity.class, intent).setup().get();
        ((EditText) send.findViewById(R.id.hbnum_input_mqtt)).setText("2");
        ((EditText) send.findViewById(R.id.hbbkmum_input_mqtt)).setText("10");
        ((EditText) send.findViewById(R.id.hbdes_input_mqtt)).setText("新年快乐");
        // The first tap sends, the second confirms in the dialog that follows; each returns false
        // if no such text is shown.
        assertTrue(Screens.tap("发红包"));
        Screens.settle();
        assertTrue(Screens.tap("确定"));
        // The send screen finishing marks that the packet went through.
        Screens.settleUntil(send::isFinishing);
        MqttChatRvActivity room = Robolectric.buildActivity(MqttChatRvActivity.class, new Intent().putExtra("chatId", "2")).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("新年快乐"));
        // seen, unlike shown, also requires the text to have visible area on screen.
        assertTrue(Screens.shown(), Screens.seen("新年快乐") && Screens.seen("红包"));
        View packet = Screens.find(room.getWindow().getDecorView(), v -> v.getId() == R.id.righthb_rel);
        // The words must be inside the righthb_rel view, not merely somewhere in the room.
        assertNotNull(Screens.find(packet, v -> v instanceof TextView && "新年快乐".equals(((TextView) v).getText().toString())));
    }

    /**
     * The main screen subscribes the user's rooms, so a message published on a room's topic
     * shows in that open room. The broker is Debian's mosquitto on a free port.
     */
    @Test
    public void messagePublishedOnTheRoomsTopicShowsInTheRoom() throws Exception {
        int port;
        // Binding port 0 makes the system pick a free port; the socket closes at once so the
        // broker can bind that port itself.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process broker = new ProcessBuilder("mosquitto", "-p", String.valueOf(port)).start();
        // Set before the main screen is built, so its client connects to this broker.
        System.setProperty(MyMqttClient.KEY_BROKER, "tcp://127.0.0.1:" + port);
        ActivityController<MainActivity> main = null;
        try {
            Users.signIn();
            // The main screen subscribes the user's rooms, including room 1 opened next.
            main = Robolectric.buildActivity(MainActivity.class).setup();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatRvActivity.class).putExtra("chatId", "1");
            Robolectric.buildActivity(MqttChatRvActivity.class, intent).setup();
            // Retained, so the room gets it whenever the subscription comes.
            new ProcessBuilder("mosquitto_pub", "-p", String.valueOf(port), "-r", "-t", "chatroom/send/1", "-m",
                    "{'type':'message','body':{'chatId':'1','messageId':'m1','fromNickname':'小王','messageType':'1','content':'外面的消息'}}")
                    .start().waitFor();
            Screens.settleUntil(() -> Screens.shown().contains("外面的消息"));
            assertTrue(Screens.shown(), Screens.shown().contains("外面的消息"));
        } finally {
            if (main != null) {
                main.destroy();
            }
            System.clearProperty(MyMqttClient.KEY_BROKER);
            broker.destroy();
        }
    }
}
