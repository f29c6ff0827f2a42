/*
 * Handles the splash-screen info from checkSplashUpdate. It stores the picture version and URL in
 * the "preferences_splash" preferences and then asks the presenter to download the image if it is
 * not cached. Errors go to handleError.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseSplashScreenInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.PreferenceUtils;

class SplashScreenSubscriber extends ApiSubscriber<ResponseSplashScreenInfo> {
    final SplashPresenter splashPresenter;

    SplashScreenSubscriber(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override public void onNext(ResponseSplashScreenInfo splashInfo) {
        saveSplashInfo(splashInfo);
    }

    public void saveSplashInfo(ResponseSplashScreenInfo splashInfo) {
        // The version is saved as text, and showCachedSplash concatenates it with the URL to
        // rebuild the cache file name.
        PreferenceUtils.putStringPref(splashPresenter.activity, "preferences_splash",
                "key_splash_no", String.valueOf(splashInfo.picture_version));
        PreferenceUtils.putStringPref(splashPresenter.activity, "preferences_splash",
                "key_splash_url", splashInfo.picture_url);
        // Runs after the preferences are written, so the new version and URL are already saved
        // when the download starts.
        splashPresenter.loadSplashImage(splashInfo.picture_version, splashInfo.picture_url);
    }

    @Override public void onError(Throwable e) {
        splashPresenter.handleError(e);
    }
}
