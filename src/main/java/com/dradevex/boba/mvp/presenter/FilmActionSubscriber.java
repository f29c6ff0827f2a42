package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.ui.event.IntPair;
import com.dradevex.boba.utils.ApiSubscriber;

class FilmActionSubscriber extends ApiSubscriber<Object> {
    final FilmListPresenter presenter;
    final IntPair filmEvent;

    FilmActionSubscriber(FilmListPresenter presenter, IntPair filmEvent) {
        this.presenter = presenter;
        this.filmEvent = filmEvent;
    }

    /**
     * The response body is ignored. The view is told which pair was removed from the value kept at
     * request time.
     */
    @Override public void onNext(Object data) {
        presenter.view.hideLoading();
        presenter.view.removeItem(filmEvent);
    }

    @Override public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
