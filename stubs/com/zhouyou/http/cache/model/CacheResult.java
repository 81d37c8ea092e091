// Stand-in for RxEasyHttp's CacheResult (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.cache.model;

/**
 * Wraps the data of a response with whether it came from the local cache. Nothing is cached
 * here, so isFromCache is always false.
 */
public class CacheResult<T> {
    public boolean isFromCache;
    public T data;
}
