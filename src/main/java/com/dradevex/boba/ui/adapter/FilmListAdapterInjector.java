/*
 * Runs field injection on FilmListAdapter, called by the factory after each construction. It
 * throws on a null target, delegates the BaseAdapter members to the base injector, and then stores
 * a navigator from its provider.
 */
package com.dradevex.boba.ui.adapter;

import com.dradevex.boba.mvp.model.entity.FilmInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FilmListAdapter's base adapter members, then its navigator.
 */
public final class FilmListAdapterInjector implements MembersInjector<FilmListAdapter> {
  private final MembersInjector<BaseAdapter<FilmListAdapter.ViewHolder, FilmInfo>>
      baseInjector;

  private final Provider<Navigator> navigatorProvider;

  public FilmListAdapterInjector(
      MembersInjector<BaseAdapter<FilmListAdapter.ViewHolder, FilmInfo>> baseInjector,
      Provider<Navigator> navigatorProvider) {
    // These asserts do nothing unless assertions are enabled, in which case a null argument fails
    // here.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(FilmListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this adapter's own field.
    baseInjector.injectMembers(instance);
    // FilmClickListener reads this field when clicked, so it must be assigned before any row can
    // be tapped.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<FilmListAdapter> create(
      MembersInjector<BaseAdapter<FilmListAdapter.ViewHolder, FilmInfo>> baseInjector,
      Provider<Navigator> navigatorProvider) {
    return new FilmListAdapterInjector(baseInjector, navigatorProvider);
  }
}
