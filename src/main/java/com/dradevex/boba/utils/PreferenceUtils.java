/*
 * Wraps SharedPreferences: each method opens the named preference file in MODE_PRIVATE and reads,
 * writes, removes or clears keys in that one file. Writes use apply(), so later reads see the
 * change at once while the disk write happens in the background. All methods synchronize on the
 * class.
 */
package com.dradevex.boba.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceUtils {

    public static synchronized int getIntPref(Context context, String prefFile, String key,
                                              int defValue) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        // getInt throws ClassCastException if the key holds another type; the String and boolean
        // getters behave the same way.
        return pref.getInt(key, defValue);
    }

    public static synchronized void putIntPref(Context context, String prefFile, String key,
                                               int value) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        // apply() returns without reporting whether the disk write succeeded.
        pref.edit().putInt(key, value).apply();
    }

    public static synchronized String getStringPref(Context context, String prefFile,
                                                    String key, String defValue) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        return pref.getString(key, defValue);
    }

    public static synchronized void putStringPref(Context context, String prefFile,
                                                  String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        pref.edit().putString(key, value).apply();
    }

    public static synchronized boolean getBooleanPref(Context context, String prefFile,
                                                      String key, boolean defValue) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        return pref.getBoolean(key, defValue);
    }

    public static synchronized void putBooleanPref(Context context, String prefFile,
                                                   String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        pref.edit().putBoolean(key, value).apply();
    }

    public static synchronized void removePref(Context context, String prefFile,
                                               String key) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        pref.edit().remove(key).apply();
    }

    public static synchronized void clearPrefs(Context context, String prefFile) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        // Removes every key in this one file; other preference files are not touched.
        pref.edit().clear().apply();
    }


    public static synchronized Map<String, ?> getAllPrefs(Context context, String prefFile) {
        SharedPreferences pref = context.getSharedPreferences(prefFile,
                Context.MODE_PRIVATE);
        // The map holds every key in the file with its stored type; callers must not modify it.
        return pref.getAll();
    }
}
