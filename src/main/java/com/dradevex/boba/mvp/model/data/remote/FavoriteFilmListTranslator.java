package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseFavoriteFilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class FavoriteFilmListTranslator implements Func1<ArrayList<ResponseFavoriteFilmInfo>, List<FilmInfo>> {
    final FavoriteFilmListLoader loader;

    FavoriteFilmListTranslator(FavoriteFilmListLoader loader) {
        this.loader = loader;
    }

    /**
     * Keeps only the film of each translated favorite, in order; an empty input gives an empty
     * list, and a null element throws NullPointerException.
     */
    @Override
    public List<FilmInfo> call(ArrayList<ResponseFavoriteFilmInfo> responseFavoriteFilmInfoArrayList) {
        List<FilmInfo> filmInfoList = new ArrayList<>();
        for (ResponseFavoriteFilmInfo responseFavoriteFilmInfo : responseFavoriteFilmInfoArrayList) {
            filmInfoList.add(responseFavoriteFilmInfo.translateData().film);
        }
        return filmInfoList;
    }
}
