/*
 * Creates FilmBoughtListAdapter objects for Dagger. get() builds each adapter from a context and a
 * FilmBoughtInfo list taken from the providers, then runs the members injector on it. Injected
 * fields are therefore only available after construction.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FilmBoughtListAdapterFactory implements Factory<FilmBoughtListAdapter> {
  private final MembersInjector<FilmBoughtListAdapter> injector;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<FilmBoughtInfo>> itemsProvider;

  public FilmBoughtListAdapterFactory(MembersInjector<FilmBoughtListAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<FilmBoughtInfo>> itemsProvider) {
    // These checks apply only with assertions enabled; otherwise null providers are accepted
    // silently.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert itemsProvider != null;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public FilmBoughtListAdapter get() {
    // Both providers are queried on every get() call, so each adapter receives whatever list the
    // items provider returns at that moment.
    FilmBoughtListAdapter instance =
        new FilmBoughtListAdapter(contextProvider.get(), itemsProvider.get());
    // Field injection must follow construction; the navigator used by the click listeners is set
    // here.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<FilmBoughtListAdapter> create(MembersInjector<FilmBoughtListAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<FilmBoughtInfo>> itemsProvider) {
    return new FilmBoughtListAdapterFactory(injector, contextProvider, itemsProvider);
  }
}
