package com.dradevex.boba.mvp.presenter;

import rx.Observable;
import rx.functions.Func1;

/**
 * The field named payType holds confirmPayment's filmId. The emitted integer chooses between
 * cancelCollect (1) and collectFilm.
 */
class PayTypeMapper implements Func1<Integer, Observable<Object>> {
  final PayPresenter presenter;
  final int payType;

  PayTypeMapper(PayPresenter presenter, int payType) {
    this.presenter = presenter;
    this.payType = payType;
  }

  @Override
  public Observable<Object> call(Integer integer) {
    return selectPayRequest(integer);
  }

  public Observable<Object> selectPayRequest(Integer integer) {
    return 1 != integer.intValue()
        ? presenter.dataManager.collectFilm(payType)
        : presenter.dataManager.cancelCollect(payType);
  }
}
