/*
 * Binds the three text views of a cash history ViewHolder by id and clears them again on unbind.
 */
package com.dradevex.boba.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class CashHistoryListAdapter$ViewHolder$$ViewBinder<T extends CashHistoryListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the item
    // layout, and castView fails likewise if the found view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_cash_amount, "field 'tvCashAmount'");
    target.tvCashAmount = finder.castView(view, R.id.tv_cash_amount, "field 'tvCashAmount'");
    view = finder.findRequiredView(source, R.id.tv_cash_date, "field 'tvCashDate'");
    target.tvCashDate = finder.castView(view, R.id.tv_cash_date, "field 'tvCashDate'");
    view = finder.findRequiredView(source, R.id.tv_cash_status, "field 'tvCashStatus'");
    target.tvCashStatus = finder.castView(view, R.id.tv_cash_status, "field 'tvCashStatus'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the view references; they stay null until bind runs again.
    target.tvCashAmount = null;
    target.tvCashDate = null;
    target.tvCashStatus = null;
  }
}
