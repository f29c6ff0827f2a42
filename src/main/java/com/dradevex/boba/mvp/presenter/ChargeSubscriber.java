/*
 * Receives the charge object created for an order, serializes it to JSON with Gson and passes it,
 * along with the presenter's activity, to Pingpp.createPayment to start the payment.
 */
package com.dradevex.boba.mvp.presenter;

import com.pingplusplus.android.Pingpp;
import com.dradevex.boba.utils.ApiSubscriber;

class ChargeSubscriber extends ApiSubscriber<Object> {
  final PayPresenter presenter;

  ChargeSubscriber(PayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object o) {
    presenter.view.hideLoading();
    String jsonChargeObj =
        new com.google.gson.Gson().toJson(o);
    Pingpp.createPayment(presenter.activity, jsonChargeObj);
  }

  @Override
  public void onError(Throwable t) {
    presenter.view.hideLoading();
    presenter.handleError(t);
  }
}
