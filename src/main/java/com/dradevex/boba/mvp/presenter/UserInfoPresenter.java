package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.UserInfoView;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

  @Inject
  public UserInfoPresenter(ContentRepository dataManager, Activity activity) {
    super(dataManager, activity);
  }

  /**
   * Neither this path nor bindWeixinAccount shows loading, although both subscribers hide it.
   */
  public void refreshUserInfo() {
    loadUserInfo();
  }

  private void loadUserInfo() {
    addSubscription(requestUserInfo());
  }

  private Subscription requestUserInfo() {
    return dataManager.getMyUserInfo()
        .subscribe(new UserInfoSubscriber(this));
  }

  /**
   * The map is sent as given. On success the returned info is stored and the view is told the
   * account is bound.
   */
  public void bindWeixinAccount(Map<String, String> authData) {
    addSubscription(dataManager.bindCashWeixinAccount(authData)
        .subscribe(new WeixinBindSubscriber(this)));
  }
}
