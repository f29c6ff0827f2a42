/*
 * Performs field injection for CashHistoryListAdapter. The factory calls injectMembers right after
 * each constructor call. A null target is rejected, the BaseAdapter part is handed to a separate
 * injector, and then the adapter's own navigator field is set.
 */
package com.dradevex.boba.ui.adapter;

import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CashHistoryListAdapter's base adapter members, then its navigator.
 */
public final class CashHistoryListAdapterInjector
    implements MembersInjector<CashHistoryListAdapter> {
  private final MembersInjector<BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo>>
      baseInjector;

  private final Provider<Navigator> navigatorProvider;

  public CashHistoryListAdapterInjector(
      MembersInjector<BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo>>
          baseInjector,
      Provider<Navigator> navigatorProvider) {
    // Java asserts are skipped unless assertions are enabled at run time, so these checks do not
    // always guard the fields.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(CashHistoryListAdapter instance) {
    // Failing fast here keeps a null target from reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before this class's own field, following the class hierarchy.
    baseInjector.injectMembers(instance);
    // The provider is asked once per injection; whether each adapter gets its own navigator
    // depends on that provider's scope.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<CashHistoryListAdapter> create(
      MembersInjector<BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo>>
          baseInjector,
      Provider<Navigator> navigatorProvider) {
    return new CashHistoryListAdapterInjector(baseInjector, navigatorProvider);
  }
}
