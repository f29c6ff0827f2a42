/*
 * Shows short toasts through the application context, so callers need no activity; the resource
 * overload resolves the string first, and showError and showMessage show their text exactly as
 * show does.
 */
package com.dradevex.boba.utils;

import android.widget.Toast;

import com.dradevex.boba.MyApplication;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {
    public static void show(String message) {
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(MyApplication.getAppContext().getString(resId));
    }

    public static void showError(String message) {
        show(message);
    }

    public static void showMessage(String message) {
        show(message);
    }
}
