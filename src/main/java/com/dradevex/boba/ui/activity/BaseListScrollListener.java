/*
 * Drives paging for a BaseListActivity's RecyclerView. On each scroll it checks that the last
 * adapter position is visible and the footer is ready, then asks the presenter for more.
 */
package com.dradevex.boba.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.ui.type.LoadMoreEnum;

class BaseListScrollListener extends RecyclerView.OnScrollListener {
  final BaseListActivity activity;

  BaseListScrollListener(BaseListActivity activity) {
    this.activity = activity;
  }

  /**
   * Asks for the next page once the footer is on screen and ready to load.
   */
  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // The last adapter position is treated as the footer. With getItemCount() 21, loadMore fires
    // only when position 20 is visible. Any footer status other than STATUS_PREPARED_LOAD blocks
    // it.
    if (activity.layoutManager.findLastVisibleItemPosition() == activity.adapter.getItemCount() - 1
        && LoadMoreEnum.STATUS_PREPARED_LOAD == activity.loadMoreView.getLoadStatus()) {
      ((PagedListPresenter) activity.presenter).loadMore();
    }
  }
}
