package com.dradevex.boba.ui.widget;

/**
 * Posted by startLoading, so the animator starts after the view has been measured.
 */
class ThreePointLoadingRunnable implements Runnable {
    final ThreePointLoadingView view;

    ThreePointLoadingRunnable(ThreePointLoadingView view) {
        this.view = view;
    }

    @Override public void run() {
        view.runAnimator();
    }
}
