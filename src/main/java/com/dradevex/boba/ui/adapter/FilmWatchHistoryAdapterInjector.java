/*
 * Injects FilmWatchHistoryAdapter's fields right after the factory constructs it. injectMembers
 * throws on null, hands the BaseAdapter members to the base injector, and then sets the adapter's
 * navigator. The order is superclass first, then subclass.
 */
package com.dradevex.boba.ui.adapter;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a FilmWatchHistoryAdapter's base adapter members, then its navigator.
 */
public final class FilmWatchHistoryAdapterInjector
    implements MembersInjector<FilmWatchHistoryAdapter> {
  private final MembersInjector<BaseAdapter<FilmWatchHistoryAdapter.ViewHolder, FilmWatchHistoryInfo>>
      baseInjector;

  private final Provider<Navigator> navigatorProvider;

  public FilmWatchHistoryAdapterInjector(
      MembersInjector<BaseAdapter<FilmWatchHistoryAdapter.ViewHolder, FilmWatchHistoryInfo>>
          baseInjector,
      Provider<Navigator> navigatorProvider) {
    // Java asserts are checked only when assertions are enabled; with them off, a null argument is
    // stored without error.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(FilmWatchHistoryAdapter instance) {
    // An explicit null check, so a null target fails before the base injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseAdapter fields are filled first, then the field this adapter declares.
    baseInjector.injectMembers(instance);
    // The provider is called once per adapter; sharing depends on its scope.
    // FilmWatchHistoryClickListener reads this field when clicked.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<FilmWatchHistoryAdapter> create(
      MembersInjector<BaseAdapter<FilmWatchHistoryAdapter.ViewHolder, FilmWatchHistoryInfo>>
          baseInjector,
      Provider<Navigator> navigatorProvider) {
    return new FilmWatchHistoryAdapterInjector(baseInjector, navigatorProvider);
  }
}
