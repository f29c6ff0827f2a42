package com.dradevex.boba.mvp.view;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;

/**
 * User info screen. onWeixinBound says the WeChat cash account was bound.
 */
public interface UserInfoView extends BaseView {

    void onWeixinBound();

    void showUserInfo(ResponseUserInfo user);
}
