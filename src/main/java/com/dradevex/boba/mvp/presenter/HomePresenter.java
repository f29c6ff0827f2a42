package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.mvp.view.HomeView;

import javax.inject.Inject;

/**
 * Presenter for HomeView with no actions beyond BasePresenter. It is built through
 * HomePresenterFactory.
 */
public class HomePresenter extends BasePresenter<HomeView> {
  @Inject
  public HomePresenter(ContentRepository dataManager, Activity activity) {
    super(dataManager, activity);
  }
}
