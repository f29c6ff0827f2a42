package com.dradevex.boba.ui.activity;

import com.dradevex.boba.utils.AppUtils;

import rx.functions.Action1;

/**
 * Follows the phone field. Each change updates the login button, and a complete phone number is
 * sent to LoginPresenter.checkAccount, whose 402 answer opens the account error dialog.
 */
class LoginPhoneSubscriber implements Action1<CharSequence> {
  final LoginActivity activity;

  LoginPhoneSubscriber(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void call(CharSequence phone) {
    activity.updateLoginButton();
    if (AppUtils.isMobileNumber(phone.toString().trim())) {
      activity.presenter.checkAccount(phone.toString().trim(),
          activity.et_password.getText().toString().trim());
    }
  }
}
