/*
 * Receives one page of FilmInfo from the stream FilmListMapper picked and passes it, with its page
 * number, to the presenter's onDataLoaded. On error it clears the presenter's loading flag, hides
 * the loading indicator and lets handleError report the failure.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.utils.ApiSubscriber;

import java.util.List;

class FilmListSubscriber extends ApiSubscriber {
    final FilmListPresenter presenter;
    final int page;

    FilmListSubscriber(FilmListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(Object data) {
        // ApiSubscriber is raw here, so the element type comes only from this unchecked cast.
        List<FilmInfo> items = (List<FilmInfo>) data;
        handleFilms(items);
    }

    public void handleFilms(List<FilmInfo> films) {
        presenter.onDataLoaded(page, films);
    }

    @Override public void onError(Throwable e) {
        presenter.loading = false;
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
