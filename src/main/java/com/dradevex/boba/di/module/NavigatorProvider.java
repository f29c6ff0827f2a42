/*
 * Adapts AppModule.provideNavigator to Dagger's Factory so DaggerAppComponent can wrap it in
 * ScopedProvider.
 */
package com.dradevex.boba.di.module;

import com.dradevex.boba.navigation.Navigator;

import dagger.internal.Factory;

public final class NavigatorProvider implements Factory<Navigator> {
  private final AppModule module;

  /**
   * Delegates straight to createNavigator, so get() carries its null check.
   */
  @Override
  public Navigator get() {
    return createNavigator();
  }

  public NavigatorProvider(AppModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call yields a new Navigator from the module. A null result throws NullPointerException.
   */
  public Navigator createNavigator() {
    Navigator result = module.provideNavigator();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Static entry used by DaggerAppComponent; the result is unscoped, so any caching is left to the
   * caller.
   */
  public static Factory<Navigator> create(AppModule module) {
    return new NavigatorProvider(module);
  }
}
