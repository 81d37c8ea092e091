// Stand-in for the JPush Android client's TagAliasCallback (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Told the result of setAliasAndTags: code 0 on success, an error code otherwise, with the alias
 * and tags that were asked for.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
