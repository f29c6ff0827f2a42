/*
 * Slide listener that darkens MainActivity's view_cover as its sliding pane opens, leaving the
 * open and closed callbacks empty.
 */
package com.dradevex.boba.ui.activity;

import android.graphics.Color;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;

class CoverSlideListener implements SlidingPaneLayout.PanelSlideListener {
    final MainActivity activity;

    CoverSlideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onPanelSlide(View panel, float slideOffset) {
        // Alpha grows from 0 when closed to 60 of 255 when fully open; an offset of 0.5 gives
        // black at alpha 30.
        activity.view_cover.setBackgroundColor(Color.argb((int) (60 * slideOffset), 0, 0, 0));
    }

    @Override public void onPanelOpened(View panel) {
    }

    @Override public void onPanelClosed(View panel) {
    }
}
