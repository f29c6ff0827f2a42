/*
 * Wraps ListModule.provideProfitList() as a Factory; each call gives a new empty list of
 * ResponseExtractProfitInfo, and a null result is rejected.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.data.response.ResponseExtractProfitInfo;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class ProfitListProvider
    implements Factory<ArrayList<ResponseExtractProfitInfo>> {
  private final ListModule module;

  @Override
  public ArrayList<ResponseExtractProfitInfo> get() {
    return createProfitList();
  }

  public ProfitListProvider(ListModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No caching here; DaggerFragmentComponent wraps this factory in ScopedProvider, so its
   * cash-history adapter uses one list per component.
   */
  public ArrayList<ResponseExtractProfitInfo> createProfitList() {
    ArrayList<ResponseExtractProfitInfo> result = module.provideProfitList();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ArrayList<ResponseExtractProfitInfo>> create(
      ListModule module) {
    return new ProfitListProvider(module);
  }
}
