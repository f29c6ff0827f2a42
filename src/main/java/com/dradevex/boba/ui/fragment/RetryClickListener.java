/*
 * Footer click handler that retries loading the next page, but only while the footer shows
 * STATUS_NET_ERROR, which BaseListFragment's error callbacks set. A click in any other state does
 * nothing.
 */
package com.dradevex.boba.ui.fragment;

import android.view.View;

import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.ui.type.LoadMoreEnum;

class RetryClickListener implements View.OnClickListener {
  final BaseListFragment fragment;

  RetryClickListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    if (LoadMoreEnum.STATUS_NET_ERROR == fragment.loadMoreView.getLoadStatus()) {
      ((PagedListPresenter) fragment.presenter).loadMore();
    }
  }
}
