package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.utils.ApiSubscriber;

class PaymentResultSubscriber extends ApiSubscriber<Object> {
  final PayPresenter presenter;
  final int payType;

  PaymentResultSubscriber(PayPresenter presenter, int payType) {
    this.presenter = presenter;
    this.payType = payType;
  }

  @Override
  public void onNext(Object o) {
    presenter.view.hideLoading();
    // payType 1 leaves favorite off and any other value turns it on, matching the split in
    // PayTypeMapper.
    presenter.view.setFavorite(1 != payType);
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.handleError(e);
  }
}
