package com.dradevex.boba.ui.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dradevex.boba.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in result. The identity the platform gave goes, with the platform's name under
 * "platform", to LoginPresenter.loginByThirdparty; an error or a cancel only shows a toast.
 */
class LoginPlatformAuthListener implements UMAuthListener {
  final LoginActivity activity;

  LoginPlatformAuthListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
    Map<String, Object> params = new HashMap<String, Object>(data);
    params.put("platform", platform.toString());
    activity.presenter.loginByThirdparty(params);
  }

  @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    ToastUtils.show("授权失败!");
  }

  @Override public void onCancel(SHARE_MEDIA platform, int action) {
    ToastUtils.show("授权取消!");
  }
}
