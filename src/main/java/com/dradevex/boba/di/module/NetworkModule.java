/*
 * Describes the network stack as a chain of Singleton bindings. Two interceptors and a disk cache
 * feed one OkHttpClient, which backs Retrofit; Retrofit creates the ApiService, and the
 * ContentRepository wraps it. The provider classes in this package call these methods, each
 * passing in the result of the previous step.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.mvp.model.data.remote.ApiService;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.utils.AppConfig;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    @Provides
    @Singleton
    Interceptor provideInterceptor(){
        // Passes the module itself to the interceptor, which stores it as a field.
        return new CacheInterceptor(this);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor(){
        // BODY logs headers and bodies of every call when debugging; NONE turns logging off
        // otherwise.
        return new HttpLoggingInterceptor().setLevel(AppConfig.IS_DEBUG ?
                HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    @Provides
    @Singleton
    Cache provideCache(){
        File cache = new File(AppConfig.EXTERNAL_CACHE_DIR, "response_cache");
        // 100 * 1024 * 1024 = 104,857,600 bytes, a 100 MiB cap on the response_cache directory
        // under the external cache dir.
        return new Cache(cache, 100 * 1024 * 1024);
    }

    /**
     * Logging is added as an application interceptor and CacheInterceptor as a network
     * interceptor, so only the latter sits between OkHttp's cache and the network.
     */
    @Provides
    @Singleton
    OkHttpClient provideHttpClient(HttpLoggingInterceptor loggingInterceptor, Interceptor interceptor, Cache cache){
        // both interceptors, a boolean option, two 10 s timeouts and the response cache
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient httpClient){
        // API_HOST is the base for every relative path in ApiService. The RxJava adapter lets
        // service methods return Observables, and Gson converts bodies.
        return new Retrofit.Builder()
                .baseUrl(AppConfig.API_HOST)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit){
        // Retrofit builds the implementation at runtime from the annotations on the ApiService
        // interface.
        return retrofit.create(ApiService.class);
    }


    @Provides
    @Singleton
    ContentRepository provideRepository(ApiService apiService){
        return new ContentRepository(apiService);
    }
}
