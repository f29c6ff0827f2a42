/*
 * Creates FilmListPresenter instances for dependency injection. Each get() takes a repository and
 * an activity from the providers, constructs the presenter, and runs member injection before
 * returning it. The list type is not set here, so each new presenter starts at type 0 until its
 * owner calls setType. create() is a static shorthand for the constructor.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmListPresenter_Factory implements Factory<FilmListPresenter> {
  private final MembersInjector<FilmListPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public FilmListPresenter_Factory(
      MembersInjector<FilmListPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // These asserts are active only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public FilmListPresenter get() {
    FilmListPresenter instance =
        new FilmListPresenter(dataManagerProvider.get(), activityProvider.get());
    // Member injection comes after the constructor, so injected fields see the repository and
    // activity already assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FilmListPresenter> create(
      MembersInjector<FilmListPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new FilmListPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
