/*
 * Wraps the repository's isUserInfoFresh result in a one-item observable. The check runs each time
 * call is invoked, not when the provider is built.
 */
package com.dradevex.boba.mvp.model.data.remote;

import rx.Observable;
import rx.functions.Func0;

class LoginStatusProvider implements Func0<Observable<Boolean>> {
    final ContentRepository repository;

    LoginStatusProvider(ContentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> call() {
        return isLoggedIn();
    }

    public Observable<Boolean> isLoggedIn() {
        return Observable.just(repository.isUserInfoFresh());
    }
}
