/*
 * Connects the flatMap step of LoadPaidFilmsFunc to ContentRepository.unwrapResponse, so a
 * ResponseBase holding the paid-film list becomes an Observable of the list alone.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseBoughtFilmInfo;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

class UnwrapPaidFilmsFunc implements Func1 {
    final LoadPaidFilmsFunc parent;

    UnwrapPaidFilmsFunc(LoadPaidFilmsFunc parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object response) {
        return unwrapPaidFilms((ResponseBase<ArrayList<ResponseBoughtFilmInfo>>) response);
    }

    public Observable<ArrayList<ResponseBoughtFilmInfo>> unwrapPaidFilms(
            ResponseBase<ArrayList<ResponseBoughtFilmInfo>> response) {
        // Reaches the repository through its parent, so it uses the same instance that issued the
        // request.
        return parent.repository.unwrapResponse(response);
    }
}
