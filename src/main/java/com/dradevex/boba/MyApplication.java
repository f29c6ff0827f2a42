package com.dradevex.boba;

import android.app.Application;
import android.content.Context;

import com.dradevex.boba.di.fragment.AppComponent;
import com.dradevex.boba.di.fragment.DaggerAppComponent;
import com.dradevex.boba.di.module.AppModule;

/**
 * The application: keeps the process-wide context and the AppComponent that the activity and
 * fragment components depend on.
 */
public class MyApplication extends Application {

    private static Context appContext;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
