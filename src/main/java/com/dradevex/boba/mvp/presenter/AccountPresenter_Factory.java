package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginPresenter. Each get() makes a new instance from the two providers and then runs
 * member injection, so constructor values are set before injected fields.
 */
public final class AccountPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public AccountPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance =
        new LoginPresenter(dataManagerProvider.get(), activityProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new AccountPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
