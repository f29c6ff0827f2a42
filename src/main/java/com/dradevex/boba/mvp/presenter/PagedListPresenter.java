/*
 * Base for paged lists: refresh restarts at page 1, loadMore requests the next page, and a
 * subclass's loadPage must answer through onDataLoaded. onDataLoaded renders the items, sets the
 * load-more state and advances page. The loading flag blocks overlapping requests until
 * onDataLoaded clears it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.PagedListView;
import com.dradevex.boba.ui.type.LoadMoreEnum;

import java.util.List;

public abstract class PagedListPresenter extends BasePresenter<PagedListView> {

  protected int page = 1;
  protected int pageSize = 12;
  protected boolean hasMore = true;
  protected boolean loading = false;

  public PagedListPresenter(ContentRepository dataManager, Activity activity) {
    super(dataManager, activity);
  }

  public void refresh() {
    if (!loading) {
      loading = true;
      view.showLoading();
      page = 1;
      loadPage(page, pageSize);
    }
  }

  public void loadMore() {
    if (!loading && hasMore) {
      loading = true;
      view.setLoadMoreState(LoadMoreEnum.STATUS_LOADING);
      loadPage(page, pageSize);
    }
  }

  public abstract void loadPage(int pageNo, int pageSize);

  /**
   * A full page (size equal to pageSize) keeps hasMore true and a short page clears it. For
   * example, with pageSize 12, 12 items show the prepared state and 5 items hide it. A size above
   * pageSize changes neither, and page++ runs even for an empty first page.
   */
  public void onDataLoaded(int loadedPage, List resultSet) {
    if (null != resultSet) {
      if (loadedPage == 1) {
        view.showItems(resultSet);
      } else {
        view.appendItems(resultSet);
      }
    }
    loading = false;
    view.hideLoading();
    int size = resultSet == null ? 0 : resultSet.size();
    if (loadedPage == 1) {
      if (size == 0) {
        view.setLoadMoreState(LoadMoreEnum.STATUS_HIDE);
        showEmpty();
      } else {
        view.onRefreshComplete();
        if (size < pageSize) {
          hasMore = false;
          view.setLoadMoreState(LoadMoreEnum.STATUS_HIDE);
        } else if (size == pageSize) {
          hasMore = true;
          view.setLoadMoreState(LoadMoreEnum.STATUS_PREPARED_LOAD);
        }
      }
    } else {
      view.onRefreshComplete();
      if (size < pageSize) {
        hasMore = false;
        view.setLoadMoreState(LoadMoreEnum.STATUS_HIDE);
      } else if (size == pageSize) {
        hasMore = true;
        view.setLoadMoreState(LoadMoreEnum.STATUS_PREPARED_LOAD);
      }
    }
    page++;
  }

  public abstract void showEmpty();
}
