/*
 * Stops a BaseListActivity's pull-to-refresh spinner when run, in a form that can be posted to a
 * Handler or view.
 */
package com.dradevex.boba.ui.activity;

class HideRefreshRunnable implements Runnable {
  final BaseListActivity activity;

  HideRefreshRunnable(BaseListActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.mSwipeRefreshLayout.setRefreshing(false);
  }
}
