/*
 * Opens a user-info response envelope as a flatMap step by passing it to the repository's
 * unwrapResponse, leaving an observable of the inner ResponseUserInfo.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;

import rx.Observable;
import rx.functions.Func1;

class UserInfoBodyUnwrapper implements Func1<ResponseBase<ResponseUserInfo>, Observable<ResponseUserInfo>> {
    final ContentRepository repository;

    UserInfoBodyUnwrapper(ContentRepository repository) {
        this.repository = repository;
    }
    @Override
    public Observable<ResponseUserInfo> call(ResponseBase<ResponseUserInfo> response) {
        return repository.unwrapResponse(response);
    }
}
