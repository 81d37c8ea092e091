/*
 * Holds a builder that keeps every confirm-dialog setter but returns its own type from each.
 */
package com.garberel.dianshang.ui.dialog;

/**
 * The notification-permission prompt: a confirm dialog with one button and the close cross.
 */
public class MyAlertDialogNoticeQx {

    public static final class Builder extends MyAlertDialogQd.Builder<Builder> {
    }
}
