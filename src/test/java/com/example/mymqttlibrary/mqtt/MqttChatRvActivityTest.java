package com.example.mymqttlibrary.mqtt;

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

@RunWith(RobolectricTestRunner.class)
public class MqttChatRvActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
    }

    /** J62: a sent message comes back in the room's history from the backend, under the room's name. */
    @Test
    public void sentMessageComesBackInTheHistory() {
        Users.signIn();
        String text = "大家好" + System.nanoTime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatRvActivity.class).putExtra("chatId", "2");
        MqttChatRvActivity activity = Robolectric.buildActivity(MqttChatRvActivity.class, intent).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("晒单交流群"));
        ((EditText) activity.findViewById(R.id.chat_input_mqtt)).setText(text);
        activity.findViewById(R.id.chat_send_mqtt).performClick();
        Screens.settleUntil(() -> Screens.shown().contains(text));
        assertTrue(Screens.shown(), Screens.shown().contains(text));
    }
}
