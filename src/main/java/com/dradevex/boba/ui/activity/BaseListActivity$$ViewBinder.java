/*
 * Binds the refresh layout, the list and the empty-tip view for BaseListActivity by id, after the
 * base binder's own bindings. Each lookup is required, so a layout that lacks srl_refresh, rv_list
 * or empty_tip fails at bind time. unbind calls the base first and then nulls these three fields.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class BaseListActivity$$ViewBinder<T extends BaseListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.srl_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_tip, "field 'mEmptyTipView'");
    target.mEmptyTipView = finder.castView(view, R.id.empty_tip, "field 'mEmptyTipView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyTipView = null;
  }
}
