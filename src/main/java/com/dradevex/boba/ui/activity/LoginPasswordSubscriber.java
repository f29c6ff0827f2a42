package com.dradevex.boba.ui.activity;

import rx.functions.Action1;

/**
 * Follows the password field: each change updates the login button.
 */
class LoginPasswordSubscriber implements Action1<CharSequence> {
  final LoginActivity activity;

  LoginPasswordSubscriber(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void call(CharSequence password) {
    activity.updateLoginButton();
  }
}
