/*
 * Converts a raw user-info response into a UserInfo entity through its own translateData, in the
 * form of an Rx map step.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseUserInfo;
import com.dradevex.boba.mvp.model.entity.UserInfo;

import rx.functions.Func1;

class UserInfoTranslator implements Func1<ResponseUserInfo, UserInfo> {
    final ContentRepository repository;

    UserInfoTranslator(ContentRepository repository) {
        this.repository = repository;
    }

    /**
     * A null input throws NullPointerException.
     */
    @Override
    public UserInfo call(ResponseUserInfo responseUserInfo) {
        return responseUserInfo.translateData();
    }
}
