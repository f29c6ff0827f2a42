/*
 * Serves as WatchHistoryLoader's flatMap step. It gives the wrapped history page to the repository
 * held by that loader, so the bare list reaches WatchHistoryListTranslator.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

class WatchHistoryListUnwrapper implements Func1<ResponseBase<ArrayList<ResponseMyWatchHistory>>, Observable<ArrayList<ResponseMyWatchHistory>>> {

    final WatchHistoryLoader loader;

    WatchHistoryListUnwrapper(WatchHistoryLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<ArrayList<ResponseMyWatchHistory>> call(ResponseBase<ArrayList<ResponseMyWatchHistory>> response) {
        return loader.repository.unwrapResponse(response);
    }
}
