package com.dradevex.boba.di.fragment;

import com.dradevex.boba.navigation.Navigator;

import dagger.internal.Factory;

/**
 * Asks appComponent for the Navigator on every get(), with no caching here.
 */
class ConfigFactory implements Factory<Navigator> {
  private final AppComponent appComponent;

  final DaggerFragmentComponent fragmentComponent;

  final DaggerFragmentComponent.Builder builder;

  ConfigFactory(DaggerFragmentComponent fragmentComponent, DaggerFragmentComponent.Builder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public Navigator get() {
    return createConfig();
  }

  /**
   * A null Navigator throws NullPointerException when the adapter is injected.
   */
  public Navigator createConfig() {
    Navigator result = appComponent.getAppService();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
