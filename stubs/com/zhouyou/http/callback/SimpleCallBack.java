// Stand-in for RxEasyHttp's SimpleCallBack (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.callback;

/**
 * The callback the app subclasses, as an anonymous class naming its data type.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
