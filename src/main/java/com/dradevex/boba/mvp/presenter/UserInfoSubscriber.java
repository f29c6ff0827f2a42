/*
 * Handles getMyUserInfo results: the response is converted with translateData and saved through
 * AppConfig before the view shows it and hides loading. Errors hide loading and go to handleError.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;

class UserInfoSubscriber extends ApiSubscriber {
  final UserInfoPresenter presenter;

  UserInfoSubscriber(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object t) {
    // The cast relies on the repository emitting ResponseUserInfo; anything else throws
    // ClassCastException.
    saveUserInfo((ResponseUserInfo) t);
  }

  public void saveUserInfo(ResponseUserInfo userInfoResponse) {
    AppConfig.saveUserInfo(userInfoResponse.translateData());
    presenter.view.showUserInfo(userInfoResponse);
    presenter.view.hideLoading();
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.handleError(e);
  }
}
