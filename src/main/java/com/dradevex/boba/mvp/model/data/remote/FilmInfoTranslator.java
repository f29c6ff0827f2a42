/*
 * Maps a single raw film response to a FilmInfo through the response's own translateData, in the
 * shape of an Rx map step.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseFilmInfo;
import com.dradevex.boba.mvp.model.entity.FilmInfo;

import rx.functions.Func1;

class FilmInfoTranslator implements Func1<ResponseFilmInfo, FilmInfo> {
    final ContentRepository repository;

    FilmInfoTranslator(ContentRepository repository) {
        this.repository = repository;
    }

    /**
     * A null response throws NullPointerException.
     */
    @Override
    public FilmInfo call(ResponseFilmInfo response) {
        return response.translateData();
    }
}
