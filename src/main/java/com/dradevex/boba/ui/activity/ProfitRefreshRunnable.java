/*
 * Wrapped as a Runnable so setRefreshing(false) can be posted or delayed instead of called at
 * once; it keeps the activity until it runs.
 */
package com.dradevex.boba.ui.activity;

/**
 * Stops the profit screen's refresh indicator.
 */
class ProfitRefreshRunnable implements Runnable {
  final ProfitActivity activity;

  ProfitRefreshRunnable(ProfitActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.srl_refresh.setRefreshing(false);
  }
}
