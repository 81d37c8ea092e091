package com.garberel.dianshang.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

@RunWith(RobolectricTestRunner.class)
public class AppFrontBackHelperTest {
    private final ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        PrefUtils.setSigInProtocol(false);
    }

    /** J68: a copied share code is sent when the main screen starts and taken off the clipboard. */
    @Test
    public void copiedShareCodeIsLookedUpAndCleared() {
        String clip = clipboardAfterStart("【电商】复制口令 ₤" + "a".repeat(32) + "₤ 打开电商");
        assertEquals("", clip);
        assertFalse(Screens.shown(), Screens.shown().contains("口令"));
    }

    /** A code shorter than 32 characters between the marks is not a share code and stays. */
    @Test
    public void shortCodeIsLeftOnTheClipboard() {
        String text = "电商 ₤" + "a".repeat(31) + "₤";
        assertEquals(text, clipboardAfterStart(text));
    }

    /** Copies the text, starts the app as the launcher does and returns the clipboard afterwards. */
    private String clipboardAfterStart(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        Robolectric.buildActivity(StartActivity.class).setup();
        Screens.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Screens.settle();
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
