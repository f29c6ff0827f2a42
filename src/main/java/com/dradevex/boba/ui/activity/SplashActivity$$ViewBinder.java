/*
 * Binds the splash image view into SplashActivity.iv_splash after the base binder has run, and
 * clears it on unbind; findRequiredView throws if the layout has no view with that id.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class SplashActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.SplashActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.iv_splash, "field 'iv_splash'");
    target.iv_splash = finder.castView(view, R.id.iv_splash, "field 'iv_splash'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.iv_splash = null;
  }
}
