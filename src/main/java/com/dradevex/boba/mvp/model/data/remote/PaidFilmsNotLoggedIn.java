/*
 * Supplies the not-logged-in branch of LoadPaidFilmsFunc: on subscription it delivers an
 * ApiException with code -1 and no list.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.mvp.model.exception.ApiException;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class PaidFilmsNotLoggedIn implements Observable.OnSubscribe {
    final LoadPaidFilmsFunc parent;

    PaidFilmsNotLoggedIn(LoadPaidFilmsFunc parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object subscriber) {
        emitNotLoggedIn((Subscriber<? super List<FilmBoughtInfo>>) subscriber);
    }

    public void emitNotLoggedIn(Subscriber<? super List<FilmBoughtInfo>> subscriber) {
        // This runs synchronously on the subscribing thread, since no scheduler is applied to this
        // Observable.
        subscriber.onError(new ApiException(-1, "没有登录!"));
        subscriber.onCompleted();
    }
}
