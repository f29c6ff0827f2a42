/*
 * Package and device helpers: whether a package is installed, whether a string is a mobile number,
 * a file-safe form of any text, and this app's own version name and code, read from the
 * PackageManager through the application context.
 */
package com.dradevex.boba.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dradevex.boba.MyApplication;

import java.util.regex.Pattern;

/**
 * Small app and device helpers.
 */
public class AppUtils {
    /** 11 digits starting with 1, e.g. 13800000001. */
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The PackageManager reports a missing package by throwing NameNotFoundException, so catching
     * it is how this returns false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A null number gives false instead of an exception.
     */
    public static boolean isMobileNumber(String phoneNumber) {
        return phoneNumber != null && MOBILE_NUMBER.matcher(phoneNumber).matches();
    }

    /**
     * Keeps letters, digits, '.', '-' and '_', and turns every other character into '_', so
     * "7a.jpg" stays "7a.jpg" and "1http://h/s.png" becomes "1http___h_s.png".
     */
    public static String toFileName(String text) {
        return text.replaceAll("[^\\w.-]", "_");
    }

    public static String getVersionName() {
        return packageInfo().versionName;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    /**
     * Both version getters go through here, and the checked NameNotFoundException becomes an
     * unchecked IllegalStateException, so neither getter declares one.
     */
    private static PackageInfo packageInfo() {
        Context context = MyApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
