/*
 * Supplies FilmListAdapter instances for Dagger. get() constructs the adapter from a context and a
 * FilmInfo list taken from the providers, then passes it to the members injector. The navigator
 * used by the film and delete click listeners is set in that step.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;

import com.dradevex.boba.mvp.model.entity.FilmInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FilmListAdapterFactory implements Factory<FilmListAdapter> {
  private final MembersInjector<FilmListAdapter> injector;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<FilmInfo>> itemsProvider;

  public FilmListAdapterFactory(MembersInjector<FilmListAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<FilmInfo>> itemsProvider) {
    // Assertions are checked only when enabled at run time; otherwise null arguments pass through.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert itemsProvider != null;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public FilmListAdapter get() {
    // A new adapter is built and both providers are queried on every get() call; no instance is
    // reused.
    FilmListAdapter instance =
        new FilmListAdapter(contextProvider.get(), itemsProvider.get());
    // Construction comes first, then field injection, so the constructor cannot use navigator.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<FilmListAdapter> create(MembersInjector<FilmListAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<FilmInfo>> itemsProvider) {
    return new FilmListAdapterFactory(injector, contextProvider, itemsProvider);
  }
}
