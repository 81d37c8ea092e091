/*
 * Has one abstract method, so a lambda or method reference fits.
 */
package com.example.baselibrary.interfaces;

/**
 * Implemented by a web page that can be pointed at a new address.
 */
public interface WebUrl {

    void setUrl(String url);
}
