/*
 * Binds the web page screen's WebView and progress wheel by id into MPWebViewActivity after the
 * base binding. On unbind it clears both fields after the base unbind. A missing id fails at bind
 * time with the quoted field name.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class MPWebViewActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.MPWebViewActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progress_wheel, "field 'progress_wheel'");
    target.progress_wheel = finder.castView(view, R.id.progress_wheel, "field 'progress_wheel'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.webView = null;
    target.progress_wheel = null;
  }
}
