/*
 * Handles a RegisterPresenter request whose reply carries nothing the presenter reads. On success
 * it hides loading and tells the view a verification code was sent. On error it hides loading and
 * lets handleError report the failure.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseEmptyInfo;
import com.dradevex.boba.utils.ApiSubscriber;

class EmptyInfoSubscriber extends ApiSubscriber<ResponseEmptyInfo> {
    final RegisterPresenter presenter;

    EmptyInfoSubscriber(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(ResponseEmptyInfo emptyInfo) {
        handleEmptyInfo(emptyInfo);
    }

    public void handleEmptyInfo(ResponseEmptyInfo emptyInfo) {
        // The response value is ignored; only its arrival triggers the view calls.
        presenter.view.hideLoading();
        presenter.view.onVerifyCodeSent();
    }

    @Override public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
