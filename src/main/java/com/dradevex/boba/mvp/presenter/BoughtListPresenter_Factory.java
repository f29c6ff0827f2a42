/*
 * Creates BoughtListPresenter instances for dependency injection. The repository and activity are
 * taken from their providers on every get(), not once in the constructor, so each presenter gets
 * whatever the providers yield at that moment. Member injection runs on the new instance before it
 * is returned, and create() is a static shorthand for the constructor.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoughtListPresenter_Factory implements Factory<BoughtListPresenter> {
  private final MembersInjector<BoughtListPresenter> membersInjector;
  private final Provider<ContentRepository> dataManagerProvider;
  private final Provider<Activity> activityProvider;

  public BoughtListPresenter_Factory(
      MembersInjector<BoughtListPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    // The asserts run only when assertions are enabled in the JVM; without them a null is kept
    // until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BoughtListPresenter get() {
    BoughtListPresenter instance =
        new BoughtListPresenter(dataManagerProvider.get(), activityProvider.get());
    // Runs after the constructor, so injected fields see a presenter whose repository and activity
    // are already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BoughtListPresenter> create(
      MembersInjector<BoughtListPresenter> membersInjector,
      Provider<ContentRepository> dataManagerProvider,
      Provider<Activity> activityProvider) {
    return new BoughtListPresenter_Factory(membersInjector, dataManagerProvider, activityProvider);
  }
}
