package com.garberel.dianshang.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.bean.DialogBean3;
import com.example.baselibrary.utils.DateTime;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.Screens;
import com.garberel.dianshang.Users;
import com.garberel.dianshang.backend.MallServer;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.model.MainViewModel;
import com.garberel.dianshang.ui.activity.login.LoginActivity;
import com.garberel.dianshang.ui.dialog.StartDialog;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app's RxJava timers, for the tests that set it as their clock. */
    private final TestScheduler time = new TestScheduler();

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    @Before
    public void startBackend() throws Exception {
        MallServer.start();
        UrlHelp.setBsseUrl("https://api.mall.example");
        AppCache.setAccessToken(null);
        // The launch config (review mode off) arrives before the main screen starts.
        ReviewHelp.setCheckCode(false);
    }

    /** The splash ad counts down; tapping it opens the advertised goods. */
    @Test
    public void splashAdTapOpensTheAdvertisedGoods() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        MainActivity main = main(launch("{'advertImgUrl':'/img/ad.png','targetType':'mall_goods_detail','targetValue':'101'}")).get();
        time.triggerActions();
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("跳过3s"));
        DialogFragment ad = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("start");
        ad.getDialog().findViewById(R.id.cl_max).performClick();
        Screens.settle();
        assertFalse(Screens.shown().contains("跳过"));
        assertEquals("101", started(GoodDetailActivity.class).getStringExtra("id"));
    }

    /** Tapping a splash ad for a coupon module opens that module's coupon goods. */
    @Test
    public void couponSplashAdOpensItsModule() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        MainActivity main = main(launch("{'advertImgUrl':'/img/ad.png','targetType':'sc_coupon_detail','targetValue':'7'}")).get();
        time.triggerActions();
        Screens.settle();
        DialogFragment ad = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("start");
        ad.getDialog().findViewById(R.id.cl_max).performClick();
        Screens.settle();
        assertEquals("7", started(HomeModuleLisActivity.class).getStringExtra("id"));
    }

    /** Untouched, the splash ad closes itself when its countdown ends. */
    @Test
    public void splashAdClosesItselfAfterTheCountdown() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        main(launch("{'advertImgUrl':'/img/ad.png'}"));
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("跳过1s"));
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        Screens.settle();
        assertFalse(Screens.shown(), Screens.shown().contains("跳过"));
    }

    /** The guide's last page offers its button, which selects the tab; later starts skip it. */
    @Test
    public void guidePagesShowOnceAndTheirButtonSelectsATab() {
        String guided = "{'manualSwitchIsShow':1,'manualSwitch':1,'jumpType':2,'guidance':['/img/g1.png','/img/g2.png']}";
        MainActivity main = main(launch(guided)).get();
        Screens.settleUntil(() -> Screens.shown().contains("我的"));
        assertFalse(Screens.shown().contains("立即体验"));
        DialogFragment guide = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("guide2");
        ((ViewPager) guide.getDialog().findViewById(R.id.vp_guide)).setCurrentItem(1);
        assertTrue(Screens.tap("立即体验"));
        Screens.settle();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        main = main(launch(guided)).get();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("guide2"));
    }

    /** The server's tabs show their words whole, on one line, and switch pages; its login-only message tab opens sign-in for a guest instead. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsSwitchAndALoginOnlyTabOpensSignIn() {
        MainActivity main = main(new Bundle()).get();
        Screens.settleUntil(() -> Screens.shown().contains("消息"));
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertTrue(Screens.seen("低价团购"));
        TextView label = (TextView) Screens.find(main.findViewById(R.id.tab),
                v -> v instanceof TextView && ((TextView) v).getText().toString().equals("低价团购"));
        assertEquals(1, label.getLineCount());
        assertTrue(Screens.tap("低价团购"));
        Screens.settle();
        assertEquals(3, pager.getCurrentItem());

        assertTrue(Screens.tap("消息"));
        Screens.settle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(started(LoginActivity.class) != null);
    }

    /** After START11 the notices are fetched again and a type-3 notice is shown. */
    @Test
    public void startUpNoticeIsShownAndClosedByItsButton() {
        MainActivity main = main(new Bundle()).get();
        Screens.settle();
        EventBus.getDefault().post(EventBusType.START11);
        Screens.settle();
        DialogBean3 notice = new Gson().fromJson("{'type':3,'content':'系统维护通知','btnTitle':'知道了','isClose':1}", DialogBean3.class);
        new ViewModelProvider(main).get(MainViewModel.class).mPopLiveData.update(new ArrayList<>(List.of(notice)));
        Screens.settle();
        assertTrue(Screens.shown(), Screens.shown().contains("系统维护通知"));
        assertTrue(Screens.tap("知道了"));
        Screens.settle();
        assertFalse(Screens.shown().contains("系统维护通知"));
    }

    /**
     * The installed version is offered the server's newer one; a second tap while downloading
     * waits, and the downloaded package is handed to the installer.
     */
    @Test
    public void olderVersionIsOfferedTheUpdate() {
        main(new Bundle());
        Screens.settleUntil(() -> Screens.shown().contains("新版本介绍"));
        assertTrue(Screens.shown(), Screens.shown().contains("v1.2.0新版本介绍"));
        assertTrue(Screens.shown(), Screens.shown().contains("修复已知问题，提升稳定性"));
        assertTrue(Screens.tap("立即更新"));
        Screens.settle();
        assertTrue(Screens.tap("立即更新"));
        Screens.settle();
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast());
        Screens.settleUntil(() -> ShadowToast.showedToast("下载成功"));
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** An update that is not forced is put off by a finger on the dialog's close button. */
    @Test
    public void updateDialogClosesByItsCloseButton() {
        main(new Bundle());
        Screens.settleUntil(() -> Screens.shown().contains("新版本介绍"));
        List<View> roots = Screens.roots();
        Screens.touch(roots.get(roots.size() - 1).findViewById(R.id.closeIv_dialog_updatev2));
        assertFalse(Screens.shown(), Screens.shown().contains("新版本介绍"));
    }

    /**
     * A signed-in start reports the day the app was opened; the auth code, which does not
     * decrypt, is kept as it is and the session stays.
     */
    @Test
    public void signedInStartReportsTheDayOpened() {
        Users.signIn();
        String authCode = AppCache.getAuthCode();
        String key = "user_open_time_" + AppCache.getUserId();
        main(new Bundle());
        Screens.settleUntil(() -> PrefUtils.getString(key, null) != null);
        assertEquals(DateTime.format(Calendar.getInstance(), "yyyy年MM月dd日"), PrefUtils.getString(key, null));
        Screens.settle();
        assertTrue(AppCache.isLogin());
        assertEquals(authCode, AppCache.getAuthCode());
    }

    /** Signing out in the settings clears the session and brings the main screen back. */
    @Test
    public void signingOutReturnsToTheMainScreen() {
        Users.signIn();
        main(new Bundle());
        Screens.settle();
        Robolectric.buildActivity(SettingActivity.class).setup();
        Screens.settle();
        assertTrue(Screens.tap("退出登录"));
        Screens.settle();
        assertTrue(Screens.tap("退出登录"));
        Screens.settle();
        assertFalse(AppCache.isLogin());
        assertEquals("", AppCache.getAuthCode());
        assertEquals(1, started(MainActivity.class).getIntExtra("type", 0));
    }

    /** After sign-in the me tab's head picture keeps its size: the user's number shows on the first screen. */
    @Test
    public void meTabShowsTheSignedInUserOnTheFirstScreen() {
        Users.signIn();
        MainActivity main = Users.openMe();
        Screens.settleUntil(() -> Screens.shown().contains("我的邀请码"));
        assertTrue(main.findViewById(R.id.tv_phone).getGlobalVisibleRect(new Rect()));
    }

    /** With notifications off, the home tab asks to turn them on and opens the settings. */
    @Test
    public void homeTabAsksToTurnOnNotifications() {
        Users.signIn();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        main(new Bundle());
        Screens.settleUntil(() -> Screens.shown().contains("首页"));
        assertTrue(Screens.tap("首页"));
        Screens.settleUntil(() -> Screens.shown().contains("别错过抽奖消息"));
        assertTrue(Screens.tap("打开通知"));
        Screens.settle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next().getAction());
        assertTrue(PrefUtils.getTzQxHomeTime() > 0);
    }

    private static Bundle launch(String json) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialogData", new Gson().fromJson(json, StartDialog.StartImgBean.class));
        return bundle;
    }

    /** Starts the main screen as the start screen does, with the launch bundle; no time passes. */
    private static ActivityController<MainActivity> main(Bundle bundle) {
        ActivityUtils.startMain(10, bundle);
        return Robolectric.buildActivity(MainActivity.class, next()).setup();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest started intent for that activity, dropping the others. */
    private static Intent started(Class<?> cls) {
        for (Intent intent; (intent = next()) != null; ) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Signs a new number in through the sign-in screen. */
}
