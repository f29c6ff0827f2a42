/*
 * Supplies the not-logged-in branch of LoadUserInfoFunc: on subscription the subscriber receives
 * an ApiException with code -1 and no user info.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.mvp.model.exception.ApiException;

import rx.Observable;
import rx.Subscriber;

class UserInfoNotLoggedIn implements Observable.OnSubscribe {
    final LoadUserInfoFunc parent;

    UserInfoNotLoggedIn(LoadUserInfoFunc parent) {
        this.parent = parent;
    }

    @Override
    public void call(Object subscriber) {
        emitNotLoggedIn((Subscriber<? super ResponseUserInfo>) subscriber);
    }

    public void emitNotLoggedIn(Subscriber<? super ResponseUserInfo> subscriber) {
        // Emitted synchronously on the subscribing thread, because LoadUserInfoFunc applies no
        // scheduler to this branch.
        subscriber.onError(new ApiException(-1, "没有登录!"));
        subscriber.onCompleted();
    }
}
