/*
 * Hands Dagger the watch-history list from ListModule.provideHistoryList; each get calls the
 * module, and a null list throws NullPointerException instead of being injected.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.entity.FilmWatchHistoryInfo;

import dagger.internal.Factory;

import java.util.ArrayList;

public final class WatchHistoryListFactory implements Factory<ArrayList<FilmWatchHistoryInfo>> {
  private final ListModule module;

  public WatchHistoryListFactory(ListModule module) {
    // This check runs only with assertions enabled; without them a null module fails at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<FilmWatchHistoryInfo> get() {
    return provideWatchHistoryList();
  }

  public ArrayList<FilmWatchHistoryInfo> provideWatchHistoryList() {
    ArrayList<FilmWatchHistoryInfo> list = module.provideHistoryList();
    if (list == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return list;
  }

  public static Factory<ArrayList<FilmWatchHistoryInfo>> create(ListModule module) {
    return new WatchHistoryListFactory(module);
  }
}
