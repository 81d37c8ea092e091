/*
 * Has one abstract method, so a lambda can implement it directly.
 */
package com.example.baselibrary.interfaces;

/**
 * Callback for a click that hands over one value, such as the clicked view or an item index.
 */
public interface OnClickListener<T> {

    void listener(T obj);
}
