/*
 * Acts as HotFilmListLoader's flatMap step. It hands the wrapped hot-film page to the repository
 * held by that loader, so the inner list can flow on to FilmInfoListTranslator.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseFilmInfo;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

class FilmListUnwrapper implements Func1<ResponseBase<ArrayList<ResponseFilmInfo>>, Observable<ArrayList<ResponseFilmInfo>>> {

    final HotFilmListLoader loader;

    FilmListUnwrapper(HotFilmListLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<ArrayList<ResponseFilmInfo>> call(ResponseBase<ArrayList<ResponseFilmInfo>> response) {
        return loader.repository.unwrapResponse(response);
    }
}
