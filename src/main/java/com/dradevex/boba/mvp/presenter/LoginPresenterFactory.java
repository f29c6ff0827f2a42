/*
 * Builds LoginPresenter instances for dependency injection by taking a ContentRepository and an
 * Activity from providers, constructing the presenter, then injecting its other members.
 */
package com.dradevex.boba.mvp.presenter;

import android.app.Activity;

import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a fresh LoginPresenter on every get() and caches nothing, so any scoping must come from
 * the component using this factory.
 */
public final class LoginPresenterFactory
        implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    /**
     * Providers are held rather than values, so each get() asks them again for the repository and
     * the activity.
     */
    private final Provider<ContentRepository> repository;
    private final Provider<Activity> activity;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<ContentRepository> repository, Provider<Activity> activity) {
        // These asserts only run when Java assertions are enabled; otherwise a null provider is
        // stored and fails later in get().
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (repository != null);
        this.repository = repository;
        assert (activity != null);
        this.activity = activity;
    }

    @Override
    public LoginPresenter get() {
        LoginPresenter instance = new LoginPresenter(repository.get(), activity.get());
        // Member injection follows construction, so injected fields and methods are not yet set
        // while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ContentRepository> repository, Provider<Activity> activity) {
        return new LoginPresenterFactory(membersInjector, repository, activity);
    }

}
