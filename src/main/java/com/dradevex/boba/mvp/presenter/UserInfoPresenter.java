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
   * Neither this path nor updateUserInfo shows loading, although both subscribers hide it.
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
   * The map is sent as given. On success the returned info is stored and the view's user info is
   * cleared.
   */
  public void updateUserInfo(Map<String, String> map) {
    addSubscription(dataManager.bindCashWeixinAccount(map)
        .subscribe(new UserInfoRefreshSubscriber(this)));
  }
}
