/*
 * Builds CashHistoryListAdapter instances for Dagger. get() takes a context and a list of
 * ResponseExtractProfitInfo from its providers and passes them to the constructor. It then hands
 * the new adapter to the members injector, so field injection runs only after construction.
 */
package com.dradevex.boba.ui.adapter;

import android.content.Context;

import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class CashHistoryListAdapterFactory implements Factory<CashHistoryListAdapter> {
  private final MembersInjector<CashHistoryListAdapter> injector;

  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<ResponseExtractProfitInfo>> itemsProvider;

  public CashHistoryListAdapterFactory(MembersInjector<CashHistoryListAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<ResponseExtractProfitInfo>> itemsProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null argument
    // is stored unchecked.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert itemsProvider != null;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public CashHistoryListAdapter get() {
    // Every call builds a fresh adapter and asks both providers again; nothing is cached in this
    // factory.
    CashHistoryListAdapter instance =
        new CashHistoryListAdapter(contextProvider.get(), itemsProvider.get());
    // Injected fields such as navigator are still unset while the constructor runs; they get
    // values only here, before the adapter is returned.
    injector.injectMembers(instance);
    return instance;
  }

  public static Factory<CashHistoryListAdapter> create(MembersInjector<CashHistoryListAdapter> injector,
      Provider<Context> contextProvider, Provider<ArrayList<ResponseExtractProfitInfo>> itemsProvider) {
    return new CashHistoryListAdapterFactory(injector, contextProvider, itemsProvider);
  }
}
