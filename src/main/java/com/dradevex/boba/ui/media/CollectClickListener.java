/*
 * Forwards each click that survives ButterKnife's debouncing to
 * VideoControllerView.onCollectClick; the stored view is the target, and the click's own View
 * argument is ignored.
 */
package com.dradevex.boba.ui.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
    final VideoControllerView$$ViewBinder binder;
    final VideoControllerView view;

    CollectClickListener(VideoControllerView$$ViewBinder binder, VideoControllerView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override public void doClick(View v) {
        view.onCollectClick();
    }
}
