package com.dradevex.boba.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on the profit screen asks the server for the user info again.
 */
class ProfitRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final ProfitActivity activity;

  ProfitRefreshListener(ProfitActivity activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    activity.presenter.refreshUserInfo();
  }
}
