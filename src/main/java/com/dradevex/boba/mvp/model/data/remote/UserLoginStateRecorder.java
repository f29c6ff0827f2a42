/*
 * Stores a user's info through AppConfig, then reports as a one-item observable whether AppConfig
 * considers the user logged in.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.entity.UserInfo;
import com.dradevex.boba.utils.AppConfig;

import rx.Observable;
import rx.functions.Func1;

class UserLoginStateRecorder implements Func1<UserInfo, Observable<Boolean>> {
    final ContentRepository repository;

    UserLoginStateRecorder(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> call(UserInfo userInfo) {
        return recordLoginState(userInfo);
    }

    /**
     * The save runs before the check, so the check sees AppConfig's state after this user's info
     * is stored.
     */
    public Observable<Boolean> recordLoginState(UserInfo userInfo) {
        AppConfig.saveUserInfo(userInfo);
        return AppConfig.isLoggedIn() ? Observable.just(true) : Observable.just(false);
    }
}
