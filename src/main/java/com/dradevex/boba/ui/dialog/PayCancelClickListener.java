/*
 * Debounced click handler that PayDialog$$ViewBinder attaches to R.id.tv_cancel; each accepted tap
 * calls onCancelClick on the bound dialog.
 */
package com.dradevex.boba.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCancelClickListener extends DebouncingOnClickListener {
  final PayDialog$$ViewBinder binder;
  final PayDialog dialog;

  PayCancelClickListener(PayDialog$$ViewBinder binder, PayDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onCancelClick();
  }
}
