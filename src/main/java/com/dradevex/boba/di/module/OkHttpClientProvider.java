/*
 * Produces the OkHttpClient by fetching a logging interceptor, the cache interceptor and a Cache
 * from their providers and passing them to NetworkModule.provideHttpClient().
 */
package com.dradevex.boba.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Cache> cacheProvider;

  @Override
  public OkHttpClient get() {
    return createHttpClient();
  }

  /**
   * Parameters follow provideHttpClient's order. The interceptor providers have different generic
   * types, so swapping them fails to compile.
   */
  public OkHttpClientProvider(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Cache> cacheProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider fails later, in
    // createHttpClient().
    assert module != null;
    this.module = module;
    assert loggingInterceptorProvider != null;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  /**
   * All three providers are called on every get(), so whether clients share one cache and one set
   * of interceptors depends on those providers.
   */
  public OkHttpClient createHttpClient() {
    OkHttpClient result =
        module.provideHttpClient(
            loggingInterceptorProvider.get(), interceptorProvider.get(), cacheProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * A plain alias for the constructor, typed as Factory.
   */
  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<Cache> cacheProvider) {
    return new OkHttpClientProvider(
        module, loggingInterceptorProvider, interceptorProvider, cacheProvider);
  }
}
