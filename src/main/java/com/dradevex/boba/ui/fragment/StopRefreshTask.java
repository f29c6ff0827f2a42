/*
 * Runnable posted by hideLoading; when it runs on the layout's queue, it turns the swipe layout's
 * refresh indicator off.
 */
package com.dradevex.boba.ui.fragment;

class StopRefreshTask implements Runnable {
  final BaseListFragment fragment;

  StopRefreshTask(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.mSwipeRefreshLayout.setRefreshing(false);
  }
}
