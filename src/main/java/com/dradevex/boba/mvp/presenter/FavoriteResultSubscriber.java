package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.utils.ApiSubscriber;

class FavoriteResultSubscriber extends ApiSubscriber<Object> {
  final PayPresenter presenter;
  final int collected;

  FavoriteResultSubscriber(PayPresenter presenter, int collected) {
    this.presenter = presenter;
    this.collected = collected;
  }

  @Override
  public void onNext(Object o) {
    presenter.view.hideLoading();
    // collected 1 leaves favorite off and any other value turns it on, matching the split in
    // FavoriteRequestMapper.
    presenter.view.setFavorite(1 != collected);
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.handleError(e);
  }
}
