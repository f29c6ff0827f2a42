/*
 * Opens a single-film response envelope inside an Rx flatMap by handing it to the repository's
 * unwrapResponse, whose observable carries the inner film data.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseFilmInfo;

import rx.Observable;
import rx.functions.Func1;

class FilmInfoUnwrapper implements Func1<ResponseBase<ResponseFilmInfo>, Observable<ResponseFilmInfo>> {
    final ContentRepository repository;

    FilmInfoUnwrapper(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<ResponseFilmInfo> call(ResponseBase<ResponseFilmInfo> response) {
        return repository.unwrapResponse(response);
    }
}
