/*
 * Binds the avatar, user-name and total-cash views for CashAmountActivity on top of the base
 * binder and hooks btn_extract to onExtractClick. The click goes through
 * DebouncingOnClickListener, so taps arriving in quick succession trigger it once. unbind nulls
 * the three view fields but leaves the listener on the button.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class CashAmountActivity$$ViewBinder<T extends CashAmountActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_userName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_userName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_total_cash, "field 'tvTotalCash'");
    target.tvTotalCash = finder.castView(view, R.id.tv_total_cash, "field 'tvTotalCash'");
    // The button is looked up only to attach the listener; it is not stored on the target.
    view = finder.findRequiredView(source, R.id.btn_extract, "method 'onExtractClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onExtractClick();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvTotalCash = null;
  }
}
