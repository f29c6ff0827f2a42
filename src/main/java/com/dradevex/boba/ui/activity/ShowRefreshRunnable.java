/*
 * Turns on BaseListActivity's swipe refresh spinner when run; wrapping the call lets callers post
 * it instead of making it at once.
 */
package com.dradevex.boba.ui.activity;

class ShowRefreshRunnable implements Runnable {
  final BaseListActivity activity;

  ShowRefreshRunnable(BaseListActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.mSwipeRefreshLayout.setRefreshing(true);
  }
}
