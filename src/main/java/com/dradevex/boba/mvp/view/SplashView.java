package com.dradevex.boba.mvp.view;

import android.graphics.Bitmap;

/**
 * Shows a splash picture bitmap; onSplashDelayPassed says the splash time is over.
 */
public interface SplashView extends BaseView {
    void showSplashPicture(Bitmap picture);

    void onSplashDelayPassed();
}
