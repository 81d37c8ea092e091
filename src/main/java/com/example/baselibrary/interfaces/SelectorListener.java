/*
 * Has one two-argument abstract method, so a two-parameter lambda fits.
 */
package com.example.baselibrary.interfaces;

/**
 * Callback for a choice made in a selector: the chosen item and its position in the list.
 */
public interface SelectorListener<T> {

    void onListener(T item, int position);
}
