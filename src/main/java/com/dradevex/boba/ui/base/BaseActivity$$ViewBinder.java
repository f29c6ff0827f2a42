/*
 * Looks up the activity's status-bar view and title bar by resource id as optional views, so a
 * layout without them leaves the fields null instead of failing. Unbind clears both references.
 */
package com.dradevex.boba.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.widget.TopTitleView;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.view_status_bar, null);
    target.view_status_bar = view;
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.view_status_bar = null;
    target.toolbar = null;
  }
}
