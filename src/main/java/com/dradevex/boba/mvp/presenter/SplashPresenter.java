/*
 * Drives the splash screen through two parallel timers and a picture cache. startSplash loads user
 * info with a timeout and, independently, hands off to the view after the same delay.
 * checkSplashUpdate fetches the current splash picture info, saves it to preferences and downloads
 * the image if it is not cached. showCachedSplash reads those preferences to find and show the
 * cached file. All subscriptions go through addSubscription, so detachView cancels them.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.jiongbull.jlog.JLog;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.SplashView;
import com.dradevex.boba.utils.AppConfig;
import com.dradevex.boba.utils.AppUtils;
import com.dradevex.boba.utils.PreferenceUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class SplashPresenter extends BasePresenter<SplashView> {
    /**
     * Used as both the user-info timeout and the hand-off delay, so user info arriving after 4000
     * ms is dropped just as the splash ends.
     */
    private final long splashDelay = 4000;

    @Inject
    public SplashPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    public void startSplash() {
        // A timeout or any failure goes to SplashUserSubscriber, which ignores errors, so the
        // hand-off below does not depend on this request.
        Subscription userInfoSub = dataManager.loadUserInfo()
                .timeout(splashDelay, TimeUnit.MILLISECONDS)
                .subscribe(new SplashUserSubscriber(this));
        addSubscription(userInfoSub);

        // the delayed hand-off is tracked, so detaching the view cancels it
        Observable<Boolean> delayObservable = Observable.create(new SplashDelayOnSubscribe(this)).delay(splashDelay, TimeUnit.MILLISECONDS);
        addSubscription(delayObservable
                .subscribe(new SplashReadySubscriber(this)));
    }

    public void showCachedSplash() {
        // The version is stored as text by SplashScreenSubscriber, so pictureNo + pictureUrl gives
        // the same name as version + pictureUrl in loadSplashImage; for example, version 3 and URL
        // "u" both give "3u".
        String pictureNo = PreferenceUtils.getStringPref(activity, "preferences_splash", "key_splash_no", null);
        String pictureUrl = PreferenceUtils.getStringPref(activity, "preferences_splash", "key_splash_url", null);
        try {
            File imageFile = new File(AppConfig.SPLASH_CACHE_DIR, AppUtils.toFileName(pictureNo + pictureUrl));
            if (imageFile != null && imageFile.isFile() && imageFile.exists()) {
                // Decoding a large image can throw OutOfMemoryError, which is caught below.
                Bitmap pic = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                view.showSplashPicture(pic);
                return;
            }
        } catch (Exception e) {
            JLog.e(e);
        } catch (OutOfMemoryError e) {
            JLog.e(e);
        }
        // Reached when the file is missing or decoding failed; the view receives null in place of
        // a picture.
        view.showSplashPicture(null);
    }

    public void checkSplashUpdate() {
        addSubscription(dataManager.getSplashScreen()
                .subscribe(new SplashScreenSubscriber(this)));
    }

    final void loadSplashImage(int version, String pictureUrl) {
        // Preferences are written before this call, so until Glide saves the file,
        // showCachedSplash finds no file at the new name and passes null.
        File imageFile = new File(AppConfig.SPLASH_CACHE_DIR, AppUtils.toFileName(version + pictureUrl));
        // Downloads only when no file exists yet; a new version or URL gives a new name and so a
        // new download.
        if (imageFile == null || !imageFile.isFile() || !imageFile.exists()) {
            Glide.with(activity)
                    .load(pictureUrl)
                    .asBitmap()
                    .into(new SplashImageTarget(this, imageFile));
        }
    }
}
