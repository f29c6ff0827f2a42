/*
 * Hands out the Navigator from the AppComponent held by a DaggerFragmentComponent.Builder, and
 * refuses null.
 */
package com.dradevex.boba.di.fragment;

import com.dradevex.boba.navigation.Navigator;

import dagger.internal.Factory;

class NavigatorFactory implements Factory<Navigator> {
  private final AppComponent appComponent;

  final DaggerFragmentComponent fragmentComponent;

  final DaggerFragmentComponent.Builder builder;

  NavigatorFactory(DaggerFragmentComponent fragmentComponent, DaggerFragmentComponent.Builder builder) {
    this.fragmentComponent = fragmentComponent;
    this.builder = builder;
    // Read once here, so the builder's AppComponent must be set before this factory is
    // constructed.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public Navigator get() {
    return createNavigator();
  }

  /**
   * No caching: each get() asks the AppComponent again.
   */
  public Navigator createNavigator() {
    Navigator result = appComponent.getNavigator();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return result;
  }
}
