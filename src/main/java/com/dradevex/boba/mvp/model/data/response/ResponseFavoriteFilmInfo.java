/*
 * Favourite-film record; translateData copies favorite_time into a new FilmFavoriteInfo and
 * converts the nested film through ResponseFilmInfo.translateData.
 */
package com.dradevex.boba.mvp.model.data.response;

import com.dradevex.boba.mvp.model.entity.FilmFavoriteInfo;

public class ResponseFavoriteFilmInfo implements TranslateData<FilmFavoriteInfo> {
    public int favorite_time;
    public ResponseFilmInfo film;

    @Override
    public FilmFavoriteInfo translateData() {
        FilmFavoriteInfo filmFavoriteInfo = new FilmFavoriteInfo();
        filmFavoriteInfo.favoriteTime  = favorite_time;
        // A missing film object makes this throw NullPointerException.
        filmFavoriteInfo.film = film.translateData();
        return filmFavoriteInfo;
    }
}
