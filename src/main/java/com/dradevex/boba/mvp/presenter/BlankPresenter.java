/*
 * A presenter with no behaviour of its own: it only passes the injected repository and activity up
 * to BasePresenter, so any BaseView can use it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.BaseView;

import javax.inject.Inject;

public class BlankPresenter extends BasePresenter<BaseView> {

    @Inject
    public BlankPresenter(ContentRepository dataManager, Activity activity) {
        super(dataManager, activity);
    }
}
