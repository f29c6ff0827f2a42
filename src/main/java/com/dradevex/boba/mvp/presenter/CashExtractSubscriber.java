/*
 * Receives the result of a cash withdrawal for CashAmountPresenter: success and failure both hide
 * the loading indicator, and a failure is also passed to the presenter's error handling.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.ApiSubscriber;

class CashExtractSubscriber extends ApiSubscriber<ResponseUserInfo> {
    final CashAmountPresenter presenter;

    CashExtractSubscriber(CashAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseUserInfo userInfo) {
        handleExtractResult(userInfo);
    }

    /**
     * The returned user info is not read here; success only ends the loading state.
     */
    public void handleExtractResult(ResponseUserInfo userInfo) {
        presenter.view.hideLoading();
    }

    @Override public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
