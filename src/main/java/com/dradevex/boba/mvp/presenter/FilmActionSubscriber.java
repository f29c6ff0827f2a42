package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.ui.event.RemoveCollectEvent;
import com.dradevex.boba.utils.ApiSubscriber;

class FilmActionSubscriber extends ApiSubscriber<Object> {
    final FilmListPresenter presenter;
    final RemoveCollectEvent filmEvent;

    FilmActionSubscriber(FilmListPresenter presenter, RemoveCollectEvent filmEvent) {
        this.presenter = presenter;
        this.filmEvent = filmEvent;
    }

    /**
     * The response body is ignored. The view is told which row was removed from the value kept at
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
