package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;

class UserInfoRefreshSubscriber extends ApiSubscriber {
  final UserInfoPresenter presenter;

  UserInfoRefreshSubscriber(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object t) {
    showUserInfo((ResponseUserInfo) t);
  }

  /**
   * Saves the new info, then asks the view to clear its user info rather than show the response.
   */
  public void showUserInfo(ResponseUserInfo userInfoResponse) {
    AppConfig.saveUserInfo(userInfoResponse.translateData());
    presenter.view.hideLoading();
    presenter.view.clearUserInfo();
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.handleError(e);
  }
}
