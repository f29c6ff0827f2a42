/*
 * Debounced click handler that ShareDialog$$ViewBinder attaches to R.id.tv_share_qq_zone; each
 * accepted tap calls onQZONEClick on the dialog.
 */
package com.dradevex.boba.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareQzoneClickListener extends DebouncingOnClickListener {
  final ShareDialog$$ViewBinder binder;
  final ShareDialog dialog;

  ShareQzoneClickListener(ShareDialog$$ViewBinder binder, ShareDialog dialog) {
    this.binder = binder;
    this.dialog = dialog;
  }

  @Override public void doClick(View view) {
    dialog.onQZONEClick();
  }
}
