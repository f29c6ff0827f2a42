/*
 * Turns a cash-out request for an openId and amount into a cashByWeixinRedpack call on the
 * repository, with results handled by CashExtractSubscriber.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.PlainView;

import javax.inject.Inject;

import rx.Subscription;

public class CashAmountPresenter extends BasePresenter<PlainView> {

    @Inject
    public CashAmountPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    public void extractCash(String openId, int amount) {
        // Loading is shown before subscribing. CashExtractSubscriber hides it again on both success
        // and failure.
        view.showLoading();
        Subscription subscription = dataManager.cashByWeixinRedpack(openId, amount)
                .subscribe(new CashExtractSubscriber(this));
        // The subscription goes to addSubscription rather than being dropped, so the base
        // presenter holds a reference to the running request.
        addSubscription(subscription);
    }
}
