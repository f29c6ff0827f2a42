/*
 * Exposes NetworkModule.provideCache() as a Factory and throws NullPointerException on null.
 */
package com.dradevex.boba.di.module;

import dagger.internal.Factory;

import okhttp3.Cache;

public final class HttpCacheProvider implements Factory<Cache> {
  private final NetworkModule module;

  @Override
  public Cache get() {
    return createCache();
  }

  public HttpCacheProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call yields a new Cache object over the same directory, because provideCache() constructs
   * one every time.
   */
  public Cache createCache() {
    Cache result = module.provideCache();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Cache> create(NetworkModule module) {
    return new HttpCacheProvider(module);
  }
}
