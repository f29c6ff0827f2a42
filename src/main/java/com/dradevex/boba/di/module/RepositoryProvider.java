/*
 * Builds the ContentRepository from an ApiService obtained through the given provider, via
 * NetworkModule.provideRepository(), and rejects a null result.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.data.remote.ApiService;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryProvider implements Factory<ContentRepository> {
  private final NetworkModule module;

  private final Provider<ApiService> apiServiceProvider;

  @Override
  public ContentRepository get() {
    return createRepository();
  }

  /**
   * Parameters are asserted only when assertions are enabled; otherwise a null shows up as
   * NullPointerException on the first get().
   */
  public RepositoryProvider(NetworkModule module, Provider<ApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches an ApiService and constructs a new ContentRepository, because
   * provideRepository() calls new every time.
   */
  public ContentRepository createRepository() {
    ContentRepository result = this.module.provideRepository(apiServiceProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ContentRepository> create(
      NetworkModule module, Provider<ApiService> apiServiceProvider) {
    return new RepositoryProvider(module, apiServiceProvider);
  }
}
