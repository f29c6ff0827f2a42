/*
 * Loads bought films page by page for the paged list view. Each loadPage asks the repository for
 * that page and hands the result to a BoughtListSubscriber that keeps the page number. It then
 * registers the subscription, so detachView cancels it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import javax.inject.Inject;

import rx.Subscription;

public class BoughtListPresenter extends PagedListPresenter {

    @Inject
    public BoughtListPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    @Override
    public void loadPage(int pageNo, int pageSize) {
        Subscription subscription = loadBoughtList(pageNo, pageSize);
        addSubscription(subscription);
    }

    @Override
    public void showEmpty() {
        // Uses the same empty text as FilmListPresenter does for type 3.
        view.showEmptyTip(R.mipmap.tip_empty, R.string.tip_empty_mybought);
    }

    private Subscription loadBoughtList(int page, int pageSize) {
        return dataManager.getBoughtFilms(page, pageSize)
                .subscribe(new BoughtListSubscriber(this, page));
    }
}
