/*
 * Builds the ApiService by passing a Retrofit from the given provider to
 * NetworkModule.provideApiService(), rejecting a null result.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  @Override
  public ApiService get() {
    return createApiService();
  }

  public ApiServiceProvider(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module shows up later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * retrofitProvider.get() runs on every call, so any reuse of the Retrofit depends on that
   * provider.
   */
  public ApiService createApiService() {
    ApiService result = module.provideApiService(retrofitProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ApiService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }
}
