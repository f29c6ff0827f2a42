/*
 * Reads the distribution channel name from the app's manifest meta-data, falling back to the
 * caller's default.
 */
package com.dradevex.boba.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, from the manifest's UMENG_CHANNEL meta-data.
 */
public class ChannelUtils {
    /**
     * The default comes back in three cases: the app has no meta-data bundle, the bundle has no
     * UMENG_CHANNEL string, or the package lookup fails.
     */
    public static String getChannelOrDefault(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            return channel == null ? defaultChannel : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return defaultChannel;
        }
    }
}
