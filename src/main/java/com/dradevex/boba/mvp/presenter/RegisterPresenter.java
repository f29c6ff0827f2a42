/*
 * Validates registration input for RegisterView and, when it passes, sends one of three requests:
 * an SMS code, a registration or a password reset. Validation writes its error straight to the
 * view and stops at the first failure. register and resetPassword share RegisterSubscriber, while
 * the SMS call uses EmptyInfoSubscriber.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.RegisterView;
import com.dradevex.boba.utils.AppUtils;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterView> {

  @Inject
  public RegisterPresenter(ContentRepository dataManager, Activity activity) {
    super(dataManager, activity);
  }

  public void sendVerifyCode(String phoneNumber) {
    if (checkPhoneNumber(phoneNumber)) {
      view.showLoading();
      addSubscription(
          dataManager.sendSms(phoneNumber)
              .subscribe(new EmptyInfoSubscriber(this)));
    }
  }

  public void register(String phoneNum, String code, String password) {
    if (checkRegisterInput(phoneNum, code, password)) {
      view.showLoading();
      addSubscription(
          dataManager.registerUser(phoneNum, code, password)
              .subscribe(new RegisterSubscriber(this)));
    }
  }

  /**
   * Same checks and result as register; the new password is set by the phone's verify code.
   */
  public void resetPassword(String phoneNum, String code, String password) {
    if (checkRegisterInput(phoneNum, code, password)) {
      view.showLoading();
      addSubscription(
          dataManager.resetPassword(phoneNum, code, password)
              .subscribe(new RegisterSubscriber(this)));
    }
  }

  /**
   * Checks run in this order: the phone through checkPhoneNumber (empty, then format), then the
   * code, then the password. For example, a valid phone with an empty code and password shows only
   * the code error.
   */
  private boolean checkRegisterInput(String phoneNum, String code, String password) {
    if(!checkPhoneNumber(phoneNum)) {
      return false;
    } else if(TextUtils.isEmpty(code)){
      view.showVerifyCodeError("请输入验证码!");
      return false;
    } else if(TextUtils.isEmpty(password)){
      view.showPasswordError("密码为空!");
      return false;
    }
    return true;
  }

  /**
   * An empty or null number is rejected before AppUtils.isMobileNumber is called, so that check
   * never receives one.
   */
  private boolean checkPhoneNumber(String phoneNum) {
    if (TextUtils.isEmpty(phoneNum)) {
      view.showPhoneError("手机号为空!");
      return false;
    } else if (!AppUtils.isMobileNumber(phoneNum)) {
      view.showPhoneError("手机号格式不正确!");
      return false;
    }
    return true;
  }
}
