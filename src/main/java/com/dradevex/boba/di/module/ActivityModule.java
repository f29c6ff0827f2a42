/*
 * Holds one Activity and returns that same object for both the Activity and the Context bindings,
 * each marked ActivityScope.
 */
package com.dradevex.boba.di.module;

import android.app.Activity;
import android.content.Context;

import com.dradevex.boba.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity activity;
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @ActivityScope
    @Provides
    public Context provideContext() {
        // An Activity is a Context, so no conversion is needed.
        return activity;
    }
}
