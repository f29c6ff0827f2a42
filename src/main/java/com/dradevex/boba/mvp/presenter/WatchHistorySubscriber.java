/*
 * Passes the ResponseMyWatchHistory from loadWatchHistory straight to the view. Neither path
 * touches loading, since loadWatchHistory never shows it, and errors go to handleError.
 */
package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseMyWatchHistory;
import com.dradevex.boba.utils.ApiSubscriber;

class WatchHistorySubscriber extends ApiSubscriber {
  final PayPresenter presenter;

  WatchHistorySubscriber(PayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onNext(Object t) {
    showWatchHistory((ResponseMyWatchHistory) t);
  }

  public void showWatchHistory(ResponseMyWatchHistory watchHistory) {
    presenter.view.showWatchHistory(watchHistory);
  }

  @Override
  public void onError(Throwable t) {
    presenter.handleError(t);
  }
}
