package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.PlainView;

import javax.inject.Inject;

import rx.Subscription;

public class ProfilePresenter extends BasePresenter<PlainView> {

    @Inject
    public ProfilePresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    public void submitProfile(String nickname, int gender) {
        // Loading is shown before subscribing. ProfileSubscriber hides it again on both success
        // and failure.
        view.showLoading();
        Subscription subscription = dataManager.cashByWeixinRedpack(nickname, gender)
                .subscribe(new ProfileSubscriber(this));
        addSubscription(subscription);
    }
}
