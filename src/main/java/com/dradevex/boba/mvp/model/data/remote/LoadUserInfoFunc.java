/*
 * Turns a login flag into an Observable of the user's info. When logged in it calls
 * getUserInfoByToken with the current token and unwraps the reply through UnwrapUserInfoFunc;
 * otherwise UserInfoNotLoggedIn fails the stream.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.utils.AppConfig;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class LoadUserInfoFunc implements Func1 {
    final ContentRepository repository;

    LoadUserInfoFunc(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object userLoggedIn) {
        return loadUserInfo((Boolean) userLoggedIn);
    }

    public Observable<ResponseUserInfo> loadUserInfo(Boolean isLoggedIn) {
        // A null Boolean throws NullPointerException on unboxing, so callers must pass true or
        // false.
        if (isLoggedIn) {
            return repository.apiService.getUserInfoByToken(repository.cacheControlHeader(), AppConfig.UrlConstants.userToken)
                    .flatMap(new UnwrapUserInfoFunc(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io());
        } else {
            // No scheduler is applied on this branch, so the error arrives on whatever thread
            // subscribes.
            return rx.Observable.create(new UserInfoNotLoggedIn(this));
        }
    }
}
