/*
 * Loads the cash history page by page for the paged list view. Each loadPage asks the repository's
 * profit list for that page and hands it to a CashHistorySubscriber that keeps the page number. It
 * then registers the subscription, so detachView cancels it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import javax.inject.Inject;

import rx.Subscription;

public class CashHistoryPresenter extends PagedListPresenter {

    @Inject
    public CashHistoryPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    @Override
    public void loadPage(int pageNo, int pageSize) {
        Subscription subscription = loadCashHistory(pageNo, pageSize);
        addSubscription(subscription);
    }

    @Override
    public void showEmpty() {
        // Uses the empty text specific to cash history, unlike the other paged presenters.
        view.showEmptyTip(R.mipmap.tip_empty, R.string.tip_empty_cash_history);
    }

    private Subscription loadCashHistory(int page, int pageSize) {
        return dataManager.getProfitList(page, pageSize)
                .subscribe(new CashHistorySubscriber(this, page));
    }
}
