/*
 * Looks up the three views a BaseListFragment needs in its inflated layout and stores them in the
 * fragment's package-visible fields. findRequiredView throws, quoting the field description, if an
 * id is missing, so any layout used by a list fragment must contain srl_refresh, rv_list and
 * empty_tip.
 */
package com.dradevex.boba.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.widget.EmptyTipView;

public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mSwipeRefreshLayout = finder.<SwipeRefreshLayout>castView(finder.findRequiredView(source, R.id.srl_refresh, "field 'mSwipeRefreshLayout'"), R.id.srl_refresh, "field 'mSwipeRefreshLayout'");
        target.mRecyclerView = finder.<RecyclerView>castView(finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'"), R.id.rv_list, "field 'mRecyclerView'");
        target.mEmptyTipView = finder.<EmptyTipView>castView(finder.findRequiredView(source, R.id.empty_tip, "field 'mEmptyTipView'"), R.id.empty_tip, "field 'mEmptyTipView'");
    }

    /**
     * Clearing the fields drops the fragment's references to views that are no longer bound.
     */
    @Override
    public void unbind(T target) {
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyTipView = null;
    }
}
