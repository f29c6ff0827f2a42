/*
 * Serves as FavoriteFilmListLoader's flatMap step. It passes the wrapped favorites response to the
 * repository reached through that loader and yields the bare list of favorite entries for
 * FavoriteFilmListTranslator.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseFavoriteFilmInfo;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

class FavoriteListUnwrapper implements Func1<ResponseBase<ArrayList<ResponseFavoriteFilmInfo>>, Observable<ArrayList<ResponseFavoriteFilmInfo>>> {
    final FavoriteFilmListLoader loader;

    FavoriteListUnwrapper(FavoriteFilmListLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<ArrayList<ResponseFavoriteFilmInfo>> call(ResponseBase<ArrayList<ResponseFavoriteFilmInfo>> response) {
        return loader.repository.unwrapResponse(response);
    }
}
