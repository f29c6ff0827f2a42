package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on the send code button to RegisterActivity.onSendCodeClick.
 * The debouncing base drops repeat taps that land before the first one is handled.
 */
class RegisterSendCodeClickListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;

  final RegisterActivity activity;

  RegisterSendCodeClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onSendCodeClick();
  }
}
