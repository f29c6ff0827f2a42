/*
 * Shows the resolved FilmInfo from PayPresenter.purchaseFilm as purchased; on error it hides
 * loading, asks the view to refresh, then reports the error.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.utils.ApiSubscriber;

class FilmDetailSubscriber extends ApiSubscriber {
  final PayPresenter presenter;

  FilmDetailSubscriber(PayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object t) {
    // The subscriber is raw-typed, so this cast is needed, and a non-FilmInfo item throws
    // ClassCastException.
    showFilmInfo((FilmInfo) t);
  }

  public void showFilmInfo(FilmInfo filmSnapshot) {
    presenter.view.hideLoading();
    presenter.view.showPurchased(filmSnapshot);
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.hideLoading();
    presenter.view.onRefresh();
    presenter.handleError(e);
  }
}
