/*
 * Handles a login result for LoginPresenter: on success it hides loading, stores the user in
 * AppConfig and tells LoginView the login succeeded.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;

class LoginSubscriber extends ApiSubscriber {
    final LoginPresenter presenter;

    LoginSubscriber(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object user) {
        saveLoginUser((UserInfo) user);
    }

    public void saveLoginUser(UserInfo user) {
        presenter.view.hideLoading();
        // The save comes before onLoginSuccess, so the view already finds the stored user when it
        // reacts.
        AppConfig.saveUserInfo(user);
        presenter.view.onLoginSuccess();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideLoading();
        presenter.handleError(e);
    }
}
