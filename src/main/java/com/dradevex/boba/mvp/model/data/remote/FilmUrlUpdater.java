package com.dradevex.boba.mvp.model.data.remote;

import android.text.TextUtils;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.entity.FilmInfo;

import rx.Observable;
import rx.functions.Func1;

class FilmUrlUpdater implements Func1<ResponseBase<String>, Observable<FilmInfo>> {
    final ContentRepository repository;
    final FilmInfo film;

    FilmUrlUpdater(ContentRepository repository, FilmInfo film) {
        this.repository = repository;
        this.film = film;
    }

    @Override
    public Observable<FilmInfo> call(ResponseBase<String> stringResponseBase) {
        return applyUrl(stringResponseBase);
    }

    /**
     * fragmentLink is overwritten only when data is non-null and non-empty; otherwise the old URL
     * stays. The same film instance is mutated and emitted.
     */
    public Observable<FilmInfo> applyUrl(ResponseBase<String> stringResponseBase) {
        if (!TextUtils.isEmpty(stringResponseBase.data)) {
            film.fragmentLink = stringResponseBase.data;
        }
        return Observable.just(film);
    }
}
