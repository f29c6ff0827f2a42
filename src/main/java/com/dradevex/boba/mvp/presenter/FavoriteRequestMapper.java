/*
 * Maps the emitted collected flag to the repository Observable that flips that film's favorite
 * state.
 */
package com.dradevex.boba.mvp.presenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * Picks toggleFavorite's request for filmId. The emitted integer chooses between cancelCollect
 * (1) and collectFilm.
 */
class FavoriteRequestMapper implements Func1<Integer, Observable<Object>> {
  final PayPresenter presenter;
  final int filmId;

  FavoriteRequestMapper(PayPresenter presenter, int filmId) {
    this.presenter = presenter;
    this.filmId = filmId;
  }

  @Override
  public Observable<Object> call(Integer collected) {
    return selectFavoriteRequest(collected);
  }

  public Observable<Object> selectFavoriteRequest(Integer collected) {
    // Unboxing collected throws a NullPointerException on a null emission. Any value other than 1,
    // such as 0 or 2, sends collectFilm.
    return 1 != collected.intValue()
        ? presenter.dataManager.collectFilm(filmId)
        : presenter.dataManager.cancelCollect(filmId);
  }
}
