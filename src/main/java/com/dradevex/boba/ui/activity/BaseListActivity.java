/*
 * Abstract list screen that pairs a paging presenter with an injected adapter and an injected
 * footer LoadMoreView. initViews sets up the RecyclerView and asks the presenter for the first
 * page, and setupToolbar attaches the pull-to-refresh and scroll listeners. The presenter then
 * drives the screen through the PagedListView calls: showItems, appendItems, setLoadMoreState, and
 * showEmptyTip with onRefreshComplete for the empty tip.
 */
package com.dradevex.boba.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.presenter.PagedListPresenter;
import com.dradevex.boba.mvp.view.PagedListView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.base.BaseAdapter;
import com.dradevex.boba.ui.type.LoadMoreEnum;
import com.dradevex.boba.ui.widget.EmptyTipView;
import com.dradevex.boba.ui.widget.LoadMoreView;
import com.dradevex.boba.ui.widget.ZeroOffsetItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 用于展示列表的页面，使用了RecyclerView作为列表控件，并支持下拉刷新和滑到底部自动获取更多数据
 */
public abstract class BaseListActivity<Presenter extends PagedListPresenter, Adapter extends BaseAdapter, Data>
        extends BaseActivity<Presenter> implements PagedListView<Data> {
    @Inject
    LoadMoreView loadMoreView;
    @Inject
    Adapter adapter;
    LinearLayoutManager layoutManager;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.empty_tip)
    EmptyTipView mEmptyTipView;

    @Override
    public void initViews() {
        super.initViews();
        // loadMoreView is both the adapter footer and the view that setLoadMoreState updates, so
        // state changes show up in the list's last row.
        adapter.setFooterView(loadMoreView);
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(
                new ZeroOffsetItemDecoration(context));
        mRecyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the first page the presenter returns lands in an adapter
        // already attached to the list.
        presenter.refresh();
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        mSwipeRefreshLayout.setOnRefreshListener(new BaseListRefreshListener(this));
        mRecyclerView.addOnScrollListener(new BaseListScrollListener(this));
    }

    @Override
    public void showLoading() {
        // Posting queues the change on the refresh layout's UI-thread queue instead of running it
        // in the caller.
        mSwipeRefreshLayout.post(new ShowRefreshRunnable(this));
    }

    @Override
    public void hideLoading() {
        // Posted the same way as showLoading, so show and hide calls run in the order they were
        // made.
        mSwipeRefreshLayout.post(new HideRefreshRunnable(this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setLoadMoreState(LoadMoreEnum lme) {
        loadMoreView.setLoadStatus(lme);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showItems(List<Data> items) {
        // The adapter's generic type is raw here, hence the unchecked suppression on these calls.
        adapter.setData(items);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void appendItems(List<Data> items) {
        adapter.addData(items);
    }

    @Override
    public void showEmptyTip(int iconId, int tipId) {
        mEmptyTipView.setVisibility(View.VISIBLE);
        mEmptyTipView.setTipIcon(iconId);
        mEmptyTipView.setTipText(tipId);
    }

    @Override
    public void onRefreshComplete() {
        // The tip stays visible after showEmptyTip until this call hides it.
        mEmptyTipView.setVisibility(View.GONE);
    }
}
