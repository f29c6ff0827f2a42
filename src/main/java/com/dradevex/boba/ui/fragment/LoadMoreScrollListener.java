/*
 * Scroll listener that BaseListFragment.initViews adds to its RecyclerView. It pauses Glide image
 * requests while a fling settles, and asks for the next page when the last adapter position is on
 * screen. The footer state acts as a gate: loadMore is called only while the footer reports
 * STATUS_PREPARED_LOAD, so further scroll callbacks at the bottom trigger no more loads once the
 * state has moved on.
 */
package com.dradevex.boba.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.ui.type.LoadMoreEnum;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

  final BaseListFragment fragment;

  LoadMoreScrollListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Idle and dragging resume image loading, and settling pauses it until the list comes to
    // rest.
    switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:
        Glide.with(fragment.context).resumeRequests();
        break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
        Glide.with(fragment.context).resumeRequests();
        break;
      case RecyclerView.SCROLL_STATE_SETTLING:
        Glide.with(fragment.context).pauseRequests();
        break;
    }
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Example: with getItemCount() of 21, the check passes only once position 20 is the last
    // visible one.
    int lastVisibleItemPosition =
        fragment.layoutManager.findLastVisibleItemPosition();
    // 判断是否拉到底了
    if (lastVisibleItemPosition == fragment.adapter.getItemCount() - 1) {
      if (LoadMoreEnum.STATUS_PREPARED_LOAD == fragment.loadMoreView.getLoadStatus()) {
        ((PagedListPresenter) fragment.presenter).loadMore();
      }
    }
  }
}
