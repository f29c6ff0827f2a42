/*
 * Injects the fields of FilmBoughtListAdapter after its constructor has run. A null target throws.
 * The BaseAdapter-level members go to the base injector first, and then navigator is assigned from
 * its provider.
 */
package com.dradevex.boba.ui.adapter;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FilmBoughtListAdapter's base adapter members, then its navigator.
 */
public final class FilmBoughtListAdapterInjector implements MembersInjector<FilmBoughtListAdapter> {
  private final MembersInjector<BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo>>
      baseInjector;

  private final Provider<Navigator> navigatorProvider;

  public FilmBoughtListAdapterInjector(
      MembersInjector<BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo>> baseInjector,
      Provider<Navigator> navigatorProvider) {
    // Plain Java asserts, active only when assertions are enabled; with them off a null is stored
    // as is.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(FilmBoughtListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass part is filled first, then the field declared on this adapter.
    baseInjector.injectMembers(instance);
    // FilmBoughtClickListener reads this field when a row is clicked, so it must be set before
    // rows are clickable.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<FilmBoughtListAdapter> create(
      MembersInjector<BaseAdapter<FilmBoughtListAdapter.ViewHolder, FilmBoughtInfo>> baseInjector,
      Provider<Navigator> navigatorProvider) {
    return new FilmBoughtListAdapterInjector(baseInjector, navigatorProvider);
  }
}
