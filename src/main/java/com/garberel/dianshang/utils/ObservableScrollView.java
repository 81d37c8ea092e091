/*
 * Adds nothing to NestedScrollView but its two constructors: the one used from code and the one
 * the layout inflater calls with XML attributes.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolling root of the goods detail screens. It is a NestedScrollView so the lists inside it
 * scroll together with the page.
 */
public class ObservableScrollView extends NestedScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
