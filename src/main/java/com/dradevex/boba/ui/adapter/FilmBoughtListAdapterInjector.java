package com.dradevex.boba.ui.adapter;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FilmBoughtListAdapter's base adapter members, then its appRepository.
 */
public final class FilmBoughtListAdapterInjector implements MembersInjector<FilmBoughtListAdapter> {
  private final MembersInjector<BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo>>
      baseInjector;

  private final Provider<Navigator> dependencyProvider;

  public FilmBoughtListAdapterInjector(
      MembersInjector<BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo>> baseInjector,
      Provider<Navigator> dependencyProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(FilmBoughtListAdapter instance) {
    // Rejects a null instance even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass's field.
    baseInjector.injectMembers(instance);
    // appRepository receives a Navigator.
    instance.appRepository = dependencyProvider.get();
  }

  public static MembersInjector<FilmBoughtListAdapter> create(
      MembersInjector<BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo>> baseInjector,
      Provider<Navigator> dependencyProvider) {
    return new FilmBoughtListAdapterInjector(baseInjector, dependencyProvider);
  }
}
