/*
 * Holds response data for Resource.response, which reads it through the package-private getter.
 */
package com.example.baselibrary.utils.http;

/**
 * Wraps the data of a response so it can be turned into a {@link Resource}. The data may be null.
 */
public class ResponModel<T> {
    private T data;

    public ResponModel(T data) {
        this.data = data;
    }

    T getData() {
        return data;
    }
}
