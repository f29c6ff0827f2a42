/*
 * Emits the contents of one response envelope. An errCode of 0 means success and passes the data
 * field to onNext, while any other code becomes an ApiException carrying the server's code and
 * message.
 */
package com.dradevex.boba.mvp.model.data.remote;

import com.dradevex.boba.mvp.model.data.response.ResponseBase;
import com.dradevex.boba.mvp.model.exception.ApiException;

import rx.Observable;
import rx.Subscriber;

class ResponseUnwrapSubscriber implements Observable.OnSubscribe {
    final ContentRepository repository;
    final ResponseBase response;

    ResponseUnwrapSubscriber(ContentRepository repository, ResponseBase response) {
        this.repository = repository;
        this.response = response;
    }

    @Override
    public void call(Object o) {
        emit((Subscriber)o);
    }

    /**
     * For example, errCode 0 emits data, while errCode 5 calls onError with ApiException(5,
     * errMsg). A null meta throws NullPointerException.
     */
    public void emit(Subscriber subscriber) {
        if (response.meta.errCode == 0) {
            subscriber.onNext(response.data);
        } else {
            subscriber.onError(new ApiException(response.meta.errCode, response.meta.errMsg));
        }
        subscriber.onCompleted();
    }
}
