package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on the WeChat login entry to LoginActivity.onWXClick.
 * The debouncing base drops repeat taps that land before the first one is handled.
 */
class LoginWXClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;

  final LoginActivity activity;

  LoginWXClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onWXClick();
  }
}
