/*
 * Connects the flatMap step of LoadUserInfoFunc to ContentRepository.unwrapResponse, turning a
 * ResponseBase of user info into an Observable of the ResponseUserInfo alone.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;

import rx.Observable;
import rx.functions.Func1;

class UnwrapUserInfoFunc implements Func1 {
    final LoadUserInfoFunc parent;

    UnwrapUserInfoFunc(LoadUserInfoFunc parent) {
        this.parent = parent;
    }

    @Override
    public Object call(Object response) {
        // Only the cast to ResponseBase is checked at runtime; the generic payload type is not
        // verified.
        return unwrapUserInfo((ResponseBase<ResponseUserInfo>) response);
    }

    public Observable<ResponseUserInfo> unwrapUserInfo(ResponseBase<ResponseUserInfo> response) {
        return parent.repository.unwrapResponse(response);
    }
}
