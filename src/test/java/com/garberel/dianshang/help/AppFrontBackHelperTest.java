/*
 * Robolectric tests of share codes read from the clipboard when the app starts.
 * clipboardAfterStart copies a text, runs the start screen and the main screen it launches, then
 * reads the clipboard back. Codes sit between ₤ or ℗ marks, and hex builds their content from a
 * plain text. A 32-character code is consumed and cleared, a valid goods or period code opens its
 * dialog, and a shorter code is left on the clipboard untouched.
 */
package com.garberel.dianshang.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;

@RunWith(RobolectricTestRunner.class)
public class AppFrontBackHelperTest {
    /**
     * The clipboard service of the test's application, shared by the helper and the assertions.
     */
    private final ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        PrefUtils.setSigInProtocol(false);
    }

    /** A copied share code is sent when the main screen starts and taken off the clipboard. */
    @Test
    public void copiedShareCodeIsLookedUpAndCleared() {
        // Exactly 32 characters between the ₤ marks.
        String clip = clipboardAfterStart("【电商】复制口令 ₤" + "a".repeat(32) + "₤ 打开电商");
        // An empty string here means the code was consumed and the clip cleared.
        assertEquals("", clip);
        assertFalse(Screens.shown(), Screens.shown().contains("口令"));
    }

    /** A goods code made as the README says opens the share-code dialog with its goods. */
    @Test
    public void pastedGoodsCodeOpensItsDialog() {
        // The code is the hex of "goods:201:" followed by today's date as eight digits, so it is
        // valid whatever day the test runs.
        clipboardAfterStart("【电商】旗舰智能手机，复制这段话₤" + hex("goods:201:" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)) + "₤打开电商");
        Screens.settleUntil(() -> Screens.shown().contains("发现好友分享的口令"));
        assertTrue(Screens.shown(), Screens.shown().contains("发现好友分享的口令 | 旗舰智能手机 | 去看看"));
    }

    /** A code for a lottery period still open opens the invite dialog with its goods. */
    @Test
    public void pastedPeriodCodeOpensTheInviteDialog() {
        // ℗ marks a period code: goods 201, period 1.
        clipboardAfterStart("【电商】旗舰智能手机 第1期，复制这段话℗" + hex("period:201:1") + "℗打开电商");
        Screens.settleUntil(() -> Screens.shown().contains("好友邀你一起抽奖"));
        assertTrue(Screens.shown(), Screens.shown().contains("好友邀你一起抽奖 | 旗舰智能手机 | 去看看"));
    }

    /** The code part of a share text: the hex of its UTF-8 bytes. */
    private static String hex(String text) {
        // Lowercase hex, two digits per byte: "ab" becomes "6162", and each Chinese character,
        // three bytes in UTF-8, becomes six digits.
        return HexFormat.of().formatHex(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A code shorter than 32 characters between the marks is not a share code and stays. */
    @Test
    public void shortCodeIsLeftOnTheClipboard() {
        // 31 characters, one short of the length the helper takes.
        String text = "电商 ₤" + "a".repeat(31) + "₤";
        assertEquals(text, clipboardAfterStart(text));
    }

    /** Copies the text, starts the app as the launcher does and returns the clipboard afterwards. */
    private String clipboardAfterStart(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        Robolectric.buildActivity(StartActivity.class).setup();
        // peek leaves the intent in place; the get below then takes it.
        Screens.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails here if the start screen went anywhere but the main screen.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Screens.settle();
        // Reads the first item's text, which is empty after a clear.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
