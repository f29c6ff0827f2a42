/*
 * View contract for a film screen: film info, watch history, favorite and purchase state and
 * praise result, on top of BaseView's calls.
 */
package com.dradevex.boba.mvp.view;

import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.mvp.model.entity.FilmInfo;

public interface FilmView extends BaseView {
    void onRefresh();

    void showFilmInfo(FilmInfo film);

    void showWatchHistory(ResponseMyWatchHistory history);

    void setFavorite(boolean favorite);

    void showPurchased(FilmInfo filmInfo);

    void showPraiseResult();
}
