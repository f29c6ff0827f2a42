package com.dradevex.boba.mvp.view;

/**
 * Register screen. Phone, verify code and password errors are reported through separate callbacks.
 */
public interface RegisterView extends BaseView {
    void onBindSuccess();

    void showPhoneError(String errorMsg);

    void showVerifyCodeError(String errorMsg);

    void showPasswordError(String msg);

    void onExtractSuccess();

    /** The register screen: the verify code was sent. */
    void onVerifyCodeSent();

    /** The register screen: registered or password reset, the user is saved. */
    void onLoginSuccess();
}
