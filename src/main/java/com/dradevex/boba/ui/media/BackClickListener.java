/*
 * Same debounced forwarding as BackButtonClickListener: each click that ButterKnife's
 * DebouncingOnClickListener lets through calls VideoControllerView.onBackClick on the stored view.
 */
package com.dradevex.boba.ui.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final VideoControllerView$$ViewBinder binder;
    final VideoControllerView view;

    BackClickListener(VideoControllerView$$ViewBinder binder, VideoControllerView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override public void doClick(View v) {
        view.onBackClick();
    }
}
