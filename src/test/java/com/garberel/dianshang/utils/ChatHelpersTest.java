/*
 * Opens the detail of goods 101 against MallServer, with the customer-service SDK set up in
 * startBackend, and checks the toast that its 客服 icon gives.
 */
package com.garberel.dianshang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.moor.imkf.utils.YKFUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatHelpersTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        // The start screen initialises the customer-service SDK with the App.
        YKFUtils.init(RuntimeEnvironment.getApplication());
    }

    /** The 客服 icon of a goods detail says that online customer service is not available. */
    @Test
    public void serviceIconSaysChatIsNotAvailable() {
        GoodDetailActivity activity = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("id", "101")).setup().get();
        // 正品保障 is on the loaded detail, so the icon is clicked only once the goods data are in.
        Screens.settleUntil(() -> Screens.shown().contains("正品保障"));
        // performClick returns true only when a click listener is set, so this also checks that
        // the icon has one.
        assertTrue(activity.findViewById(R.id.iv_kf).performClick());
        Screens.settle();
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
