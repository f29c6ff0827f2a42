/*
 * Turns a login flag into one page of the user's watch history. When logged in, it requests the
 * history with the stored user token, opens the envelope with WatchHistoryListUnwrapper, and
 * converts the entries with WatchHistoryListTranslator. Otherwise it returns an observable that
 * fails with a not-logged-in ApiException.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.utils.AppConfig;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class WatchHistoryLoader implements Func1<Boolean, Observable<List<FilmWatchHistoryInfo>>> {

    final ContentRepository repository;
    /**
     * Page position and size, forwarded unchanged to the history request.
     */
    final int pageIndex, pageSize;

    WatchHistoryLoader(ContentRepository repository, int pageIndex, int pageSize) {
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * A null flag throws NullPointerException on unboxing.
     */
    @Override
    public Observable<List<FilmWatchHistoryInfo>> call(Boolean isLoggedIn) {
        return isLoggedIn ? loadWatchHistory()
                : Observable.create(new NotLoggedInWatchHistorySubscriber(this));
    }

    /**
     * The request is subscribed on the io scheduler and results are delivered on the Android main
     * thread.
     */
    private Observable<List<FilmWatchHistoryInfo>> loadWatchHistory() {
        return repository.apiService.getMyWatchHistory(repository.cacheControlHeader(), AppConfig.UrlConstants.userToken, pageIndex, pageSize)
                .flatMap(new WatchHistoryListUnwrapper(this))
                .map(new WatchHistoryListTranslator(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
