/*
 * Collects phone, verify code and password and hands them to RegisterPresenter, which answers
 * through the RegisterView callbacks: field errors appear as setError marks, a sent code as a
 * toast, and success as a toast, a LoginEvent and closing the screen. registerType, read once in
 * initViews, picks both the titles and which presenter call the submit button makes.
 */
package com.dradevex.boba.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dradevex.boba.R;
import com.dradevex.boba.annotation.LayoutResId;
import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerActivityComponent;
import com.dradevex.boba.di.module.ActivityModule;
import com.dradevex.boba.mvp.presenter.RegisterPresenter;
import com.dradevex.boba.mvp.view.RegisterView;
import com.dradevex.boba.ui.base.BaseActivity;
import com.dradevex.boba.ui.event.LoginEvent;
import com.dradevex.boba.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Register (registerType 0) or reset the password (registerType 1) with a verify code sent to the
 * phone. Navigator.goRegister hands in the extras phoneNum, password and registerType.
 */
@LayoutResId(R.layout.activity_register)
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    @Bind(R.id.et_phone)
    EditText et_phone;
    @Bind(R.id.et_verify_code)
    EditText et_verify_code;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_submit)
    TextView tv_submit;

    /**
     * 1 means reset password; any other value, including the default 0, means register.
     */
    int registerType;

    @Override
    public void setupComponent(AppComponent component) {
        DaggerActivityComponent.builder()
                .setAppComponent(component)
                .setActivityModule(new ActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // A missing extra gives 0, so the screen opens as plain registration.
        registerType = getIntent().getIntExtra("registerType", 0);
        // One string resource serves as both the toolbar title and the submit button's text.
        int title = registerType == 1 ? R.string.reset_password : R.string.register;
        toolbar.setVisibilities(true, false, false);
        toolbar.setTitle(title);
        tv_submit.setText(title);
        // getStringExtra returns null when the extra is absent, and setText(null) leaves the field
        // empty.
        et_phone.setText(getIntent().getStringExtra("phoneNum"));
        et_password.setText(getIntent().getStringExtra("password"));
    }

    @OnClick(R.id.tv_send_code)
    public void onSendCodeClick() {
        // Only the trimmed phone is sent; the code field is not read here.
        presenter.sendVerifyCode(et_phone.getText().toString().trim());
    }

    @OnClick(R.id.tv_submit)
    public void onRegisterClick() {
        // All three values are trimmed, so leading or trailing spaces in the password are dropped
        // before sending.
        String phone = et_phone.getText().toString().trim();
        String code = et_verify_code.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        // Same test as in initViews: 1 resets, for example registerType 0 or 2 registers.
        if (registerType == 1) {
            presenter.resetPassword(phone, code, password);
        } else {
            presenter.register(phone, code, password);
        }
    }

    @Override
    public void showPhoneError(String errorMsg) {
        et_phone.setError(errorMsg);
    }

    @Override
    public void showVerifyCodeError(String errorMsg) {
        et_verify_code.setError(errorMsg);
    }

    @Override
    public void showPasswordError(String msg) {
        et_password.setError(msg);
    }

    @Override
    public void onVerifyCodeSent() {
        ToastUtils.show("验证码已发送");
    }

    /**
     * The user is already saved: the login event closes the login screen and refreshes the menu.
     */
    @Override
    public void onLoginSuccess() {
        ToastUtils.show(registerType == 1 ? "密码已重置" : "注册成功");
        EventBus.getDefault().post(new LoginEvent());
        navigator.finish(this);
    }

    /**
     * No action on this screen for the bind or extract callbacks.
     */
    @Override
    public void onBindSuccess() {
    }

    @Override
    public void onExtractSuccess() {
    }
}
