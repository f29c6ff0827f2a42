/*
 * Turns a login flag into an Observable of the user's paid films. When logged in it fetches a page
 * with getMyPaidFilms, unwraps it with UnwrapPaidFilmsFunc and converts it with
 * TranslatePaidFilmsFunc; otherwise PaidFilmsNotLoggedIn fails the stream.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.utils.AppConfig;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class LoadPaidFilmsFunc implements Func1 {
    final ContentRepository repository;
    final int page;
    final int count;

    LoadPaidFilmsFunc(ContentRepository repository, int page, int count) {
        this.repository = repository;
        this.page = page;
        this.count = count;
    }

    @Override
    public Object call(Object userLoggedIn) {
        return loadPaidFilms((Boolean) userLoggedIn);
    }

    public Observable<List<FilmBoughtInfo>> loadPaidFilms(Boolean isLoggedIn) {
        // A null Boolean throws NullPointerException when unboxed here, so the input must be true
        // or false.
        if (isLoggedIn) {
            // The token is read when this chain is built; request, unwrap and translation run on
            // the io scheduler, and only the result moves to the main thread.
            return repository.apiService.getMyPaidFilms(repository.cacheControlHeader(), AppConfig.UrlConstants.userToken, page, count)
                    .flatMap(new UnwrapPaidFilmsFunc(this))
                    .map(new TranslatePaidFilmsFunc(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io());
        } else {
            return rx.Observable.create(new PaidFilmsNotLoggedIn(this));
        }
    }
}
