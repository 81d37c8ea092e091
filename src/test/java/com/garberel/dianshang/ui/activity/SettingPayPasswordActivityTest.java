/*
 * Covers setting a first pay password, refusing a mismatch or a second first-time password, and
 * the forgot-password flow with its SMS and image codes, all for a fresh user signed in before
 * each test. Digits are entered through type, which writes them one at a time into the code box.
 * The codes the server issued are read back with MallServer.smsCode, under a purpose prefix
 * followed by the phone number. Requests finish asynchronously, so each step waits with
 * Screens.settleUntil on a finish, a toast or a stored code before asserting.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingPayPasswordActivityTest {
    /**
     * The number of the user signed in for this test, used to look up the codes the server sent to
     * that user.
     */
    private String phone;

    @Before
    public void signIn() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        AppCache.setAccessToken(null);
        // The backend is started and the token cleared before signIn, so the new user exists on a
        // running server.
        phone = Users.signIn();
    }

    /** The first pay password, typed twice, is set and handed back to the add-card screen. */
    @Test
    public void firstPasswordTypedTwiceIsSet() {
        // setType "1" is the extra these tests pass for a first-time password. The reset flow
        // below instead receives "3" from the forgot screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPayPasswordActivity.class)
                .putExtra("setType", "1");
        SettingPayPasswordActivity activity = Robolectric.buildActivity(SettingPayPasswordActivity.class, intent)
                .setup().get();
        type(activity, R.id.m_input_box, "123456");
        // Once six digits are in the first box, the screen prompts for the second entry.
        assertTrue(Screens.shown(), Screens.shown().contains("请再次输入支付密码"));
        type(activity, R.id.m_input_box_again, "123456");
        // The activity finishes only after the set succeeds, so waiting for it to finish also
        // waits for the request.
        Screens.settleUntil(activity::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The password is handed back to the caller under the extra pws, with RESULT_OK.
        assertEquals("123456", shadowOf(activity).getResultIntent().getStringExtra("pws"));
    }

    /** Two different entries are not sent; a second first-time password is refused by the server. */
    @Test
    public void mismatchIsRefusedAndAPasswordIsSetOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingPayPasswordActivity.class)
                .putExtra("setType", "1");
        SettingPayPasswordActivity first = Robolectric.buildActivity(SettingPayPasswordActivity.class, intent)
                .setup().get();
        type(first, R.id.m_input_box, "123456");
        type(first, R.id.m_input_box_again, "123457");
        Screens.settle();
        // The entries differ in their last digit only. The mismatch shows in tv_hint and leaves
        // the screen open.
        assertEquals("两次输入的密码不一致", ((TextView) first.findViewById(R.id.tv_hint)).getText().toString());
        assertFalse(first.isFinishing());

        // The same intent is reused. The second activity sets a password, so the third one shows
        // the server refusing a first-time password once one exists.
        SettingPayPasswordActivity second = Robolectric.buildActivity(SettingPayPasswordActivity.class, intent)
                .setup().get();
        type(second, R.id.m_input_box, "111111");
        type(second, R.id.m_input_box_again, "111111");
        Screens.settleUntil(second::isFinishing);
        SettingPayPasswordActivity third = Robolectric.buildActivity(SettingPayPasswordActivity.class, intent)
                .setup().get();
        type(third, R.id.m_input_box, "222222");
        type(third, R.id.m_input_box_again, "222222");
        // This waits on the toast rather than on finishing, because a refused set leaves the
        // screen open. The same message also lands in tv_hint.
        Screens.settleUntil(() -> "已设置过支付密码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已设置过支付密码", ((TextView) third.findViewById(R.id.tv_hint)).getText().toString());
        assertFalse(third.isFinishing());
    }

    /**
     * Forgot pay password: a wrong SMS code is refused; the sent code leads to the reset
     * screen, where the new password is set.
     */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        ForgetPayPasswordActivity forget = Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup().get();
        assertTrue(Screens.tap("获取验证码"));
        // The code appears under paypwd: plus the number once the send request has reached the
        // server.
        Screens.settleUntil(() -> MallServer.smsCode("paypwd:" + phone) != null);
        String code = MallServer.smsCode("paypwd:" + phone);
        type(forget, R.id.m_input_box, code);
        Screens.settleUntil(forget::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingPayPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The accepted code hands over to SettingPayPasswordActivity with setType "3", and that
        // screen then reads 重置支付密码.
        assertEquals("3", next.getStringExtra("setType"));

        SettingPayPasswordActivity reset = Robolectric.buildActivity(SettingPayPasswordActivity.class, next)
                .setup().get();
        assertTrue(Screens.shown(), Screens.shown().contains("重置支付密码"));
        type(reset, R.id.m_input_box, "654321");
        type(reset, R.id.m_input_box_again, "654321");
        Screens.settleUntil(reset::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    /** A wrong SMS code keeps the user on the forgot-password screen with the server's message. */
    @Test
    public void wrongSmsCodeIsRefused() {
        ForgetPayPasswordActivity forget = Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup().get();
        assertTrue(Screens.tap("获取验证码"));
        Screens.settleUntil(() -> MallServer.smsCode("paypwd:" + phone) != null);
        String code = MallServer.smsCode("paypwd:" + phone);
        // Always types a value that differs from the real code: if the server chose 000000 it
        // types 111111, otherwise it types 000000.
        type(forget, R.id.m_input_box, code.equals("000000") ? "111111" : "000000");
        Screens.settleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ((TextView) forget.findViewById(R.id.tv_hint)).getText().toString());
        assertFalse(forget.isFinishing());
    }

    /**
     * A second code asked for soon after the first needs the image code first; a wrong
     * image code is refused in the dialog, the right one sends the SMS code.
     */
    @Test
    public void secondSendAsksForTheImageCode() {
        Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup();
        assertTrue(Screens.tap("获取验证码"));
        Screens.settleUntil(() -> MallServer.smsCode("paypwd:" + phone) != null);
        // A second send from a new screen right after the first raises the image-code dialog
        // instead of sending.
        Robolectric.buildActivity(ForgetPayPasswordActivity.class).setup();
        assertTrue(Screens.tap("获取验证码"));
        Screens.settleUntil(() -> Screens.shown().contains("请输入图形验证码"));
        // The last root view is taken as the dialog, since it was added after the activity's
        // window.
        View dialog = Screens.roots().get(Screens.roots().size() - 1);
        // The server keeps the image code under paypwdimg: plus the number, and the wrong value
        // below is picked from it the same way as the SMS code.
        String code = MallServer.smsCode("paypwdimg:" + phone);
        ((TextView) dialog.findViewById(R.id.ed_code)).setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(Screens.tap("确定"));
        // A wrong image code keeps the dialog open and shows the error inside it.
        Screens.settleUntil(() -> Screens.shown().contains("图形验证码错误"));
        ((TextView) dialog.findViewById(R.id.ed_code)).setText(code);
        assertTrue(Screens.tap("确定"));
        Screens.settleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the right code the dialog closes, so its prompt is no longer shown.
        assertFalse(Screens.shown(), Screens.shown().contains("请输入图形验证码"));
    }

    /** Types the digits one by one into the code box, as the keyboard does. */
    private static void type(Activity activity, int box, String digits) {
        // getfFocus is called again for every digit, so each digit lands on whichever cell the box
        // has focused after the previous one.
        VerificationCodeInputBox input = activity.findViewById(box);
        for (char digit : digits.toCharArray()) {
            input.getfFocus().setText(String.valueOf(digit));
        }
    }
}
