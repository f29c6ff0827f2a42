package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.ApiSubscriber;
import com.dradevex.boba.utils.AppConfig;

class SplashUserSubscriber extends ApiSubscriber<UserInfo> {
    final SplashPresenter splashPresenter;

    SplashUserSubscriber(SplashPresenter splashPresenter) {
        this.splashPresenter = splashPresenter;
    }

    @Override public void onNext(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    public void saveUserInfo(UserInfo userInfo) {
        AppConfig.saveUserInfo(userInfo);
    }

    /**
     * Errors, including a timeout, are ignored, so the delayed onSplashDelayPassed still runs on its
     * own.
     */
    @Override public void onError(Throwable e) {
    }
}
