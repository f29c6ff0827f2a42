package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;

class WeixinBindSubscriber extends ApiSubscriber {
  final UserInfoPresenter presenter;

  WeixinBindSubscriber(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object t) {
    saveBoundUserInfo((ResponseUserInfo) t);
  }

  /**
   * Saves the new info, then tells the view the account is bound rather than show the response.
   */
  public void saveBoundUserInfo(ResponseUserInfo userInfoResponse) {
    AppConfig.saveUserInfo(userInfoResponse.translateData());
    presenter.view.hideLoading();
    presenter.view.onWeixinBound();
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.handleError(e);
  }
}
