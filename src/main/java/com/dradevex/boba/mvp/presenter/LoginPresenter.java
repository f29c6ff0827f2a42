/*
 * Runs login for LoginView in three ways: phone-and-password login after local checks, an
 * unchecked variant that probes an account, and third-party login with a parameter map. Each
 * request is registered through addSubscription and answered by its own subscriber.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.LoginView;
import com.dradevex.boba.utils.AppUtils;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginView> {
    @Inject
    public LoginPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }


    public void loginByPhone(String phone, String password) {
        if (validateLoginInput(phone, password)) {
            view.showLoading();
            addSubscription(dataManager.loginWithPassword(phone, password)
                    .subscribe(new LoginSubscriber(this)));
        }
    }

    /**
     * Sends the same request as loginByPhone but skips the input checks and shows no loading
     * indicator; results go to AccountCheckSubscriber.
     */
    public void checkAccount(String phone, String password) {
        addSubscription(dataManager.loginWithPassword(phone, password)
                .subscribe(new AccountCheckSubscriber(this)));

    }

    public void loginByThirdparty(Map<String, Object> params) {
        view.showLoading();
        addSubscription(dataManager.loginWithParams(params)
                .subscribe(new ThirdPartyLoginSubscriber(this)));
    }

    /**
     * Stops at the first failed check, in the order empty phone, bad phone format, empty password,
     * so the view gets at most one error per call. For example, an empty phone with an empty
     * password shows only the phone error.
     */
    private boolean validateLoginInput(String phoneNumber, String password) {
        boolean result = true;
        if (TextUtils.isEmpty(phoneNumber)) {
            view.showPhoneError("手机号为空!");
            result = false;
        } else if (!AppUtils.isMobileNumber(phoneNumber)) {
            view.showPhoneError("手机号格式不正确!");
            result = false;
        } else if (TextUtils.isEmpty(password)) {
            view.showPasswordError("密码为空!");
            result = false;
        }
        return result;
    }

}
