/*
 * Exposes NetworkModule.provideInterceptor(), which builds a CacheInterceptor, as a Factory and
 * rejects a null result.
 */
package com.dradevex.boba.di.module;

import dagger.internal.Factory;

import okhttp3.Interceptor;

public final class InterceptorProvider implements Factory<Interceptor> {
  private final NetworkModule module;

  @Override
  public Interceptor get() {
    return createInterceptor();
  }

  public InterceptorProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call yields a new CacheInterceptor because the module method constructs one each time;
   * any reuse has to come from the caller.
   */
  public Interceptor createInterceptor() {
    Interceptor result = module.provideInterceptor();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Interceptor> create(NetworkModule module) {
    return new InterceptorProvider(module);
  }
}
