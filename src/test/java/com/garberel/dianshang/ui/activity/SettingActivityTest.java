/*
 * Exercises the settings screen and the screens it opens against the mall backend, both signed in
 * and signed out. Each test first clears the access token, so only tests that call Users.signIn
 * see a signed-in user. Rows are tapped by their visible words through Screens. openFromSettings
 * takes each launched intent from Robolectric's queue of started activities, checks its target and
 * builds the target from that same intent, so the launch and the target's setup are checked
 * together.
 */
package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        // Clearing the token keeps a sign-in from another test out of the signed-out case.
        AppCache.setAccessToken(null);
    }

    /** Signed in, settings show the user and the pay password; signing out asks first. */
    @Test
    public void signedInSettingsSignOutAfterConfirming() {
        Users.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.settle();
        // The " | " inside the expected text is the separator between neighbouring texts in
        // Screens.shown, so this checks that the two rows appear together.
        assertTrue(Screens.shown(), Screens.shown().contains("支付密码 | 意见反馈"));
        assertTrue(Screens.shown(), Screens.shown().contains(AppCache.getUserName()));

        assertTrue(Screens.tap("退出登录"));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("确认退出登录吗？"));
        // The same words now also label the dialog's confirm button. That this tap reached the
        // button is shown by the sign-out and the finishing checked below.
        assertTrue(Screens.tap("退出登录"));
        Screens.settle();
        assertFalse(AppCache.isLogin());
        assertTrue(activity.isFinishing());
    }

    /** Signed out, neither sign-out nor the pay password is offered, and the nickname asks to sign in. */
    @Test
    public void signedOutOffersSignInInstead() {
        Robolectric.buildActivity(SettingActivity.class).setup();
        Screens.settle();
        assertFalse(Screens.shown(), Screens.shown().contains("退出登录"));
        assertFalse(Screens.shown(), Screens.shown().contains("支付密码"));
        assertTrue(Screens.tap("昵称"));
        Screens.settle();
        // For a signed-out user, the nickname row launches LoginActivity.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Feedback opens from settings; ten characters enable the submit, which shows the text. */
    @Test
    public void feedbackFromSettingsSubmitsTenCharacters() {
        Activity feedback = openFromSettings("意见反馈", FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("1234567890");
        assertTrue(Screens.tap("提交"));
        Screens.settle();
        // The latest toast carries the submitted text back, which is how the submission is
        // observed.
        assertEquals("1234567890", ShadowToast.getTextOfLatestToast());
    }

    /** The submit is only enabled for 10 to 200 characters. */
    @Test
    public void feedbackLengthBounds() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.et_content);
        // With no text entered, the submit button starts out disabled.
        assertFalse(feedback.findViewById(R.id.mb_click).isEnabled());
        // The pairs sit on both sides of each bound: 9 and 10 characters around the lower one, 200
        // and 201 around the upper one.
        String[] texts = {"123456789", "1234567890", "x".repeat(200), "x".repeat(201)};
        boolean[] enabled = {false, true, true, false};
        for (int i = 0; i < texts.length; i++) {
            content.setText(texts[i]);
            // The length is the failure message, so a broken case names itself, for example "201
            // chars".
            assertEquals(texts[i].length() + " chars", enabled[i], feedback.findViewById(R.id.mb_click).isEnabled());
        }
    }

    /** The version screen opens from settings and shows the version. */
    @Test
    public void versionFromSettingsShowsTheVersion() {
        openFromSettings("版本信息", VersionActivity.class);
        assertTrue(Screens.shown(), Screens.shown().contains("v1.1.2"));
    }

    /**
     * Builds settings, taps the row by its words, and asserts that the started intent targets cls.
     * It then builds that activity from the same intent, so any extras the settings screen adds
     * reach the target. It fails on an assertion if the row is not found or another screen is
     * launched.
     */
    private static <T extends Activity> T openFromSettings(String row, Class<T> cls) {
        Robolectric.buildActivity(SettingActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.tap(row));
        Screens.settle();
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screens.settle();
        return activity;
    }

    /**
     * Pops the next intent started on the application. Each call consumes one intent, so it is
     * taken once per launch.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs a new number in through the sign-in screen. */
}
