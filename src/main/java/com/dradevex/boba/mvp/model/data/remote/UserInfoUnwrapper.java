/*
 * Lets a flatMap open a wrapped user-info response by handing it to the repository's
 * unwrapResponse, which yields the inner ResponseUserInfo.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;

import rx.Observable;
import rx.functions.Func1;

class UserInfoUnwrapper implements Func1<ResponseBase<ResponseUserInfo>, Observable<ResponseUserInfo>> {
    final ContentRepository repository;

    UserInfoUnwrapper(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<ResponseUserInfo> call(ResponseBase<ResponseUserInfo> response) {
        return repository.unwrapResponse(response);
    }
}
