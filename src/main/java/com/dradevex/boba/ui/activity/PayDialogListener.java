package com.dradevex.boba.ui.activity;

import com.dradevex.boba.ui.dialog.PayDialog;

/**
 * The pay sheet's choice (0 WeChat, 1 Alipay) starts the order and charge for the shown film.
 */
class PayDialogListener implements PayDialog.PayTypeListener {
    final MovieDetailActivity activity;

    PayDialogListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayTypeSelected(int payType) {
        activity.presenter.pay(activity.filmInfo.id, payType);
    }
}
