/*
 * Finds the home screen's sliding pane, left menu parts, avatar and login text by id and stores
 * them on MainActivity. It then wires click listeners for the header and the five menu rows:
 * profit, collect, visit history, bought films and settings. The base binding runs first on both
 * bind and unbind. unbind clears the seven stored fields but leaves the listeners on their views.
 */
package com.dradevex.boba.ui.activity;

import android.support.v4.widget.SlidingPaneLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sliding_layout, "field 'sliding_layout'");
    target.sliding_layout = finder.castView(view, R.id.sliding_layout, "field 'sliding_layout'");
    view = finder.findRequiredView(source, R.id.menu_left, "field 'menu_left'");
    // Fields typed as plain View need no cast, so the found view is assigned directly.
    target.menu_left = view;
    view = finder.findRequiredView(source, R.id.left_view_status_bar, "field 'leftStatusBar'");
    target.leftStatusBar = view;
    // The header is both stored as mHeadView and given a listener. Its enabled state, set in
    // MainActivity.refreshUserInfo, decides whether a click reaches this listener.
    view = finder.findRequiredView(source, R.id.ripple_head, "field 'mHeadView' and method 'onHeadClick'");
    target.mHeadView = view;
    view.setOnClickListener(new MainHeadClickListener(this,target));
    view = finder.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    target.view_cover = view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // From here on, the menu rows are looked up only for their listeners and are not kept as
    // fields.
    view = finder.findRequiredView(source, R.id.ripple_my_profit, "method 'onProfitClick'");
    view.setOnClickListener(new MainProfitClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ripple_my_collect, "method 'onCollectClick'");
    view.setOnClickListener(new MainCollectClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ripple_my_visit_history, "method 'onVisitClick'");
    view.setOnClickListener(new VisitClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ripple_my_bought_films, "method 'onBoughtClick'");
    view.setOnClickListener(new BoughtClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ripple_setting, "method 'onSettingClick'");
    view.setOnClickListener(new SettingClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.sliding_layout = null;
    target.menu_left = null;
    target.leftStatusBar = null;
    target.mHeadView = null;
    target.view_cover = null;
    target.iv_avatar = null;
    target.tv_login = null;
  }
}
