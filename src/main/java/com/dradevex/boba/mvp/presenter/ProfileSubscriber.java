package com.dradevex.boba.mvp.presenter;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.ApiSubscriber;

class ProfileSubscriber extends ApiSubscriber<ResponseUserInfo> {
    final ProfilePresenter profilePresenter;

    ProfileSubscriber(ProfilePresenter profilePresenter) {
        this.profilePresenter = profilePresenter;
    }

    @Override public void onNext(ResponseUserInfo userInfo) {
        handleProfile(userInfo);
    }

    /**
     * Success only hides the loading indicator. The returned user info is neither saved nor passed
     * to the view.
     */
    public void handleProfile(ResponseUserInfo userInfo) {
        profilePresenter.view.hideLoading();
    }

    @Override public void onError(Throwable e) {
        profilePresenter.view.hideLoading();
        profilePresenter.handleError(e);
    }
}
