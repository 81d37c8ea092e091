// Stand-in for RxEasyHttp's PostRequest (com.github.zhou-you:RxEasyHttp), which no registry serves.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST request. It is sent with OkHttp on an io thread, and its result is delivered on the
 * Android main thread.
 */
public class PostRequest extends BaseBodyRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    public PostRequest(String url) {
        super(url);
    }

    /**
     * Sends the request and hands the data, read as the callback's type argument, to onSuccess.
     */
    public <T> Disposable execute(CallBack<T> callBack) {
        return this.<T>send(typeArgument(callBack))
                .subscribe(callBack::onSuccess, e -> callBack.onError(ApiException.handleException(e)));
    }

    /**
     * Sends the request; the returned Observable emits the data, read as the proxy's type, once.
     */
    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return send(proxy.getType());
    }

    /**
     * The type argument the callback's anonymous class gives SimpleCallBack or CallBack.
     */
    private static Type typeArgument(CallBack<?> callBack) {
        Type type = callBack.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    /**
     * Each request is sent once, with no cache and no retry; the library by default retries a
     * failed request.
     */
    private <T> Observable<T> send(Type type) {
        return Observable.<T>create(emitter -> {
            try {
                Request request = new Request.Builder()
                        .url(fullUrl())
                        .headers(okhttp3.Headers.of(headers))
                        .post(RequestBody.create(JSON, json == null ? "" : json))
                        .build();
                Call call = CLIENT.newCall(request);
                // Disposing cancels the call, so a cancelled request ends without a callback.
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw new ApiException(response.code(), response.message(), null);
                    }
                    emitter.onNext(this.<T>parse(body, type));
                    emitter.onComplete();
                }
            } catch (Exception e) {
                emitter.tryOnError(ApiException.handleException(e));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A String type gets the body as it came, whatever its code. Any other type is read from the
     * envelope's data, which must be present with code 0; CacheResult wraps the data it names.
     */
    @SuppressWarnings("unchecked")
    private <T> T parse(String body, Type type) throws ApiException {
        if (type == String.class) {
            return (T) body;
        }
        boolean cached = type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == CacheResult.class;
        Type dataType = cached ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
        ApiResult<Object> result;
        try {
            result = GSON.fromJson(body, TypeToken.getParameterized(ApiResult.class, dataType).getType());
        } catch (JsonParseException e) {
            throw new ApiException(ApiException.PARSE_ERROR, "解析错误", e);
        }
        if (result == null) {
            throw new ApiException(ApiException.PARSE_ERROR, "解析错误", null);
        }
        if (!result.isOk()) {
            throw new ApiException(result.getCode(), result.getMsg(), null);
        }
        if (result.getData() == null) {
            throw new ApiException(ApiException.PARSE_ERROR, "没有数据", null);
        }
        if (!cached) {
            return (T) result.getData();
        }
        CacheResult<Object> cacheResult = new CacheResult<>();
        cacheResult.data = result.getData();
        return (T) cacheResult;
    }
}
