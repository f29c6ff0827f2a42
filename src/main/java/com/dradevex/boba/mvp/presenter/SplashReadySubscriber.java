/*
 * Receives the delayed true from SplashDelayOnSubscribe and tells the view that the splash time
 * has passed. The emitted value itself is not read.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.utils.ApiSubscriber;

class SplashReadySubscriber extends ApiSubscriber<Boolean> {
    final SplashPresenter splashPresenter;

    SplashReadySubscriber(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override public void onNext(Boolean ready) {
        onSplashReady(ready);
    }

    public void onSplashReady(Boolean ready) {
        splashPresenter.view.onSplashDelayPassed();
    }
}
