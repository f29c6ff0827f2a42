package com.dradevex.boba.mvp.presenter;

import android.graphics.Bitmap;

import com.dradevex.boba.utils.FileUtils;

import java.io.File;

class SplashImageTarget extends com.bumptech.glide.request.b.j<Bitmap> {
    final SplashPresenter splashPresenter;
    final File imageFile;

    SplashImageTarget(SplashPresenter splashPresenter, File imageFile) {
        this.splashPresenter = splashPresenter;
        this.imageFile = imageFile;
    }

    @Override
    public void a(Bitmap bitmap, com.bumptech.glide.request.a.c<? super Bitmap> glideAnimation) {
        FileUtils.saveBitmap(bitmap, imageFile.getAbsolutePath());
    }
}
