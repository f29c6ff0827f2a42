/*
 * Receives the result of an account check for LoginPresenter and passes one kind of failure on to
 * LoginView.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.ApiSubscriber;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Result handler for checkAccount. No loading was shown for that call, so none is hidden
 * here.
 */
class AccountCheckSubscriber extends ApiSubscriber {
    final LoginPresenter presenter;


    AccountCheckSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object user) {
        handleUserInfo((UserInfo) user);
    }

    public void handleUserInfo(UserInfo userInfo) {
    }

    @Override
    public void onError(Throwable e) {
        // Only an HttpException with status 402 reaches the view, through showAccountError with
        // the HTTP status message; any other error ends the call with nothing shown.
        if (e instanceof HttpException) {
            HttpException httpError = (HttpException) e;
            if (httpError.code() == 402) {
                presenter.view.showAccountError(httpError.message());
            }
        }
    }
}
