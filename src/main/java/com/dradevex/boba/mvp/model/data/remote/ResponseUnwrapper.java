package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;

import rx.Observable;
import rx.functions.Func1;

/**
 * Adapts repository.unwrapResponse to a Func1 for any payload type, for use in flatMap.
 */
class ResponseUnwrapper<T> implements Func1<ResponseBase<T>, Observable<T>> {
    final ContentRepository repository;

    ResponseUnwrapper(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<T> call(ResponseBase<T> response) {
        return repository.unwrapResponse(response);
    }
}
