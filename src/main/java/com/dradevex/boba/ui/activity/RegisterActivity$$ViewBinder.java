/*
 * Butter Knife binder for RegisterActivity: bind finds each required view in source, casts it into
 * the activity's field and attaches the two click listeners, and unbind clears the fields again.
 * The base binder runs first in both, so the base class's views are handled before these.
 */
package com.dradevex.boba.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.boba.R;
import com.dradevex.boba.ui.base.BaseActivity$$ViewBinder;

public class RegisterActivity$$ViewBinder<T extends com.dradevex.boba.ui.activity.RegisterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'et_verify_code'");
    target.et_verify_code = finder.castView(view, R.id.et_verify_code, "field 'et_verify_code'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // tv_submit is both a field and the register click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onRegisterClick'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new RegisterSubmitClickListener(this,target));
    // The send code button has only a listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.tv_send_code, "method 'onSendCodeClick'");
    view.setOnClickListener(new RegisterSendCodeClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the fields are nulled; the listeners set in bind stay on their views.
    target.et_phone = null;
    target.et_verify_code = null;
    target.et_password = null;
    target.tv_submit = null;
  }
}
