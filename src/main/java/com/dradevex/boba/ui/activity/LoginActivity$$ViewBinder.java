/*
 * Looks up the login screen's views by id in source and stores the two text fields and the login
 * button on the LoginActivity target. It also attaches click listeners for login, forgotten
 * password and three third-party login buttons. bind runs the base binding first. unbind clears
 * only the three stored fields after the base clears its own, so the listeners stay on their
 * views.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // One lookup serves two purposes: the same view is stored as tv_login and also given the login
    // click listener.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onLoginClick'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    view.setOnClickListener(new LoginButtonClickListener(this,target));
    // The remaining four buttons are looked up only to attach listeners and are not kept as
    // fields.
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onForgetClick'");
    view.setOnClickListener(new LoginForgetClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_login_wx, "method 'onWXClick'");
    view.setOnClickListener(new LoginWXClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_login_qq, "method 'onQQClick'");
    view.setOnClickListener(new LoginQQClickListener(this,target));
    view = finder.findRequiredView(source, R.id.tv_login_wb, "method 'onWBClick'");
    view.setOnClickListener(new LoginWBClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the target's references to views of the unbound layout.
    target.et_phone = null;
    target.et_password = null;
    target.tv_login = null;
  }
}
