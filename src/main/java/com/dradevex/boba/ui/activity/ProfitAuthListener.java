package com.dradevex.boba.ui.activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dradevex.boba.utils.ToastUtils;

import java.util.Map;

/**
 * Receives the WeChat authorization for the cash account and hands its fields to
 * UserInfoPresenter.bindWeixinAccount, which binds the account on the server.
 */
class ProfitAuthListener implements UMAuthListener {
  final ProfitActivity activity;

  ProfitAuthListener(ProfitActivity activity) {
    this.activity = activity;
  }

  @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
    activity.presenter.bindWeixinAccount(data);
  }

  @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    ToastUtils.show("授权失败");
  }

  @Override public void onCancel(SHARE_MEDIA platform, int action) {
    ToastUtils.show("授权取消");
  }
}
