package com.dradevex.boba.di.fragment;

import com.dradevex.boba.di.module.AppModule;
import com.dradevex.boba.di.module.NetworkModule;
import com.dradevex.boba.mvp.model.data.remote.ContentRepository;
import com.dradevex.boba.navigation.Navigator;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide component. The activity and fragment components depend on it for the Navigator
 * and the repository, one instance each for the whole process.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    Navigator getNavigator();
    ContentRepository getRepository();
}
