/*
 * Only passes its two constructors through to the X5 WebView, so it can be created from code or
 * inflated from a layout with XML attributes.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * WebView of the H5 pages, on the Tencent X5 engine (it falls back to the system WebView when
 * the X5 core is not installed). The hosting fragment sets its settings and clients.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
