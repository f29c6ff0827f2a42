/*
 * flatMap step of PayPresenter.pay that turns a created order into a charge request: pay type 0
 * calls createWeixinCharge and 1 calls createAlipayCharge, both with the order's number, price,
 * subject and description.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseOrderInfo;

import rx.Observable;
import rx.functions.Func1;

class PaymentRequestMapper implements Func1<ResponseOrderInfo, Observable<Object>> {
  final PayPresenter presenter;
  /**
   * Fixed at construction, so one mapper serves a single pay type.
   */
  final int payType;

  PaymentRequestMapper(PayPresenter presenter, int payType) {
    this.presenter = presenter;
    this.payType = payType;
  }

  @Override
  public Observable<Object> call(ResponseOrderInfo orderInfo) {
    return createPaymentRequest(orderInfo);
  }

  /**
   * Returns the repository's Observable without subscribing to it; the outer flatMap does the
   * subscribing.
   */
  public Observable<Object> createPaymentRequest(ResponseOrderInfo orderInfo) {
    Observable<Object> subscription;
    if (0 == payType) {
      subscription = presenter.dataManager
          .createWeixinCharge(orderInfo.order_no, orderInfo.order_price, orderInfo.order_subject,
              orderInfo.order_describe);
    } else if (1 == payType) {
      subscription = presenter.dataManager
          .createAlipayCharge(orderInfo.order_no, orderInfo.order_price, orderInfo.order_subject,
              orderInfo.order_describe);
    } else {
      subscription = null;
    }
    return subscription;
  }
}
