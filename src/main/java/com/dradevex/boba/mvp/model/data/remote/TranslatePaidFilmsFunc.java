/*
 * Converts the unwrapped list of paid-film responses into FilmBoughtInfo entities for the map step
 * of LoadPaidFilmsFunc.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBoughtFilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class TranslatePaidFilmsFunc implements Func1 {
    final LoadPaidFilmsFunc parent;

    TranslatePaidFilmsFunc(LoadPaidFilmsFunc parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object response) {
        return translateList((ArrayList<ResponseBoughtFilmInfo>) response);
    }

    public List<FilmBoughtInfo> translateList(ArrayList<ResponseBoughtFilmInfo> response) {
        // The new list keeps input order and size; three responses give three entities in the same
        // order, an empty input gives an empty list, and a null input throws.
        List<FilmBoughtInfo> data = new ArrayList<>();
        for (ResponseBoughtFilmInfo f : response) {
            data.add(f.translateData());
        }
        return data;
    }
}
