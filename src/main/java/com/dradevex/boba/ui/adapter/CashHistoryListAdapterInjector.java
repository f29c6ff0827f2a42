package com.dradevex.boba.ui.adapter;

import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;
import com.dradevex.boba.navigation.Navigator;
import com.dradevex.boba.ui.base.BaseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CashHistoryListAdapter's base adapter members, then its appRepository.
 */
public final class CashHistoryListAdapterInjector
    implements MembersInjector<CashHistoryListAdapter> {
  private final MembersInjector<BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo>>
      baseInjector;

  private final Provider<Navigator> dependencyProvider;

  public CashHistoryListAdapterInjector(
      MembersInjector<BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo>>
          baseInjector,
      Provider<Navigator> dependencyProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(CashHistoryListAdapter instance) {
    // Rejects a null instance even when assertions are off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so superclass fields are set before this subclass's field.
    baseInjector.injectMembers(instance);
    // appRepository holds a Navigator, whatever its name suggests.
    instance.appRepository = dependencyProvider.get();
  }

  public static MembersInjector<CashHistoryListAdapter> create(
      MembersInjector<BaseAdapter<CashHistoryListAdapter.ViewHolder, ResponseExtractProfitInfo>>
          baseInjector,
      Provider<Navigator> dependencyProvider) {
    return new CashHistoryListAdapterInjector(baseInjector, dependencyProvider);
  }
}
