/*
 * Creates a FirstDialog subtype through withBean for type-3 notices, so they are shown as their
 * own class.
 */
package com.garberel.dianshang.ui.dialog;

import com.example.baselibrary.bean.DialogBean3;

/**
 * Type-3 home notices, shown after a START11 event; it shows a notice the same way as
 * FirstDialog.
 */
public class First3Dialog extends FirstDialog {

    public static First3Dialog newInstance(DialogBean3 bean) {
        return withBean(new First3Dialog(), bean);
    }
}
