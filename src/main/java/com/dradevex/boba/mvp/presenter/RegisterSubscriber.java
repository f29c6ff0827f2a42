/*
 * Handles the user info returned to RegisterPresenter. On success it hides loading, stores the
 * user info through AppConfig and then reports login success to the view. On error it hides
 * loading and lets handleError report the failure.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;

class RegisterSubscriber extends ApiSubscriber<UserInfo> {
    final RegisterPresenter presenter;

    RegisterSubscriber(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onNext(UserInfo userInfo) {
        handleUserInfo(userInfo);
    }

    public void handleUserInfo(UserInfo userInfo) {
        presenter.view.hideLoading();
        // Saved before onLoginSuccess, so the user info is already stored when the view is told of
        // success.
        AppConfig.saveUserInfo(userInfo);
        presenter.view.onLoginSuccess();
    }

    @Override public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
