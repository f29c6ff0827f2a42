/*
 * Turns a login flag into one page of the user's favorite films. When logged in, it requests
 * favorites with the stored user token, opens the response envelope through FavoriteListUnwrapper,
 * and maps the entries to FilmInfo with FavoriteFilmListTranslator. Otherwise it returns an
 * observable that fails with a not-logged-in ApiException.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.utils.AppConfig;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class FavoriteFilmListLoader implements Func1<Boolean, Observable<List<FilmInfo>>> {
    final ContentRepository repository;
    /**
     * Page position and size, passed unchanged to the favorites request.
     */
    final int pageIndex, pageSize;

    FavoriteFilmListLoader(ContentRepository repository, int pageIndex, int pageSize) {
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * The ternary unboxes the flag, so a null Boolean throws NullPointerException.
     */
    @Override
    public Observable<List<FilmInfo>> call(Boolean isLoggedIn) {
        return isLoggedIn ? loadFavorites()
                : Observable.create(new NotLoggedInFavoriteSubscriber(this));
    }

    /**
     * The request is subscribed on the io scheduler and results arrive on the Android main thread.
     */
    private Observable<List<FilmInfo>> loadFavorites() {
        return repository.apiService.getMyFavoriteFilms(repository.cacheControlHeader(), AppConfig.UrlConstants.userToken, pageIndex, pageSize)
                .flatMap(new FavoriteListUnwrapper(this))
                .map(new FavoriteFilmListTranslator(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
