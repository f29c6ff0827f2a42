/*
 * Provides WatchHistoryLoader's result when the user is not logged in. Every subscriber receives
 * an ApiException with code -1 and a not-logged-in message, and no watch-history list is produced.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.mvp.model.exception.ApiException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class NotLoggedInWatchHistorySubscriber implements Observable.OnSubscribe<List<FilmWatchHistoryInfo>> {

    final WatchHistoryLoader loader;

    NotLoggedInWatchHistorySubscriber(WatchHistoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call(Subscriber<? super List<FilmWatchHistoryInfo>> subscriber) {
        emitNotLoggedIn(subscriber);
    }

    /**
     * No request is made on this path.
     */
    public void emitNotLoggedIn(Subscriber<? super List<FilmWatchHistoryInfo>> subscriber) {
        subscriber.onError(new ApiException(-1, "没有登录!"));
        subscriber.onCompleted();
    }
}
