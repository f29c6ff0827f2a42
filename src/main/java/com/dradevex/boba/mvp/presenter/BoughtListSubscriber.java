/*
 * Receives one page of bought films and passes it, with the page number it was created for, to the
 * presenter's onDataLoaded. On error it clears the presenter's loading flag, hides the loading
 * indicator and lets BasePresenter.handleError report the failure.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.utils.ApiSubscriber;

import java.util.List;

class BoughtListSubscriber extends ApiSubscriber {
    final BoughtListPresenter presenter;
    final int page;

    BoughtListSubscriber(BoughtListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(Object data) {
        // ApiSubscriber is used raw, so the list type comes from an unchecked cast of whatever the
        // repository emits.
        List<FilmBoughtInfo> items = (List<FilmBoughtInfo>) data;
        handleBoughtItems(items);
    }

    public void handleBoughtItems(List<FilmBoughtInfo> films) {
        presenter.onDataLoaded(page, films);
    }

    @Override public void onError(Throwable e) {
        presenter.loading = false;
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
