/*
 * Exposes NetworkModule.provideLoggingInterceptor() as a Factory and throws NullPointerException
 * on null.
 */
package com.dradevex.boba.di.module;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  @Override
  public HttpLoggingInterceptor get() {
    return createLoggingInterceptor();
  }

  public LoggingInterceptorProvider(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The level is fixed when each interceptor is built: BODY when AppConfig.IS_DEBUG is true, NONE
   * otherwise. Each call builds a new interceptor.
   */
  public HttpLoggingInterceptor createLoggingInterceptor() {
    HttpLoggingInterceptor result = module.provideLoggingInterceptor();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
    return new LoggingInterceptorProvider(module);
  }
}
