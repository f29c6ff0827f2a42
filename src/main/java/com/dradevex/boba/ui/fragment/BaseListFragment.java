/*
 * Shared base for paged list screens: it wires a swipe-to-refresh layout, a RecyclerView with a
 * load-more footer and an empty-tip view to a PagedListPresenter, and implements the PagedListView
 * callbacks that presenter drives. initViews installs the refresh, retry and scroll listeners,
 * which are separate package classes holding this fragment. attachPresenter then sets the footer,
 * layout manager and adapter before asking for the first refresh. An error shows the empty tip
 * when no rows are loaded yet; otherwise it shows a toast and puts the footer into a net-error
 * state that the retry listener acts on.
 */
package com.dradevex.boba.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.mvp.view.PagedListView;
import com.dradevex.boba.ui.base.BaseAdapter;
import com.dradevex.boba.ui.base.BaseFragment;
import com.dradevex.boba.ui.event.RemoveCollectEvent;
import com.dradevex.boba.ui.type.LoadMoreEnum;
import com.dradevex.boba.ui.widget.EmptyTipView;
import com.dradevex.boba.ui.widget.LoadMoreView;
import com.dradevex.boba.ui.widget.ZeroOffsetItemDecoration;
import com.dradevex.boba.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseListFragment<Presenter extends PagedListPresenter, Adapter extends BaseAdapter, Data>
        extends BaseFragment<Presenter>
        implements PagedListView<Data> {
  @Inject LoadMoreView loadMoreView;
  @Inject Adapter adapter;

  @Bind(R.id.srl_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
  @Bind(R.id.rv_list) RecyclerView mRecyclerView;
  @Bind(R.id.empty_tip) EmptyTipView mEmptyTipView;

  /**
   * Created in attachPresenter and read by LoadMoreScrollListener to find the last visible row, so
   * it stays null until attachPresenter has run.
   */
  LinearLayoutManager layoutManager;

  @Override public void initViews() {
    super.initViews();

    loadMoreView.setOnClickListener(new RetryClickListener(this));

    mSwipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

    mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
  }

  @Override public void attachPresenter() {
    super.attachPresenter();

    adapter.setFooterView(loadMoreView);
    layoutManager = new LinearLayoutManager(context);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new ZeroOffsetItemDecoration(context));
    mRecyclerView.setAdapter(adapter);

    // The refresh is requested last, so the adapter and layout manager are already attached when
    // results come back.
    presenter.refresh();
  }

  /**
   * StartRefreshTask is posted to the layout's message queue rather than run at once; hideLoading
   * does the same with StopRefreshTask.
   */
  @Override public void showLoading() {
    mSwipeRefreshLayout.post(new StartRefreshTask(this));
  }

  @Override public void hideLoading() {
    mSwipeRefreshLayout.post(new StopRefreshTask(this));
  }

  @Override public void setLoadMoreState(LoadMoreEnum state) {
    loadMoreView.setLoadStatus(state);
  }

  @Override public void showItems(List<Data> items) {
    adapter.setData(items);
  }

  @Override public void appendItems(List<Data> items) {
    adapter.addData(items);
  }

  @Override public void showEmptyTip(int icon, int text) {
    this.mEmptyTipView.setVisibility(View.VISIBLE);
    this.mEmptyTipView.setTipIcon(icon);
    this.mEmptyTipView.setTipText(text);
  }

  @Override public void onRefreshComplete() {
    this.mEmptyTipView.setVisibility(View.GONE);
  }

  /**
   * Does nothing here; FilmListFragment overrides it to drop the row.
   */
  @Override public void removeItem(RemoveCollectEvent event) {

  }

  /**
   * With no rows, the full-area tip replaces the list. With rows already shown, the footer moves
   * to STATUS_NET_ERROR, and RetryClickListener then turns a footer tap into loadMore. The code
   * and message are not read.
   */
  @Override public void showErrorMessage(int code, String message) {
    if (adapter.getDataCount() == 0) {
      showEmptyTip(R.mipmap.tip_empty, R.string.tip_net_error);
    } else {
      ToastUtils.show("网络错误");
      setLoadMoreState(LoadMoreEnum.STATUS_NET_ERROR);
    }
  }

  /**
   * Branches the same way as showErrorMessage but with the request-error tip. The toast shows
   * message, or fixed fallback text when message is null or empty, and the footer gets the same
   * retryable state.
   */
  @Override public void showStatusMessage(int code, String message) {
    if (adapter.getDataCount() == 0) {
      showEmptyTip(R.mipmap.tip_empty, R.string.tip_request_error);
    } else {
      ToastUtils.show(TextUtils.isEmpty(message) ? "请求错误" : message);
      setLoadMoreState(LoadMoreEnum.STATUS_NET_ERROR);
    }
  }
}
