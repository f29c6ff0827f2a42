/*
 * Saves the received user to AppConfig, then emits a single true or false for whether AppConfig
 * says the user is logged in.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.AppConfig;

import rx.Observable;
import rx.functions.Func1;

class UserLoginStatusFunc implements Func1 {
    final ContentRepository repository;

    UserLoginStatusFunc(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object userInfo) {
        return saveUserAndCheckLogin((UserInfo) userInfo);
    }

    /**
     * Both steps run as soon as this is called, because Observable.just takes an already computed
     * value; the check reads state after the save.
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
