/*
 * Converts each raw entry of a hot-film page into a FilmInfo through translateData, keeping the
 * server's order. HotFilmListLoader applies it as a map step after FilmListUnwrapper.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseFilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

class FilmInfoListTranslator implements Func1<ArrayList<ResponseFilmInfo>, List<FilmInfo>> {

    final HotFilmListLoader loader;

    FilmInfoListTranslator(HotFilmListLoader loader) {
        this.loader = loader;
    }

    /**
     * An empty input gives an empty list, and a null element throws NullPointerException.
     */
    @Override
    public List<FilmInfo> call(ArrayList<ResponseFilmInfo> responseFilmInfoArrayList) {
        List<FilmInfo> filmInfoList = new ArrayList<FilmInfo>();
        for (ResponseFilmInfo responseFilmInfo : responseFilmInfoArrayList) {
            filmInfoList.add(responseFilmInfo.translateData());
        }
        return filmInfoList;
    }
}
