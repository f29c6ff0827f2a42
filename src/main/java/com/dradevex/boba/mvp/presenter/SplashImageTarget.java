/*
 * Receives the splash bitmap that Glide downloads for SplashPresenter.loadSplashImage and writes
 * it to the cache file chosen there. showCachedSplash later finds that file by deriving the same
 * name from the saved version and URL.
 */
package com.dradevex.boba.mvp.presenter;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dradevex.boba.utils.FileUtils;

import java.io.File;

class SplashImageTarget extends SimpleTarget<Bitmap> {
    final SplashPresenter splashPresenter;
    final File imageFile;

    SplashImageTarget(SplashPresenter splashPresenter, File imageFile) {
        this.splashPresenter = splashPresenter;
        this.imageFile = imageFile;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        // The bitmap is only written to disk here, not shown; it appears on a later
        // showCachedSplash.
        FileUtils.saveBitmap(bitmap, imageFile.getAbsolutePath());
    }
}
