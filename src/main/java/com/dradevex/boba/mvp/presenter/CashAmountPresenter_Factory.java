/*
 * Creates CashAmountPresenter instances for dependency injection. The factory keeps the member
 * injector and the two providers, and it resolves the providers only inside get(), never in its
 * constructor. As a result, creating the factory touches no repository or activity. create() is a
 * static shorthand that returns the same kind of factory as the constructor.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a fresh CashAmountPresenter on every get(): it is built with the provided repository and
 * activity, then given member injection.
 */
public final class CashAmountPresenter_Factory implements Factory<CashAmountPresenter> {
  private final MembersInjector<CashAmountPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public CashAmountPresenter_Factory(
      MembersInjector<CashAmountPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These checks apply only when assertions are enabled in the JVM; otherwise a null provider is
    // stored and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CashAmountPresenter get() {
    CashAmountPresenter instance =
        new CashAmountPresenter(dataManagerProvider.get(), activityProvider.get());
    // Member injection follows construction, so any injected field can rely on the repository and
    // activity already being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CashAmountPresenter> create(
      MembersInjector<CashAmountPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new CashAmountPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
