/*
 * ButterKnife binder that, after the base binder runs, looks up tv_version in the source and
 * assigns it to tvVersion; findRequiredView fails when the layout lacks that view. unbind runs the
 * base unbind and then clears the field.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvVersion = null;
  }
}
