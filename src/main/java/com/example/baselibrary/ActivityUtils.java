/*
 * Wraps ARouter navigation in static helpers so callers open screens by route with fixed extra
 * keys. Some helpers build a postcard directly from an ARouterPath constant and attach typed
 * extras. The rest put KEY_HEAD in front of a path with a query string and hand the resulting URI
 * to showActivity, where ARouter takes the route from the URI path and the query parameters as
 * extras. startWebViewActivity decides between two outcomes: links already starting with KEY_HEAD
 * are routed as they are, while other links are made absolute if needed, have '&' replaced by
 * KEY_WEB_AND and are encoded into the url parameter of a web page route. greenChannel() makes a
 * navigation skip ARouter interceptors.
 */
package com.example.baselibrary;

import static com.example.baselibrary.ARouterPath.*;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.utils.PrefUtils;

public class ActivityUtils {
    /**
     * Scheme and host put in front of relative route strings; showActivity leaves a string that
     * already starts with it unchanged, so both forms end up as the same URI.
     */
    public static final String KEY_HEAD = "links://shop.example";
    /**
     * Single character that replaces each '&' in a web url before encoding, so the embedded url
     * carries no '&' of its own beside the separators of the outer query.
     */
    public static final String KEY_WEB_AND = "\u9f7e";
    private static String TAG = ActivityUtils.class.getSimpleName();

    public static void startMain() {
        // Defaults are type 0 and an empty Bundle, never null, under the "bundle" key.
        startMain(0, new Bundle());
    }

    public static void startMain(int type) {
        startMain(type, new Bundle());
    }

    /**
     * With greenChannel, no interceptor can redirect or block the start of the main screen.
     */
    public static void startMain(int type, Bundle bundle) {
        ARouter.getInstance().build(MAIN_ACTIVITY).withBundle("bundle", bundle).withInt("type", type)
                .greenChannel().navigation();
    }

    public static void startSignIn() {
        startSignIn(0);
    }

    public static void startSignIn(int type) {
        ARouter.getInstance().build(SIGN_IN_ACTIVITY).withInt("type", type)
                .greenChannel().navigation();
    }

    /**
     * This Uri variant carries no "type" extra, and the receiver reads the Parcelable under "uri"
     * instead.
     */
    public static void startSignIn(Uri uri) {
        ARouter.getInstance().build(SIGN_IN_ACTIVITY)
                .withParcelable("uri", uri).greenChannel().navigation();
    }

    public static void startTabActivity(int tabType) {
        startTabActivity(tabType, 0);
    }

    public static void startTuanTabActivity(int tabType) {
        startTuanTabActivity(tabType, 0);
    }

    /**
     * Unlike the main and sign-in helpers, no greenChannel is used, so registered interceptors run
     * before the tab screen opens; the one-argument overloads pass level 0 under "page".
     */
    public static void startTabActivity(int tabType, int tabLevel) {
        ARouter.getInstance()
                .build(TAB_ACTIVITY)
                .withInt("type", tabType)
                .withInt("page", tabLevel)
                .navigation();
    }

    public static void startTuanTabActivity(int tabType, int tabLevel) {
        ARouter.getInstance()
                .build(TUAN_TAB_ACTIVITY)
                .withInt("type", tabType)
                .withInt("page", tabLevel)
                .navigation();
    }


    public static void startWebViewActivity(String url, String title) {
        startWebViewActivity(url, title, false);
    }

    public static void startWebViewActivity(String url) {
        startWebViewActivity(url, "");
    }

    public static void startWebViewActivity(String url, boolean finishByCurrent) {
        startWebViewActivity(url, "", finishByCurrent);
    }

    /**
     * Example: url "/mall/item?id=1&n=2" has no "http" and contains "/mall/", so the base url is
     * put in front. Every '&' then becomes KEY_WEB_AND, and the whole url is Uri-encoded and sent
     * as "url=" to the web route through showActivity. url must not be null, since startsWith is
     * called on it first.
     */
    public static void startWebViewActivity(String url, String title, boolean finishByCurrent) {
        // A link already in route form skips the web page and is navigated directly, and title is
        // not used on this branch.
        if (url.startsWith(KEY_HEAD)) {
            showActivity(url, finishByCurrent);
        } else {
            // An occurrence of "http" anywhere in the string, not just as a scheme prefix, keeps
            // the url as given.
            if (!url.contains("http") && url.contains("/mall/")) {
                url = UrlHelp.getBsseUrl() + url;
            }
            // The replacement must come before encoding, because after Uri.encode each '&' is
            // already %26 and replaceAll would no longer find it.
            url = Uri.encode(url.replaceAll("&", KEY_WEB_AND));
            Log.d(TAG, "startWebViewActivity: " + url);
            // Which web page opens depends on the stored sign-in protocol flag. The title is
            // encoded as well, so a '&' in it cannot split the query.
            title = Uri.encode(title);
            if (!PrefUtils.isSigInProtocol()) {
                showActivity(WEB_ACTIVITY + "?title=" + title + "&url=" + url, finishByCurrent);
            } else {
                showActivity(WEBXY_ACTIVITY + "?title=" + title + "&url=" + url, finishByCurrent);
            }
        }
    }

    /**
     * The one-argument form passes true, which routes without greenChannel.
     */
    public static void showActivity(String str) {
        showActivity(str, true);
    }

    /**
     * Routes the same way as the two-argument showActivity, but navigation(activity, requestCode)
     * starts the target for a result delivered to that activity. This overload has no try/catch,
     * so a null str or a failing navigation throws to the caller, while an empty str does nothing.
     */
    public static void showActivity(String str, boolean finishByCurrent, Activity activity, int requestCode) {
        if (!str.isEmpty()) {
            Uri uri;
            if (str.startsWith(KEY_HEAD)) {
                uri = Uri.parse(str);
                // finishByCurrent does not finish anything: true routes without greenChannel, so
                // interceptors run, and false adds greenChannel.
                if (finishByCurrent) {
                    ARouter.getInstance().build(uri).navigation(activity, requestCode);
                } else {
                    ARouter.getInstance().build(uri).greenChannel().navigation(activity, requestCode);
                }
            } else {
                uri = Uri.parse(KEY_HEAD + str);
                if (finishByCurrent) {
                    ARouter.getInstance().build(uri).navigation(activity, requestCode);
                } else {
                    ARouter.getInstance().build(uri).greenChannel().navigation(activity, requestCode);
                }
            }
        }


    }

    /**
     * This two-argument form is the one used by every string-based helper in this class. It
     * swallows any exception, including the NullPointerException from a null str, so a failed
     * navigation returns silently.
     */
    public static void showActivity(String str, boolean finishByCurrent) {
        try {
            if (!str.isEmpty()) {
                Uri uri;
                if (str.startsWith(KEY_HEAD)) {
                    uri = Uri.parse(str);
                    if (finishByCurrent) {
                        ARouter.getInstance().build(uri).navigation();
                    } else {
                        ARouter.getInstance().build(uri).greenChannel().navigation();
                    }
                } else {
                    uri = Uri.parse(KEY_HEAD + str);
                    if (finishByCurrent) {
                        ARouter.getInstance().build(uri).navigation();
                    } else {
                        ARouter.getInstance().build(uri).greenChannel().navigation();
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Passes the bean as a Serializable under "data" with greenChannel.
     */
    public static void startDengjiDialogActivity(BaseBean vo) {
        ARouter.getInstance()
                .build(DengjiDialogActivity)
                .withSerializable("data", vo)
                .greenChannel()
                .navigation();
    }

    //跳转新手弹窗
    public static void startNewUserDialogActivity2(int type, String title, String path, String content) {
        // The int and the three strings go as separate named extras rather than in a query string,
        // so no encoding is needed.
        ARouter.getInstance()
                .build(NewUserDialogActivity2)
                .withInt("type", type)
                .withString("title", title)
                .withString("path", path)
                .withString("content", content)
                .greenChannel()
                .navigation();
    }

    public static void startNewUserDialogActivity3(BaseBean vo) {
        ARouter.getInstance()
                .build(NewUserDialog3Activity)
                .withSerializable("data", vo)
                .greenChannel()
                .navigation();
    }

    //跳转抽奖页面
    public static void startLotteryMain(int type, Bundle bundle) {
        ARouter.getInstance()
                .build(ARouterPath.LOTTERY_MAIN_ACTIVITY)
                .withBundle("bundle", bundle)
                .withInt("type", type)
                .greenChannel()
                .navigation();
    }

    //跳转抽奖成功页面
    public static void toLotterySuccessActivity(BaseBean vo) {
        // The bean travels under "bean", not "data" as in the dialog helpers, so the receiver must
        // read that key.
        ARouter.getInstance()
                .build(ARouterPath.LOTTERY_GOOD_SUCCESS_ACTIVITY)
                .withSerializable("bean", vo)
                .greenChannel()
                .navigation();
    }

    //首页模块列表
    public static void startHomeModuleListActivity(int type, String title, String indexModuleId, boolean finishByCurrent, String indexId) {
        // Values are encoded before concatenation, so a title containing '&' or '?' cannot
        // corrupt the query.
        showActivity(HOME_MODULE_LIST_ACTIVITY + "?type=" + type + "&title=" + Uri.encode(title) + "&id=" + Uri.encode(indexModuleId) + "&indexId=" + Uri.encode(indexId), finishByCurrent);
    }

    /**
     * Example: type 2, title "A&B", id "9" and false give
     * "/apps/HomeModuleLisActivity?type=2&title=A%26B&id=9&indexId=", routed with greenChannel;
     * indexId is always empty in this overload.
     */
    public static void startHomeModuleListActivity(int type, String title, String indexModuleId, boolean finishByCurrent) {
        startHomeModuleListActivity(type, title, indexModuleId, finishByCurrent, "");
    }

    //搜索跳转
    public static void startHomeSearch(int type, String content, String source, boolean finishByCurrent) {
        // Same as above: content is encoded before it is appended, so search text with '&' cannot
        // split the parameters.
        showActivity(HomeSearchActivity + "?type=" + type + "&content=" + Uri.encode(content) + "&source=" + Uri.encode(source), finishByCurrent);
    }
}
