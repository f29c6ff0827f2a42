/*
 * Hands Dagger the bought-film list from ListModule.provideBoughtList, calling the module on each
 * get; a null list throws NullPointerException, so injected code never receives null.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.entity.FilmBoughtInfo;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class BoughtFilmListFactory implements Factory<ArrayList<FilmBoughtInfo>> {
  private final ListModule module;

  public BoughtFilmListFactory(ListModule module) {
    // This check runs only when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<FilmBoughtInfo> get() {
    return provideBoughtFilmList();
  }

  public ArrayList<FilmBoughtInfo> provideBoughtFilmList() {
    ArrayList<FilmBoughtInfo> list = module.provideBoughtList();
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  public static Factory<ArrayList<FilmBoughtInfo>> create(ListModule module) {
    return new BoughtFilmListFactory(module);
  }
}
