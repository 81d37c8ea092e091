/*
 * Creates a FirstDialog subtype through withBean, so a second notice queue can show notices as its
 * own class.
 */
package com.garberel.dianshang.ui.dialog;

import com.example.baselibrary.bean.DialogBean3;

/**
 * The second queue of type-1 home notices; it shows a notice the same way as FirstDialog.
 */
public class First2Dialog extends FirstDialog {

    public static First2Dialog newInstance(DialogBean3 bean) {
        return withBean(new First2Dialog(), bean);
    }
}
