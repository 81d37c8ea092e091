/*
 * Signs in and opens the message centre, which hosts a fragment whose HomeMessageAdapter holds the
 * category rows. systemUnread reads that adapter by reflection, so the wait ends on the loaded
 * data rather than on what happens to be drawn. The test then checks the chat rows, the room id
 * passed when one opens, and that swiping up reaches the recommended goods.
 */
package com.garberel.dianshang.ui.fragment.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.adapter.HomeMessageAdapter;
import com.garberel.dianshang.backend.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentMsgActivityTest {

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /**
     * The message centre counts the new user's unread welcome message under 系统消息, which
     * shows below the chat list, whose rows read the rooms' own names and open their room; the page
     * scrolls on to the recommended goods.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void countsTheUnreadWelcomeMessage() {
        Users.signIn();
        HomeFragmentMsgActivity activity = Robolectric.buildActivity(HomeFragmentMsgActivity.class).setup().get();
        // The unread count arrives with a later load, so the test waits until it reads 1 instead
        // of checking right after setup.
        Screens.settleUntil(() -> systemUnread(activity) == 1);
        assertEquals(1, systemUnread(activity));
        assertTrue(Screens.shown(), Screens.shown().contains("交易物流 | 换得信息 | 活动信息"));
        assertTrue(Screens.seen("系统消息"));
        Screens.settleUntil(() -> Screens.shown().contains("晒单交流群"));
        assertTrue(Screens.shown(), Screens.seen("幸运大厅") && Screens.seen("晒单交流群"));
        assertTrue(Screens.tap("晒单交流群"));
        // chatId 2 is the id of the tapped room, 晒单交流群.
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("chatId"));
        // Swiping up from 系统消息 scrolls the page past the message rows to the recommended goods.
        assertTrue(Screens.swipeUp("系统消息"));
        assertTrue(Screens.seen("无线蓝牙耳机"));
    }

    /**
     * Reads mAdapter from the host's first fragment; index 1 of its data is the 系统消息 row. It
     * returns -1 until at least two rows have loaded, so the wait above keeps polling instead of
     * failing on an index error.
     */
    private static int systemUnread(HomeFragmentMsgActivity activity) {
        HomeMessageAdapter adapter = ReflectionHelpers.getField(activity.getSupportFragmentManager().getFragments().get(0), "mAdapter");
        return adapter.getData().size() < 2 ? -1 : adapter.getData().get(1).getNum();
    }
}
