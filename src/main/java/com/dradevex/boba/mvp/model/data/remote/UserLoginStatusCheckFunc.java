/*
 * Stores the given user in AppConfig and then reports, as a one-value Observable, whether
 * AppConfig now counts the user as logged in.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.AppConfig;

import rx.Observable;
import rx.functions.Func1;

class UserLoginStatusCheckFunc implements Func1 {
    final ContentRepository repository;

    UserLoginStatusCheckFunc(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object userInfo) {
        return saveUserAndCheckLogin((UserInfo) userInfo);
    }

    /**
     * The save and the check run when the stream applies this function, not when the returned
     * Observable is subscribed, and the check follows the save.
     */
    public Observable<Boolean> saveUserAndCheckLogin(UserInfo userInfo) {
        // 保存用户信息
        AppConfig.saveUserInfo(userInfo);

        // 返回登录状态
        if (AppConfig.isLoggedIn()) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }
}
