/*
 * Creates RegisterPresenter instances for dependency injection. The factory stores the member
 * injector and the two providers, and it asks the providers for values only when get() is called.
 * No presenter is kept between calls, so every injection point receives its own instance. create()
 * is a static shorthand that builds the same factory as the constructor.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegisterPresenter. Each get() makes a new instance from the two providers and then runs
 * member injection, so constructor values are set before injected fields.
 */
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // Assertions run only when enabled in the JVM; otherwise a null provider is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance =
        new RegisterPresenter(dataManagerProvider.get(), activityProvider.get());
    // Runs on every new instance before it is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new RegisterPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
