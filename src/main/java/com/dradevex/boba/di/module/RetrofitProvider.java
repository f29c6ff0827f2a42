/*
 * Builds Retrofit by handing the OkHttpClient from its provider to
 * NetworkModule.provideRetrofit(), which sets the base URL, RxJava adapter and Gson converter.
 */
package com.dradevex.boba.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  @Override
  public Retrofit get() {
    return createRetrofit();
  }

  public RetrofitProvider(NetworkModule module, Provider<OkHttpClient> httpClientProvider) {
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  /**
   * Each call builds a new Retrofit over whatever client the provider returns at that moment.
   */
  public Retrofit createRetrofit() {
    Retrofit result = module.provideRetrofit(httpClientProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> httpClientProvider) {
    return new RetrofitProvider(module, httpClientProvider);
  }
}
