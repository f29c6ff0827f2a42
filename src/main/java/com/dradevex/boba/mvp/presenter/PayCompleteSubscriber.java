package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.utils.ApiSubscriber;

/**
 * Handles the praiseFilm result from loadFilmDetail by hiding loading and then showing the
 * praise result.
 */
class PayCompleteSubscriber extends ApiSubscriber<Object> {
  final PayPresenter presenter;

  PayCompleteSubscriber(PayPresenter presenter) {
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
