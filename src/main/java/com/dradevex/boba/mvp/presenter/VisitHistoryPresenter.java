/*
 * Loads the watch history page by page for the paged list view. Each loadPage asks the repository
 * for that page and hands it to a VisitHistorySubscriber that keeps the page number. It then
 * registers the subscription, so detachView cancels it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import javax.inject.Inject;

import rx.Subscription;

public class VisitHistoryPresenter extends PagedListPresenter {

    @Inject
    public VisitHistoryPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    @Override
    public void loadPage(int pageNo, int pageSize) {
        Subscription subscription = loadVisitHistory(pageNo, pageSize);
        addSubscription(subscription);
    }

    @Override
    public void showEmpty() {
        // Uses the empty text specific to visit history.
        view.showEmptyTip(R.mipmap.tip_empty, R.string.tip_empty_visit_history);
    }


    private Subscription loadVisitHistory(int page, int pageSize) {
        return dataManager.getWatchHistory(page, pageSize)
                .subscribe(new VisitHistorySubscriber(this, page));
    }
}
