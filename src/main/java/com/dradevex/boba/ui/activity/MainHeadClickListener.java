package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes taps on the head entry to MainActivity.onHeadClick. The debouncing base drops a second tap
 * that arrives before the first has been handled.
 */
class MainHeadClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;

  final MainActivity activity;

  MainHeadClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onHeadClick();
  }
}
