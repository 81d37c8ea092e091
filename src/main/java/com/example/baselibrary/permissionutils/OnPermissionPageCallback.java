package com.example.baselibrary.permissionutils;

/**
 * Marks a listener for the user's return from the app's permission settings page.
 */
public interface OnPermissionPageCallback {
}
