/*
 * A single-method callback, generic in the type of value it receives.
 */
package com.garberel.dianshang.interfaces;

/**
 * General one-value callback: the owner hands back a view, a bean or a dialog through setBean.
 */
public interface DataBean<T> {
    void setBean(T t);
}
