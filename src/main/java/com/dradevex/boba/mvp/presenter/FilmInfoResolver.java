/*
 * flatMap step of purchaseFilm that makes a FilmInfo playable: a non-empty positiveLink is decoded
 * in place, an absolute http fragmentLink passes through unchanged, and anything else is looked up
 * through getFilmAddress.
 */
package com.dradevex.boba.mvp.presenter;

import android.text.TextUtils;

import com.dradevex.boba.mvp.model.entity.FilmInfo;

import rx.Observable;
import rx.functions.Func1;

class FilmInfoResolver implements Func1<FilmInfo, Observable<FilmInfo>> {
  final PayPresenter presenter;

  FilmInfoResolver(PayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public Observable<FilmInfo> call(FilmInfo filmInfo) {
    return resolveFilm(filmInfo);
  }

  public Observable<FilmInfo> resolveFilm(FilmInfo filmInfo) {
    Observable<FilmInfo> observable;
    if(!TextUtils.isEmpty(filmInfo.positiveLink)) {
      filmInfo.positiveLink = presenter.decodeUrl(filmInfo.positiveLink);
      observable = Observable.just(filmInfo);
    } else if(filmInfo.fragmentLink.startsWith("http://")) {
      observable = Observable.just(filmInfo);
    } else {
      observable = presenter.dataManager.getFilmAddress(filmInfo);
    }
    return observable;
  }
}
