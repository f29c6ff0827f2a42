/*
 * Binds LoadMoreView's five fields to views found by id in the source, and nulls all five on
 * unbind. Each lookup goes through findRequiredView, so a layout missing any of these ids fails at
 * bind time instead of leaving a null field.
 */
package com.dradevex.boba.ui.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class LoadMoreView$$ViewBinder<T extends LoadMoreView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_load_root, "field 'fl_load_root'");
    target.fl_load_root = finder.castView(view, R.id.fl_load_root, "field 'fl_load_root'");
    view = finder.findRequiredView(source, R.id.view_top_margin, "field 'topMarginView'");
    // topMarginView and foot_ll are declared as plain View, so the found view is assigned without
    // castView.
    target.topMarginView = view;
    view = finder.findRequiredView(source, R.id.foot_ll, "field 'foot_ll'");
    target.foot_ll = view;
    view = finder.findRequiredView(source, R.id.foot_pb, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.foot_pb, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.tv_load_tip, "field 'tv_load_tip'");
    target.tv_load_tip = finder.castView(view, R.id.tv_load_tip, "field 'tv_load_tip'");
  }

  @Override public void unbind(T target) {
    target.fl_load_root = null;
    target.topMarginView = null;
    target.foot_ll = null;
    target.mProgress = null;
    target.tv_load_tip = null;
  }
}
