/*
 * Produces FilmWatchHistoryAdapter instances for Dagger. get() passes a context and a
 * FilmWatchHistoryInfo list from the providers to the constructor, then gives the new adapter to
 * the members injector. Injected fields such as navigator therefore get values only after the
 * constructor returns.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FilmWatchHistoryAdapterFactory implements Factory<FilmWatchHistoryAdapter> {
  private final MembersInjector<FilmWatchHistoryAdapter> injector;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<FilmWatchHistoryInfo>> itemsProvider;

  public FilmWatchHistoryAdapterFactory(MembersInjector<FilmWatchHistoryAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<FilmWatchHistoryInfo>> itemsProvider) {
    // Assertion checks, effective only when the JVM runs with assertions enabled; otherwise nulls
    // are stored unchecked.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert itemsProvider != null;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public FilmWatchHistoryAdapter get() {
    // Each get() call creates a separate adapter and asks both providers again, so no state is
    // kept between calls.
    FilmWatchHistoryAdapter instance =
        new FilmWatchHistoryAdapter(contextProvider.get(), itemsProvider.get());
    // Field injection runs only after construction, so the adapter is complete only once this call
    // returns.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<FilmWatchHistoryAdapter> create(MembersInjector<FilmWatchHistoryAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<FilmWatchHistoryInfo>> itemsProvider) {
    return new FilmWatchHistoryAdapterFactory(injector, contextProvider, itemsProvider);
  }
}
