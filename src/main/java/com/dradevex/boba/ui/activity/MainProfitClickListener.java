package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on the profit entry to MainActivity.onProfitClick. The debouncing base drops a second tap
 * that arrives before the first has been handled.
 */
class MainProfitClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;

  final MainActivity activity;

  MainProfitClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onProfitClick();
  }
}
