/*
 * Dagger factory: the constructor takes the Context from its provider on each get, then members
 * injection fills the injected fields, so the view is complete when returned. No instance is kept
 * between calls.
 */
package com.dradevex.boba.ui.widget;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoadMoreView on every get(), then fills its injected members.
 */
public final class LoadMoreView_Factory implements Factory<LoadMoreView> {
  private final MembersInjector<LoadMoreView> membersInjector;

  private final Provider<Context> contextProvider;

  public LoadMoreView_Factory(MembersInjector<LoadMoreView> membersInjector,
      Provider<Context> contextProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument is stored and fails
    // later at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadMoreView get() {
    // The constructor runs before members injection, so injected fields are not yet set inside
    // LoadMoreView's constructor.
    LoadMoreView instance = new LoadMoreView(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does the same as calling the constructor directly.
   */
  public static Factory<LoadMoreView> create(MembersInjector<LoadMoreView> membersInjector,
      Provider<Context> contextProvider) {
    return new LoadMoreView_Factory(membersInjector, contextProvider);
  }
}
