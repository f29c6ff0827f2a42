/*
 * Creates CashHistoryPresenter instances for dependency injection. On every get() the repository
 * and activity are taken from their providers, the presenter is constructed with them, and member
 * injection runs on it before it is returned. No instance is cached, and create() is a static
 * shorthand for the constructor.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashHistoryPresenter_Factory implements Factory<CashHistoryPresenter> {
  private final MembersInjector<CashHistoryPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public CashHistoryPresenter_Factory(
      MembersInjector<CashHistoryPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Assertions are checked only when enabled in the JVM; without them a null is kept until get()
    // dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CashHistoryPresenter get() {
    CashHistoryPresenter instance =
        new CashHistoryPresenter(dataManagerProvider.get(), activityProvider.get());
    // Runs after the constructor, so injected fields are set on a presenter whose repository and
    // activity already exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CashHistoryPresenter> create(
      MembersInjector<CashHistoryPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new CashHistoryPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
