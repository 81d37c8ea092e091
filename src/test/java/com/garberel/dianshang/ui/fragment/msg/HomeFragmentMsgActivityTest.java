package com.garberel.dianshang.ui.fragment.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.adapter.HomeMessageAdapter;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentMsgActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** J58: the message centre counts the new user's unread welcome message under 系统消息. */
    @Test
    public void countsTheUnreadWelcomeMessage() {
        signIn();
        HomeFragmentMsgActivity activity = Robolectric.buildActivity(HomeFragmentMsgActivity.class).setup().get();
        Screens.settleUntil(() -> systemUnread(activity) == 1);
        assertEquals(1, systemUnread(activity));
        assertTrue(Screens.shown(), Screens.shown().contains("交易物流 | 换得信息 | 活动信息"));
    }

    private static int systemUnread(HomeFragmentMsgActivity activity) {
        HomeMessageAdapter adapter = ReflectionHelpers.getField(activity.getSupportFragmentManager().getFragments().get(0), "mAdapter");
        return adapter.getData().size() < 2 ? -1 : adapter.getData().get(1).getNum();
    }

    private static void signIn() {
        String phone = "135" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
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
