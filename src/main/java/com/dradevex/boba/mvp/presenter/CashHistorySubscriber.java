/*
 * Receives one page of profit records and passes it, with the page number it was created for, to
 * the presenter's onDataLoaded. On error it clears the presenter's loading flag, hides the loading
 * indicator and defers to BasePresenter.handleError. All three error steps go through the
 * presenter's public and package-visible members.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.utils.ApiSubscriber;

import java.util.List;

class CashHistorySubscriber extends ApiSubscriber {
    final CashHistoryPresenter cashHistoryPresenter;
    final int page;

    CashHistorySubscriber(CashHistoryPresenter cashHistoryPresenter, int page) {
        this.cashHistoryPresenter = cashHistoryPresenter;
        this.page = page;
    }

    @Override public void onNext(Object data) {
        // ApiSubscriber is used raw, so onNext gets an Object, and the list element type comes
        // only from this unchecked cast.
        List<ResponseExtractProfitInfo> items = (List<ResponseExtractProfitInfo>) data;
        handleItems(items);
    }

    public void handleItems(List<ResponseExtractProfitInfo> cashes) {
        cashHistoryPresenter.onDataLoaded(page, cashes);
    }

    @Override public void onError(Throwable e) {
        cashHistoryPresenter.loading = false;
        cashHistoryPresenter.view.hideLoading();
        cashHistoryPresenter.handleError(e);
    }
}
