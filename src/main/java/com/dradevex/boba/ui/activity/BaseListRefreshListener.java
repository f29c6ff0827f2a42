/*
 * Forwards a swipe-to-refresh gesture on a BaseListActivity to its presenter's refresh.
 */
package com.dradevex.boba.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

import com.dradevex.boba.mvp.presenter.PagedListPresenter;

class BaseListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final BaseListActivity activity;

  BaseListRefreshListener(BaseListActivity activity) {
    this.activity = activity;
  }

  /**
   * The cast means a list activity whose presenter is not a PagedListPresenter throws
   * ClassCastException on pull.
   */
  @Override public void onRefresh() {
    ((PagedListPresenter) activity.presenter).refresh();
  }
}
