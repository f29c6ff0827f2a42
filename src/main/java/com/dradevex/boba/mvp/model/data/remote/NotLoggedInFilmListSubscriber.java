/*
 * Defines subscription for HotFilmListLoader's not-logged-in branch. Each subscriber is handed an
 * ApiException with code -1 and a not-logged-in message instead of any films.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.mvp.model.exception.ApiException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class NotLoggedInFilmListSubscriber implements Observable.OnSubscribe<List<FilmInfo>> {

    final HotFilmListLoader loader;

    NotLoggedInFilmListSubscriber(HotFilmListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void call(Subscriber<? super List<FilmInfo>> subscriber) {
        emitNotLoggedIn(subscriber);
    }

    /**
     * No list is ever emitted here, and no network call is made.
     */
    public void emitNotLoggedIn(Subscriber<? super List<FilmInfo>> subscriber) {
        subscriber.onError(new ApiException(-1, "没有登录!"));
        subscriber.onCompleted();
    }
}
