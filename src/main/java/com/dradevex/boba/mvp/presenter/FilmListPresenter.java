/*
 * Loads one of several film lists page by page, chosen by an integer type set through setType. A
 * page load wraps the type in an Observable, lets FilmListMapper pick the repository call, and
 * delivers the result to FilmListSubscriber with its page number. cancelCollect sends a removal
 * request whose reply goes to FilmActionSubscriber. Every subscription goes through
 * addSubscription, so detachView cancels pending requests.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.R;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.ui.event.ListEmptyEvent;
import com.dradevex.boba.ui.event.RemoveCollectEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;

public class FilmListPresenter extends PagedListPresenter {
    /**
     * Read on each loadPage call, so setType must come before the first load to take effect there;
     * a later change affects only later pages. It defaults to 0.
     */
    int type;

    @Inject
    public FilmListPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void loadPage(int pageNo, int pageSize) {
        // The current type is passed by value, so a page already requested keeps the type it
        // started with.
        Subscription subscription = loadFilms(pageNo, pageSize, type);
        addSubscription(subscription);
    }

    @Override
    public void showEmpty() {
        // Type 1 also posts a ListEmptyEvent of 1 on the default EventBus. Types other than 1 and 3
        // show nothing.
        if (1 == type) {
            view.showEmptyTip(R.mipmap.tip_empty, R.string.tip_empty_collect);
            ListEmptyEvent emptyEvent = new ListEmptyEvent();
            emptyEvent.setListType(1);
            EventBus.getDefault().post(emptyEvent);
        } else if (3 == type) {
            view.showEmptyTip(R.mipmap.tip_empty, R.string.tip_empty_mybought);
        }
    }

    /**
     * just plus flatMap defers the choice of source until subscription and lets one subscriber
     * class handle every type.
     */
    private Subscription loadFilms(final int page, final int pageSize, final int type) {
        return Observable.just(type)
                .flatMap(new FilmListMapper(this, page, pageSize))
                .subscribe(new FilmListSubscriber(this, page));
    }

    public void cancelCollect(final RemoveCollectEvent film) {
        // Loading is shown first; FilmActionSubscriber hides it on both success and error.
        view.showLoading();
        // cancelCollect receives film.filmId. The whole event goes back to the view on success.
        Subscription subscription = dataManager.cancelCollect(film.filmId)
                .subscribe(new FilmActionSubscriber(this, film));
        addSubscription(subscription);
    }
}
