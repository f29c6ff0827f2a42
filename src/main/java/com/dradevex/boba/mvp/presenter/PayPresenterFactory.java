/*
 * Creates PayPresenter instances for Dagger: get asks the repository and Activity providers for
 * values, passes them to the constructor, and only then lets the members injector fill the
 * presenter's injected members.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {

  /**
   * Runs second, on the finished instance, after the constructor.
   */
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<ContentRepository> repository;

  private final Provider<Activity> activity;

  public PayPresenterFactory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<ContentRepository> repository,
      Provider<Activity> activity) {
    // These checks run only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repository != null;
    this.repository = repository;
    assert activity != null;
    this.activity = activity;
  }

  @Override
  public PayPresenter get() {
    return newPresenter();
  }

  /**
   * Each call returns a distinct presenter, and nothing is cached in this class.
   */
  public PayPresenter newPresenter() {
    PayPresenter instance = new PayPresenter(repository.get(), activity.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<ContentRepository> repository,
      Provider<Activity> activity) {
    return new PayPresenterFactory(membersInjector, repository, activity);
  }
}
