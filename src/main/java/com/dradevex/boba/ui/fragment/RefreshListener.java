/*
 * Swipe-to-refresh handler that forwards each pull to the fragment presenter's refresh; the
 * fragment's type bound makes the presenter a PagedListPresenter.
 */
package com.dradevex.boba.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

import com.dradevex.boba.mvp.presenter.PagedListPresenter;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final BaseListFragment fragment;

  RefreshListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    ((PagedListPresenter) fragment.presenter).refresh();
  }
}
