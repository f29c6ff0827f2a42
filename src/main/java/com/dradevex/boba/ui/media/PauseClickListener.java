package com.dradevex.boba.ui.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced pause tap forwarded to onPauseClick. Quick repeated taps are delivered only once.
 */
class PauseClickListener extends DebouncingOnClickListener {
    final VideoControllerView$$ViewBinder binder;
    final VideoControllerView view;

    PauseClickListener(VideoControllerView$$ViewBinder binder, VideoControllerView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override public void doClick(View v) {
        view.onPauseClick();
    }
}
