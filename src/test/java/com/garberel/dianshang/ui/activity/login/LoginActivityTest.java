/*
 * Drives SMS sign-in with a phone number that is new on each run and reads the sent code back from
 * the backend. It checks that a wrong code, a malformed number and an unticked agreement all leave
 * the user signed out.
 */
package com.garberel.dianshang.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    /**
     * The last eight digits are microseconds mod 10^8, zero-padded. For example, 1234567
     * microseconds gives 13701234567, an eleven-digit number.
     */
    private final String phone = "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000);

    @Before
    public void openSignIn() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        // Clearing the token makes AppCache.isLogin start out false.
        AppCache.setAccessToken(null);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A wrong SMS code is refused and keeps the user out; the code sent signs in and closes. */
    @Test
    public void wrongCodeIsRefusedThenTheSentCodeSignsIn() {
        type(R.id.et_phone, phone);
        Screens.tap("获取验证码");
        Screens.settleUntil(() -> MallServer.smsCode(phone) != null);
        // The screen names the number the code went to.
        assertTrue(Screens.shown(), Screens.shown().contains("验证码已发送至" + phone));
        // Ticks the agreement, without which sign-in is refused, as the second test shows.
        activity.findViewById(R.id.iv_registration_agreement).performClick();
        Screens.settle();

        String code = MallServer.smsCode(phone);
        // Always a wrong code: 111111 if the real one is 000000, otherwise 000000.
        type(R.id.et_code, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_login).performClick();
        Screens.settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppCache.isLogin());

        // The real code then signs in on the same screen, after the wrong one was refused.
        type(R.id.et_code, code);
        activity.findViewById(R.id.btn_login).performClick();
        Screens.settleUntil(AppCache::isLogin);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** An invalid number asks for no code, and signing in waits for the ticked agreement. */
    @Test
    public void invalidNumberAndUntickedAgreementAreRefusedLocally() {
        type(R.id.et_phone, "1234567");
        Screens.tap("获取验证码");
        Screens.settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No code is stored for the short number, so no send reached the server.
        assertNull(MallServer.smsCode("1234567"));

        type(R.id.et_phone, phone);
        // The number and code are well formed, so the only thing missing is the agreement tick.
        type(R.id.et_code, "123456");
        activity.findViewById(R.id.btn_login).performClick();
        Screens.settle();
        assertEquals("请先阅读并同意注册协议", ShadowToast.getTextOfLatestToast());
        assertFalse(AppCache.isLogin());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
