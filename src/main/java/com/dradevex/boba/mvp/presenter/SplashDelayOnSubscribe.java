/*
 * Emits a single true to each subscriber at the moment it subscribes. SplashPresenter delays that
 * value by its splash time, so the emission marks when the splash may end. It never calls
 * onCompleted.
 */
package com.dradevex.boba.mvp.presenter;

import rx.Observable;
import rx.Subscriber;

class SplashDelayOnSubscribe implements Observable.OnSubscribe<Boolean> {
    final SplashPresenter splashPresenter;

    SplashDelayOnSubscribe(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        emitResult(subscriber);
    }

    public void emitResult(Subscriber<? super Boolean> subscriber) {
        subscriber.onNext(true);
    }
}
