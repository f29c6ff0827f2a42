/*
 * Supplies the application object it was given and a Navigator, both marked Singleton.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.MyApplication;
import com.dradevex.boba.navigation.Navigator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private MyApplication application;
    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public MyApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Navigator provideNavigator() {
        // Creates a new Navigator on every call; the Singleton mark asks the component to keep
        // only the first.
        return new Navigator();
    }
}
