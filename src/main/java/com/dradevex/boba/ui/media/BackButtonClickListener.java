/*
 * Routes clicks on a bound controller view to VideoControllerView.onBackClick; ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick is reached.
 */
package com.dradevex.boba.ui.media;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonClickListener extends DebouncingOnClickListener {
    final VideoControllerView$$ViewBinder binder;
    final VideoControllerView view;

    BackButtonClickListener(VideoControllerView$$ViewBinder binder, VideoControllerView view) {
        this.binder = binder;
        this.view = view;
    }

    @Override public void doClick(View v) {
        view.onBackClick();
    }
}
