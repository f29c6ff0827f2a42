package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * The bought list (type 3) shows the film of each purchase, in the order of the purchases.
 */
class BoughtFilmListMapper implements Func1<List<FilmBoughtInfo>, List<FilmInfo>> {
    @Override
    public List<FilmInfo> call(List<FilmBoughtInfo> boughtFilms) {
        List<FilmInfo> films = new ArrayList<>();
        for (FilmBoughtInfo bought : boughtFilms) {
            films.add(bought.film);
        }
        return films;
    }
}
