/*
 * Produces a UserInfoPresenter per get: it reads a ContentRepository and an Activity from their
 * providers, constructs the presenter with them, then passes it through the members injector
 * before returning it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {

  /**
   * Must run after construction, since it works on an existing instance.
   */
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<ContentRepository> repository;

  private final Provider<Activity> activity;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<ContentRepository> repository,
      Provider<Activity> activity) {
    // Null providers are caught here only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repository != null;
    this.repository = repository;
    assert activity != null;
    this.activity = activity;
  }

  @Override
  public UserInfoPresenter get() {
    return newPresenter();
  }

  public UserInfoPresenter newPresenter() {
    // Both providers are read on every call, so each presenter gets whatever they return at that
    // moment.
    UserInfoPresenter instance = new UserInfoPresenter(repository.get(), activity.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector,
      Provider<ContentRepository> repository,
      Provider<Activity> activity) {
    return new UserInfoPresenterFactory(membersInjector, repository, activity);
  }
}
