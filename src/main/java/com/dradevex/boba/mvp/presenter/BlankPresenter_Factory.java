/*
 * Creates BlankPresenter instances for dependency injection. The factory holds only the member
 * injector and two providers. Each get() asks the providers for a repository and an activity,
 * constructs the presenter, and then runs member injection on it. create() is a static shorthand
 * for the constructor.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlankPresenter_Factory implements Factory<BlankPresenter> {
  private final MembersInjector<BlankPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public BlankPresenter_Factory(
      MembersInjector<BlankPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null is
    // stored and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BlankPresenter get() {
    BlankPresenter instance =
        new BlankPresenter(dataManagerProvider.get(), activityProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // repository and activity are in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BlankPresenter> create(
      MembersInjector<BlankPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new BlankPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
