package com.garberel.dianshang.ui.fragment.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.ui.activity.AddressListActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.activity.WebXyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The web page and what its page asks of the app through window.android. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    private int port;

    @Before
    public void startBackend() throws Exception {
        port = MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        PrefUtils.setSigInProtocol(false);
    }

    /** A web link opens the page on the backend; the page's IT_myAddress opens the address list. */
    @Test
    public void webLinkLoadsThePageWhoseBridgeOpensScreens() {
        WebView page = open("/mall/myAddress");
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://api.mall.example/mall/myAddress?time="));
        bridge(page).openNative("{\"jump\":\"IT_myAddress\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A command the app does not know, or one without a name, is passed over and the bridge goes on. */
    @Test
    public void unknownCommandIsPassedOver() {
        WebView page = open("/mall/myAddress");
        bridge(page).openNative("{\"jump\":\"IT_noSuchCommand\"}");
        bridge(page).openNative("{}");
        bridge(page).openNative("{\"jump\":\"IT_myAddress\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Before the agreement is accepted a web link opens the agreement's web screen with the page. */
    @Test
    public void webLinkBeforeTheAgreementLoadsThePage() {
        PrefUtils.setSigInProtocol(true);
        ActivityUtils.startWebViewActivity("/mall/registAg1");
        WebXyActivity activity = Robolectric.buildActivity(WebXyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settle();
        WebView page = Screens.webView(activity.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://api.mall.example/mall/registAg1"));
    }

    /** The page's picture is saved to the gallery once storage access is granted. */
    @Test
    public void downImageSavesThePicture() {
        WebView page = open("/mall/invite");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        bridge(page).openNative("{\"jump\":\"IT_downImage\",\"param\":\"{\\\"imgPath\\\":\\\"http://127.0.0.1:" + port + "/img/goods101.png\\\"}\"}");
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** The page's share opens the invitation sheet; saving the poster stores it in the gallery. */
    @Test
    public void shareLinksOpensTheSheetThatSavesThePoster() {
        WebView page = open("/mall/invite");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        bridge(page).openNative("{\"jump\":\"IT_ShareLinks\",\"param\":\"{\\\"url\\\":\\\"https://api.mall.example/mall/invite\\\","
                + "\\\"title\\\":\\\"邀请好友\\\",\\\"pageCode\\\":\\\"ym_invite_friend\\\",\\\"shareType\\\":1}\"}");
        // The sheet shows, then its QR code once the logo has loaded.
        Screens.settleUntil(WebFragmentTest::qrCodeShown);
        assertTrue(Screens.shown(), Screens.shown().contains("呼朋唤友") && Screens.shown().contains("保存图片 | QQ | 取消"));
        assertTrue(Screens.tap("保存图片"));
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** Plain mode: another page's share opens the plain 分享至 sheet, whose QQ saves the poster on Android 11 and later. */
    @Test
    public void plainShareSheetsQqSavesThePoster() {
        WebView page = open("/mall/invite");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        bridge(page).openNative("{\"jump\":\"IT_ShareLinks\",\"param\":\"{\\\"url\\\":\\\"https://api.mall.example/mall/invite\\\","
                + "\\\"title\\\":\\\"好物分享\\\",\\\"pageCode\\\":\\\"ym_goods_detail\\\",\\\"shareType\\\":1}\"}");
        Screens.settle();
        assertTrue(Screens.shown(), Screens.seen("分享至"));
        assertTrue(Screens.tap("QQ"));
        Screens.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    /** Opens a web link as the app does and returns the page's web view. */
    private static WebView open(String url) {
        ActivityUtils.startWebViewActivity(url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screens.settle();
        return Screens.webView(activity.getWindow().getDecorView());
    }

    private static boolean qrCodeShown() {
        for (View root : Screens.roots()) {
            ImageView qrCode = root.findViewById(R.id.erweimaIv);
            if (qrCode != null && qrCode.getDrawable() != null) {
                return true;
            }
        }
        return false;
    }

    private static WebFragment.JavaScriptinterface bridge(WebView page) {
        return (WebFragment.JavaScriptinterface) shadowOf(page).getJavascriptInterface("android");
    }
}
