/*
 * Receives one page of watch-history entries and passes it, with the page number it was created
 * for, to the presenter's onDataLoaded. On error it clears the presenter's loading flag, hides the
 * loading indicator and lets BasePresenter.handleError report the failure.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.utils.ApiSubscriber;

import java.util.List;

class VisitHistorySubscriber extends ApiSubscriber {
    final VisitHistoryPresenter presenter;
    final int page;

    VisitHistorySubscriber(VisitHistoryPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override public void onNext(Object data) {
        // ApiSubscriber is raw here, so the list type rests on this unchecked cast of the
        // repository's emission.
        List<FilmWatchHistoryInfo> items = (List<FilmWatchHistoryInfo>) data;
        handleHistory(items);
    }

    public void handleHistory(List<FilmWatchHistoryInfo> history) {
        presenter.onDataLoaded(page, history);
    }


    @Override public void onError(Throwable e) {
        presenter.loading = false;
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
