package com.dradevex.boba.di.module;

import com.jiongbull.jlog.JLog;
import com.dradevex.boba.MyApplication;
import com.dradevex.boba.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class CacheInterceptor implements Interceptor {
    final NetworkModule module;
    CacheInterceptor(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        // offline: answer from the cache only
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            JLog.e("no network");
        }
        Response response = chain.proceed(request);

        // rewrite the response's cache headers
        Response responseLatest;
        // Connectivity is checked again, so a change during the call picks the branch from the
        // later state.
        if (NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
            String cacheControl = request.cacheControl().toString();
            responseLatest = response.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // max-stale is in seconds: 43200 / 3600 = 12 hours of allowed staleness.
            responseLatest = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=43200")
                    .removeHeader("Pragma")
                    .build();
        }

        return responseLatest;
    }
}
