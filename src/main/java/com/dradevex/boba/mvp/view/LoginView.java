/*
 * Login screen contract: reports success and shows phone, password or account errors.
 */
package com.dradevex.boba.mvp.view;

public interface LoginView extends BaseView {
    void onLoginSuccess();

    void showPhoneError(String msg);

    void showPasswordError(String msg);

    void showAccountError(String msg);
}
