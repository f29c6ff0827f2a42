package com.dradevex.boba.mvp.view;

/**
 * Cash screen. Binding and extraction report success and errors through separate callbacks.
 */
public interface CashView extends BaseView {
    void onBindSuccess();

    void showBindError(String errorMsg);

    void showExtractError(String errorMsg);

    void showCashMessage(String msg);

    void onExtractSuccess();

    /** The register screen: the verify code was sent. */
    void showEmptyInfo();

    /** The register screen: registered or password reset, the user is saved. */
    void onLoginSuccess();
}
