package com.example.mymqttlibrary.mqtt;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
        signIn();
        String text = "大家好" + System.nanoTime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MqttChatRvActivity.class).putExtra("chatId", "2");
        MqttChatRvActivity activity = Robolectric.buildActivity(MqttChatRvActivity.class, intent).setup().get();
        Screens.settleUntil(() -> Screens.shown().contains("晒单交流群"));
        ((EditText) activity.findViewById(R.id.chat_input_mqtt)).setText(text);
        activity.findViewById(R.id.chat_send_mqtt).performClick();
        Screens.settleUntil(() -> Screens.shown().contains(text));
        assertTrue(Screens.shown(), Screens.shown().contains(text));
    }

    private static void signIn() {
        String phone = "134" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_phone)).setText(phone);
        login.get().findViewById(R.id.tv_get_code).performClick();
        Screens.settleUntil(() -> MallServer.smsCode(phone) != null);
        ((EditText) login.get().findViewById(R.id.et_code)).setText(MallServer.smsCode(phone));
        login.get().findViewById(R.id.iv_registration_agreement).performClick();
        login.get().findViewById(R.id.btn_login).performClick();
        Screens.settleUntil(AppCache::isLogin);
        login.pause().stop().destroy();
    }
}
