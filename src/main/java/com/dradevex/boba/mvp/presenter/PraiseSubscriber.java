package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.utils.ApiSubscriber;

/**
 * Handles the praiseFilm result by hiding loading and then showing the
 * praise result.
 */
class PraiseSubscriber extends ApiSubscriber<Object> {
  final PayPresenter presenter;

  PraiseSubscriber(PayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object o) {
    presenter.view.hideLoading();
    presenter.view.showPraiseResult();
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.handleError(e);
  }
}
