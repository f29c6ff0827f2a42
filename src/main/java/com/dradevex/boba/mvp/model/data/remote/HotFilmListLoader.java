/*
 * Given a login flag, loads one page of films requested with the ORDER_BY_HOT key and the stored
 * user token. It opens the envelope with FilmListUnwrapper and translates the entries with
 * FilmInfoListTranslator. When the user is not logged in, it instead returns an observable that
 * fails with ApiException code -1.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.utils.AppConfig;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class HotFilmListLoader implements Func1<Boolean, Observable<List<FilmInfo>>> {

    final ContentRepository repository;
    final int pageIndex, pageSize;

    HotFilmListLoader(ContentRepository repository, int pageIndex, int pageSize) {
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Only a true flag triggers a network request, and a null flag throws on unboxing.
     */
    @Override
    public Observable<List<FilmInfo>> call(Boolean isLoggedIn) {
        return isLoggedIn ? loadFilms()
                : Observable.create(new NotLoggedInFilmListSubscriber(this));
    }

    /**
     * The request runs on the io scheduler and delivers results on the Android main thread.
     */
    private Observable<List<FilmInfo>> loadFilms() {
        return repository.apiService.getFilmInfoList(repository.cacheControlHeader(), AppConfig.UrlConstants.userToken, "ORDER_BY_HOT", pageIndex, pageSize)
                .flatMap(new FilmListUnwrapper(this))
                .map(new FilmInfoListTranslator(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
