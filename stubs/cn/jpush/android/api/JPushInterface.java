// Stand-in for the JPush Android client's JPushInterface (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Entry point of the push client. No push server is reached from this build: the alias and tags
 * of this device are kept here, and callbacks come on the main thread.
 */
public class JPushInterface {
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    /**
     * Starts the push client for the application. No push connection is opened in this build;
     * alias and tags work without it.
     */
    public static void init(Context context) {
    }

    /**
     * Sets the alias and tags of this device, replacing the earlier ones. A null alias or null
     * tags leaves that part as it was; an empty alias or empty tags clears it. The callback gets
     * code 0 with what was asked for.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (alias != null) {
            sAlias = alias.isEmpty() ? null : alias;
        }
        if (tags != null) {
            sTags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Always answers code 0 without reaching a server, unlike the SDK, which
                    // returns the server's result code.
                    callback.gotResult(0, alias, tags);
                }
            });
        }
    }

    /**
     * Removes the alias of this device. sequence tells the answer apart in the SDK's callback.
     */
    public static void deleteAlias(Context context, int sequence) {
        // Ignores sequence and sends no result, unlike the SDK, which answers through
        // JPushMessageService.
        sAlias = null;
    }
}
