/*
 * Hands Dagger the FilmInfo list from ListModule.provideFilmList; get and provideFilmList follow
 * the same path, and a null list throws NullPointerException.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.entity.FilmInfo;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class FilmListFactory implements Factory<ArrayList<FilmInfo>> {
  private final ListModule module;

  public FilmListFactory(ListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<FilmInfo> get() {
    return provideFilmList();
  }

  public ArrayList<FilmInfo> provideFilmList() {
    ArrayList<FilmInfo> list = module.provideFilmList();
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  /**
   * Static entry point that builds a new factory on each call and keeps no cache of its own.
   */
  public static Factory<ArrayList<FilmInfo>> create(ListModule module) {
    return new FilmListFactory(module);
  }
}
