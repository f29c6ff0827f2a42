package com.dradevex.boba.mvp.view;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;

/**
 * User info screen. clearUserInfo lets it empty the display without a new user.
 */
public interface UserInfoView extends BaseView {

    void clearUserInfo();

    void showUserInfo(ResponseUserInfo user);
}
