/*
 * Has one abstract method, so a lambda or method reference fits.
 */
package com.example.baselibrary.interfaces;

/**
 * Implemented by a page whose content can be reloaded on request.
 */
public interface Refresh {

    void onRefreshListener();
}
