/*
 * Material TabLayout under its own class name, with the code and XML constructors only, so it
 * behaves exactly like TabLayout.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout used by the goods tab page layout; it adds nothing to the material TabLayout.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    /**
     * The constructor used when the tab bar is inflated from XML.
     */
    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
