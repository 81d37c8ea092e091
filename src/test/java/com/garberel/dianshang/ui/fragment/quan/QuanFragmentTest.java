package com.garberel.dianshang.ui.fragment.quan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;

import com.garberel.dianshang.ui.activity.login.LoginActivity;


@RunWith(RobolectricTestRunner.class)
public class QuanFragmentTest {

    @Before
    public void setUp() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
        AppCache.setAccessToken(null);
    }

    /** J43: a signed-in user claims the daily coupon: the row then says 明天再来. */
    @Test
    public void signedInUserClaimsDailyCouponOnce() {
        signIn();
        show();
        assertTrue(Screens.tap("立"));
        Screens.settleUntil(() -> Screens.shown().contains("明 | 天 | 再 | 来"));
        assertTrue(Screens.shown(), Screens.shown().contains("每日定量，先到先得 | 明 | 天 | 再 | 来"));
    }

    /** A guest's claim is not sent: the sign-in screen opens instead. */
    @Test
    public void guestClaimOpensSignIn() {
        show();
        assertTrue(Screens.tap("立"));
        Screens.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, QuanFragment.newInstance()).commitNow();
        Screens.settleUntil(() -> Screens.shown().contains("每日领红包"));
    }

    private static void signIn() {
        String phone = "132" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        Screens.tap("获取验证码");
        Screens.settleUntil(() -> MallServer.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(MallServer.smsCode(phone));
        login.findViewById(R.id.iv_registration_agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        Screens.settleUntil(AppCache::isLogin);
    }
}
