/*
 * Material TabLayout under its own class name, with the code and XML constructors only, so every
 * tab behaves exactly as in TabLayout.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout of the lottery home page, filled in code with one tab per category; it adds nothing
 * to the material TabLayout.
 */
public class MyTabLayout2 extends TabLayout {

    public MyTabLayout2(Context context) {
        super(context);
    }

    public MyTabLayout2(Context context, AttributeSet attrs) {
        // The constructor used when the tab bar is inflated from XML.
        super(context, attrs);
    }
}
