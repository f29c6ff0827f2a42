/*
 * Builds the process-wide graph from AppModule and NetworkModule: the repository rests on the API
 * service, which rests on Retrofit, which rests on the OkHttp client built from the logging
 * interceptor, the other interceptor and the cache. The two getters are the only ways out, and the
 * Navigator stands apart from the network chain.
 */
package com.dradevex.boba.di.fragment;

import com.dradevex.boba.di.module.ApiServiceProvider;
import com.dradevex.boba.di.module.AppModule;
import com.dradevex.boba.di.module.HttpCacheProvider;
import com.dradevex.boba.di.module.InterceptorProvider;
import com.dradevex.boba.di.module.LoggingInterceptorProvider;
import com.dradevex.boba.di.module.NavigatorProvider;
import com.dradevex.boba.di.module.NetworkModule;
import com.dradevex.boba.di.module.OkHttpClientProvider;
import com.dradevex.boba.di.module.RepositoryProvider;
import com.dradevex.boba.di.module.RetrofitProvider;
import com.dradevex.boba.mvp.model.data.remote.ApiService;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.navigation.Navigator;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Component for the whole process. Every binding is a singleton through ScopedProvider, so the
 * Retrofit chain is built once, on the first getRepository().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Navigator> navigatorProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<Interceptor> interceptorProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<ContentRepository> repositoryProvider;

  /**
   * Reached only through Builder.build(), after appModule is checked and networkModule is filled
   * in.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the one that takes it as an argument; moving
   * httpClientProvider above its three inputs, for example, would hand it null providers.
   */
  private void initialize(final Builder builder) {
    // NavigatorProvider makes a new Navigator per call, but ScopedProvider keeps the first one, so
    // getNavigator always returns that same instance.
    this.navigatorProvider = ScopedProvider.create(NavigatorProvider.create(builder.appModule));
    this.loggingInterceptorProvider =
        ScopedProvider.create(LoggingInterceptorProvider.create(builder.networkModule));
    this.interceptorProvider = ScopedProvider.create(InterceptorProvider.create(builder.networkModule));
    this.cacheProvider = ScopedProvider.create(HttpCacheProvider.create(builder.networkModule));
    // The client needs all three inputs, so its first get() also builds the logging interceptor,
    // the interceptor and the cache if no earlier request did.
    this.httpClientProvider =
        ScopedProvider.create(
            OkHttpClientProvider.create(
                builder.networkModule, loggingInterceptorProvider, interceptorProvider, cacheProvider));
    this.retrofitProvider =
        ScopedProvider.create(RetrofitProvider.create(builder.networkModule, httpClientProvider));
    this.apiServiceProvider =
        ScopedProvider.create(ApiServiceProvider.create(builder.networkModule, retrofitProvider));
    this.repositoryProvider =
        ScopedProvider.create(RepositoryProvider.create(builder.networkModule, apiServiceProvider));
  }

  @Override
  public Navigator getNavigator() {
    return navigatorProvider.get();
  }

  /**
   * The first call walks the whole chain down to the cache; later calls return the kept
   * repository.
   */
  @Override
  public ContentRepository getRepository() {
    return repositoryProvider.get();
  }

  /**
   * appModule must be set before build(). A missing networkModule is replaced by a default one.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      // The default goes into the builder field because initialize reads builder.networkModule.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Null throws at once; a non-null module takes the place of the default that build() would
     * otherwise create.
     */
    public Builder networkModule(NetworkModule networkModule) {
      if (networkModule == null) {
        throw new NullPointerException("networkModule");
      }
      this.networkModule = networkModule;
      return this;
    }
  }
}
