/*
 * Creates a new VisitHistoryPresenter on every get() from a ContentRepository and an Activity
 * taken from their providers, then runs member injection on it; nothing is cached, so any scoping
 * comes from the component using it.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitHistoryPresenterFactory
  implements Factory<VisitHistoryPresenter>
{
  private final MembersInjector<VisitHistoryPresenter> membersInjector;
  private final Provider<ContentRepository> repository;
  private final Provider<Activity> activity;

  public VisitHistoryPresenterFactory(MembersInjector<VisitHistoryPresenter> membersInjector, Provider<ContentRepository> repository, Provider<Activity> activity)
  {
    // Asserts only fire with Java assertions enabled, so in normal runs a null provider passes
    // here and fails in get().
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (repository != null);
    this.repository = repository;
    assert (activity != null);
    this.activity = activity;
  }

  @Override
  public VisitHistoryPresenter get()
  {
    VisitHistoryPresenter instance = new VisitHistoryPresenter(repository.get(), activity.get());
    // Runs after construction, so injected members are unavailable inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  };

  public static Factory<VisitHistoryPresenter> create(MembersInjector<VisitHistoryPresenter> membersInjector, Provider<ContentRepository> repository, Provider<Activity> activity)
  {
    return new VisitHistoryPresenterFactory(membersInjector, repository, activity);
  }
}
