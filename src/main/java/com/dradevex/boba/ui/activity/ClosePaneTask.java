/*
 * Runnable that closes the sliding pane of the MainActivity it holds whenever it is run.
 */
package com.dradevex.boba.ui.activity;

class ClosePaneTask implements Runnable {
    final MainActivity activity;

    ClosePaneTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.sliding_layout.closePane();
    }
}
