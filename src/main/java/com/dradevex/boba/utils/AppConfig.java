package com.dradevex.boba.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.dradevex.boba.MyApplication;
import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.google.gson.Gson;

import java.io.File;

/**
 * App-wide settings and the logged-in user. The user, its token, uid and cash-account bind status
 * are kept in the "preferences_user" file, so they survive a restart; they are read back when this
 * class is first used (after MyApplication has its context).
 */
public class AppConfig {
    /** Base URL of the API, ending in '/': the api_host setting. */
    public static String API_HOST;
    public static final String APP_KEY = "boba_android";
    public static final boolean IS_DEBUG;
    public static final String EXTERNAL_CACHE_DIR;
    public static final String SPLASH_CACHE_DIR;
    /** The FAQ page served by the API host. */
    public static String FAQ_URL;
    public static UserInfo currentUser;

    private static final String PREF_FILE = "preferences_user";
    private static final String KEY_USER = "key_user_info";

    public static class UrlConstants {
        /** What PayPresenter.decodeUrl strips from a decoded full-film address. */
        public static final String URL_PREFIX = "boba://";
        public static String userToken;
        public static int uid;
        /** 1 once a WeChat cash account is bound. */
        public static int bindStatus;
    }

    static {
        Context context = MyApplication.getAppContext();
        IS_DEBUG = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        File cacheDir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        EXTERNAL_CACHE_DIR = cacheDir.getAbsolutePath();
        SPLASH_CACHE_DIR = new File(cacheDir, "splash").getAbsolutePath();
        API_HOST = context.getString(R.string.api_host);
        FAQ_URL = API_HOST + "example-filmapi/faq.html";
        String json = PreferenceUtils.getStringPref(context, PREF_FILE, KEY_USER, null);
        if (json != null) {
            applyUser(new Gson().fromJson(json, UserInfo.class));
        }
    }

    /**
     * Any user with a token: an anonymous one too.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(UrlConstants.userToken);
    }

    /**
     * A logged-in user with an account (phone or third party), not the anonymous one.
     */
    public static boolean isMember() {
        return isLoggedIn() && currentUser != null && currentUser.userType != 0;
    }

    /**
     * Makes the user current and keeps it for the next start.
     */
    public static void saveUserInfo(UserInfo userInfo) {
        applyUser(userInfo);
        PreferenceUtils.putStringPref(MyApplication.getAppContext(), PREF_FILE, KEY_USER, new Gson().toJson(userInfo));
    }

    private static void applyUser(UserInfo userInfo) {
        currentUser = userInfo;
        UrlConstants.userToken = userInfo.token;
        UrlConstants.uid = parseUid(userInfo.userId);
        UrlConstants.bindStatus = userInfo.isBindedCashAccount;
    }

    private static int parseUid(String userId) {
        try {
            return Integer.parseInt(userId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
