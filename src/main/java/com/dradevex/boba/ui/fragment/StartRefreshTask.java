/*
 * Runnable posted by showLoading; when it runs on the layout's queue, it turns the swipe layout's
 * refresh indicator on.
 */
package com.dradevex.boba.ui.fragment;

class StartRefreshTask implements Runnable {
  final BaseListFragment fragment;

  StartRefreshTask(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.mSwipeRefreshLayout.setRefreshing(true);
  }
}
