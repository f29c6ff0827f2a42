/*
 * Lets a wrapped empty-info response be opened inside an Rx flatMap by passing it to the
 * repository's unwrapResponse, so the unwrapping rules stay in one shared place.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.data.response.ResponseEmptyInfo;

import rx.Observable;
import rx.functions.Func1;

class EmptyInfoUnwrapper implements Func1<ResponseBase<ResponseEmptyInfo>, Observable<ResponseEmptyInfo>> {
    final ContentRepository repository;

    EmptyInfoUnwrapper(ContentRepository repository) {
        this.repository = repository;
    }
    /**
     * Returns the repository's observable as is and adds no checks of its own.
     */
    @Override
    public Observable<ResponseEmptyInfo> call(ResponseBase<ResponseEmptyInfo> response) {
        return repository.unwrapResponse(response);
    }
}
