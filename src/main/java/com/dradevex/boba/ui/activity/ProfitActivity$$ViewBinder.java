/*
 * Binds ProfitActivity's views through ButterKnife after the base binder. Each id is looked up as
 * required, cast to its field's type and stored, and the extract button and the FAQ text also get
 * debounced click listeners that forward to the activity. unbind runs the base unbind and then
 * clears the same six fields.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class ProfitActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.ProfitActivity> extends com.dradevex.boba.ui.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_account_surplus, "field 'tvAccountSurplus'");
    target.tvAccountSurplus = finder.castView(view, R.id.tv_account_surplus, "field 'tvAccountSurplus'");
    view = finder.findRequiredView(source, R.id.tv_can_extract, "field 'tvCanExtract'");
    target.tvCanExtract = finder.castView(view, R.id.tv_can_extract, "field 'tvCanExtract'");
    view = finder.findRequiredView(source, R.id.ll_profit, "field 'llProfit'");
    target.llProfit = finder.castView(view, R.id.ll_profit, "field 'llProfit'");
    // btn_wx_extract is both a stored field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_wx_extract, "field 'btnWxExtract' and method 'onWXExtractClick'");
    target.btnWxExtract = finder.castView(view, R.id.btn_wx_extract, "field 'btnWxExtract'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onWXExtractClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'onFAQClick'");
    target.tvFaq = finder.castView(view, R.id.tv_faq, "field 'tvFaq'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onFAQClick();
        }
      });
    // castView must yield the SwipeRefreshLayout type the activity declares; a different widget
    // under this id fails at the cast.
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'srl_refresh'");
    target.srl_refresh = finder.castView(view, R.id.srl_refresh, "field 'srl_refresh'");
  }

  /**
   * Listeners stay attached to their views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvAccountSurplus = null;
    target.tvCanExtract = null;
    target.llProfit = null;
    target.btnWxExtract = null;
    target.tvFaq = null;
    target.srl_refresh = null;
  }
}
