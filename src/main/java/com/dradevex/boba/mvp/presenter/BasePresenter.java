package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.jiongbull.jlog.JLog;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.model.exception.ApiException;
import com.dradevex.boba.mvp.view.BaseView;

import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view, repository and activity for one screen and owns the Rx subscriptions started for
 * it.
 */
public abstract class BasePresenter<V extends BaseView> {

    //rx订阅管理
    private CompositeSubscription subscriptions;

    protected V view;

    protected ContentRepository dataManager;

    protected Activity activity;

    public BasePresenter(ContentRepository dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void detachView() {
        this.view = null;
        if (subscriptions != null) {
            // An unsubscribed composite cancels whatever is added to it later, so the next
            // addSubscription starts a new one.
            subscriptions.unsubscribe();
            subscriptions.clear();
            subscriptions = null;
        }
    }

    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    /**
     * An unknown host gives code -1, HTTP errors pass their status code, and ApiException goes to
     * showStatusMessage. Anything else (a timeout, a refused connection, a parse error) is shown
     * as a network error with code -1.
     */
    public void handleError(Throwable e) {
        JLog.e(e.getMessage());
        if (e instanceof UnknownHostException) {
            JLog.e("没有网络");
            view.showErrorMessage(-1, "没有网络");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            JLog.e("网络错误:" + httpException.code() + "||" + httpException.message());
            view.showErrorMessage(httpException.code(), httpException.message());
        } else if (e instanceof ApiException) {
            ApiException responseException = (ApiException) e;
            JLog.e("接口请求错误:" + responseException.code() + "||" + responseException.message());
            view.showStatusMessage(responseException.code(), responseException.message());
        } else {
            view.showErrorMessage(-1, "网络错误");
        }
    }
}
