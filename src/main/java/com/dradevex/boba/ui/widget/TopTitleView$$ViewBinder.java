/*
 * Binds TopTitleView's seven view fields by id and attaches click listeners. The navigator ripple
 * and the left text ripple both call onClickNavigator, and the right text ripple calls
 * onClickRight. Unbind nulls every field but leaves the click listeners on the views.
 */
package com.dradevex.boba.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.balysv.materialripple.MaterialRippleLayout;
import com.dradevex.boba.R;

public class TopTitleView$$ViewBinder<T extends TopTitleView> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so that the anonymous listeners below can call back into it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ripple_navigator, "field 'ripple_navigator' and method 'onClickNavigator'");
    target.ripple_navigator = finder.castView(view, R.id.ripple_navigator, "field 'ripple_navigator'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, so a quick double tap reaches the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNavigator();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_navigator, "field 'iv_navigator'");
    target.iv_navigator = finder.castView(view, R.id.iv_navigator, "field 'iv_navigator'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The left text ripple uses the same handler as the navigator, so both report onNavigatorClick
    // to the listener.
    view = finder.findRequiredView(source, R.id.ripple_left_text, "field 'ripple_left_text' and method 'onClickNavigator'");
    target.ripple_left_text = finder.castView(view, R.id.ripple_left_text, "field 'ripple_left_text'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickNavigator();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    // The right text ripple is the only view wired to onClickRight.
    view = finder.findRequiredView(source, R.id.ripple_right_text, "field 'ripple_right_text' and method 'onClickRight'");
    target.ripple_right_text = finder.castView(view, R.id.ripple_right_text, "field 'ripple_right_text'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRight();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
  }

  /**
   * Only the fields are cleared; the listeners attached in bind still reference target.
   */
  @Override public void unbind(T target) {
    target.ripple_navigator = null;
    target.iv_navigator = null;
    target.tv_title = null;
    target.ripple_left_text = null;
    target.tv_left = null;
    target.ripple_right_text = null;
    target.tv_right = null;
  }
}
