package com.dradevex.boba.utils;

import com.jiongbull.jlog.JLog;

import rx.Subscriber;

/**
 * Base subscriber of every repository call: each callback does nothing unless overridden; an error
 * nobody handles is logged.
 */
public class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        JLog.e(e);
    }

    @Override
    public void onNext(T t) {
    }
}
