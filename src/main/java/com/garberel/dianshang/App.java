/*
 * Application subclass whose onCreate sets up the shared helpers, the HTTP client's base address
 * and ARouter before any activity runs. After ARouter.init it registers a fixed set of route
 * groups by reflection, logging and skipping any class that fails. It then reruns ARouter's
 * post-init step so that the interceptor service is found. getHttpHeads is a static pass-through
 * to InsertHelp.
 */
package com.garberel.dianshang;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Method;

/**
 * The application: sets up what the screens rely on before the first activity starts.
 */
public class App extends Application {
    private static final String TAG = "App";
    /**
     * Route groups that ARouter's build plugin would register. They are loaded by name, as ARouter
     * loads its generated classes, so a group whose screens are not all built yet is skipped.
     */
    private static final String[] ROUTE_GROUPS = {
            "com.alibaba.android.arouter.routes.ARouter$$Group$$apps",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$mqtts",
            "com.alibaba.android.arouter.routes.ARouter$$Group$$arouter"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // PrefUtils and AppCache hand this context to every screen, helper and request.
        PrefUtils.init(this);
        AppCache.setContext(this);
        // RxEasyHttp's global base url: the app's host, for requests that name none.
        EasyHttp.getInstance().setBaseUrl("https://api.mall.example");
        // init must come before addRouteGroup and the afterInit call below, because both use the
        // initialised router.
        ARouter.init(this);
        for (String name : ROUTE_GROUPS) {
            try {
                // newInstance needs a public no-argument constructor. Any failure, including a
                // missing class or a failed cast, is caught, so one group cannot stop startup.
                ARouter.getInstance().addRouteGroup((IRouteGroup) Class.forName(name).newInstance());
            } catch (Exception e) {
                Log.w(TAG, "route group not registered: " + name, e);
            }
        }
        // ARouter looked its interceptor service up in init, before the groups were added; without
        // it every navigation that is not a green channel fails. Look it up again.
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            // afterInit is not public, so access is opened before the static invoke with a null
            // receiver.
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (Exception e) {
            Log.w(TAG, "interceptor service not found", e);
        }
    }

    /**
     * The "systemData" header value sent with every request.
     */
    public static String getHttpHeads(Context context) {
        return InsertHelp.getHttpHeads(context);
    }
}
