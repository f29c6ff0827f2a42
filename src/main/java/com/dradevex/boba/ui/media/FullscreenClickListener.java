package com.dradevex.boba.ui.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced fullscreen tap forwarded to onFullscreenClick. Quick repeated taps are delivered only
 * once.
 */
class FullscreenClickListener extends DebouncingOnClickListener {
    final VideoControllerView$$ViewBinder binder;
    final VideoControllerView view;

    FullscreenClickListener(VideoControllerView$$ViewBinder binder, VideoControllerView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override public void doClick(View v) {
        view.onFullscreenClick();
    }
}
