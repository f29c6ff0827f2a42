/*
 * Builds a HomePresenter for Dagger: each get pulls a ContentRepository and an Activity from their
 * providers, calls the constructor, then runs the members injector on the new instance.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {

  /**
   * Applies any field or method injection the presenter declares, and it must run after
   * construction.
   */
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<ContentRepository> repository;

  private final Provider<Activity> activity;

  public HomePresenterFactory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<ContentRepository> repository,
      Provider<Activity> activity) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repository != null;
    this.repository = repository;
    assert activity != null;
    this.activity = activity;
  }

  @Override
  public HomePresenter get() {
    return newPresenter();
  }

  /**
   * Returns a new presenter on every call; any scoping is left to whoever wraps this factory.
   */
  public HomePresenter newPresenter() {
    HomePresenter instance = new HomePresenter(repository.get(), activity.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<ContentRepository> repository,
      Provider<Activity> activity) {
    return new HomePresenterFactory(membersInjector, repository, activity);
  }
}
