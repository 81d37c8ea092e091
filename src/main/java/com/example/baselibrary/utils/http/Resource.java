/*
 * Holds one request outcome as an immutable value: the state code decides which fields count, and
 * handler turns it into callback calls. Loading carries only a message, success only data, failure
 * a code and message, and error only a throwable; the other fields stay null or 0.
 */
package com.example.baselibrary.utils.http;

/**
 * The state of a request as seen by a screen: loading, success, failure (the server answered
 * with a non-OK code) or error (the request itself failed). View models post it through live
 * data, and the screen passes its callback to {@link #handler(OnHandleCallback)}.
 */
public class Resource<T> {
    /**
     * Codes for the switch in handler; a new state needs a constant here and a case there, or
     * handler calls nothing for it.
     */
    private static final int LOADING = 0;
    private static final int SUCCESS = 1;
    private static final int FAILURE = 2;
    private static final int ERROR = 3;

    private final int state;
    private final T data;
    private final int code;
    private final String msg;
    private final Throwable error;

    /**
     * Private, so every instance comes from a factory below, and the filled fields always match
     * the state.
     */
    private Resource(int state, T data, int code, String msg, Throwable error) {
        this.state = state;
        this.data = data;
        this.code = code;
        this.msg = msg;
        this.error = error;
    }

    public static <T> Resource<T> loading(String msg) {
        return new Resource<>(LOADING, null, 0, msg, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, 0, null, null);
    }

    /**
     * A successful response; its data (which may be null) is delivered to onSuccess.
     */
    public static <T> Resource<T> response(ResponModel<T> model) {
        // Builds the same SUCCESS state as success(data), so a callback cannot tell which factory
        // was used.
        return new Resource<>(SUCCESS, model.getData(), 0, null, null);
    }

    public static <T> Resource<T> failure(int code, String msg) {
        return new Resource<>(FAILURE, null, code, msg, null);
    }

    public static <T> Resource<T> error(Throwable t) {
        return new Resource<>(ERROR, null, 0, null, t);
    }

    /**
     * Calls the callback method for this state. Every final state (success, failure and error) is
     * followed by onCompleted, so a screen can close its progress there whatever the outcome.
     */
    public void handler(OnHandleCallback<T> callback) {
        // Loading is not followed by onCompleted, and no state ever calls onProgress.
        switch (state) {
            case LOADING:
                callback.onLoading(msg);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                callback.onCompleted();
                break;
            case FAILURE:
                callback.onFailure(code, msg);
                callback.onCompleted();
                break;
            case ERROR:
                callback.onError(error);
                callback.onCompleted();
                break;
            default:
                break;
        }
    }

    /**
     * Implementers must supply all six methods, even onProgress, which handler never calls.
     */
    public interface OnHandleCallback<T> {
        void onLoading(String msg);

        void onSuccess(T data);

        void onFailure(int code, String msg);

        void onError(Throwable e);

        void onCompleted();

        void onProgress(int progress, long total);
    }
}
