/*
 * Debounced click listener that calls MainActivity.onSettingClick; ButterKnife's base class drops
 * further clicks until it re-enables itself.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;

  final MainActivity activity;

  SettingClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // The clicked view is not passed on.
    this.activity.onSettingClick();
  }
}
