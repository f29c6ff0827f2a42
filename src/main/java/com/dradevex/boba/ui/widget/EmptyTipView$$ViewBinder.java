/*
 * Wires an EmptyTipView's icon and text fields to the views with ids iv_tip and tv_tip found in
 * the source, and clears both fields on unbind.
 */
package com.dradevex.boba.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;

public class EmptyTipView$$ViewBinder<T extends EmptyTipView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so the inflated layout must contain both views;
    // castView then narrows the found View to the field's type.
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'iv_tip'");
    target.iv_tip = finder.castView(view, R.id.iv_tip, "field 'iv_tip'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
    target.tv_tip = finder.castView(view, R.id.tv_tip, "field 'tv_tip'");
  }

  @Override public void unbind(T target) {
    target.iv_tip = null;
    target.tv_tip = null;
  }
}
