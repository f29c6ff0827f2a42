/*
 * Wires PayDialog's three buttons: each required view is looked up in the layout and given a
 * debounced listener that calls the matching dialog method. bind is reached from
 * PayDialog.initView, and unbind releases nothing.
 */
package com.dradevex.boba.ui.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class PayDialog$$ViewBinder<T extends PayDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the string names the method in that
    // message.
    view = finder.findRequiredView(source, R.id.wx_pay, "method 'onWxPayClick'");
    view.setOnClickListener(new PayWxClickListener(this, target));
    view = finder.findRequiredView(source, R.id.aliPay, "method 'onAliPayClick'");
    view.setOnClickListener(new PayAliClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new PayCancelClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
